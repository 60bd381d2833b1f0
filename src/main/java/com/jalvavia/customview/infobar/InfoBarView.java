package com.jalvavia.customview.infobar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The TV screen's info bar (the tv area fills it in). */
public class InfoBarView extends FrameLayout {
    public InfoBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
