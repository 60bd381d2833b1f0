package com.jalvavia.customview.smartlistview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The smart list of the TV and movie screens (the tv area fills it in). */
public class SmartListView extends RecyclerView {
    public SmartListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
