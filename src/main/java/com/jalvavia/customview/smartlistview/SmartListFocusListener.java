/*
 * Marks a list card's root view as selected and scales it to 110% while it has focus, and back to
 * 100% when it loses focus. The view passed in is not used, only the holder's item view.
 */
package com.jalvavia.customview.smartlistview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Focus effect of a list card: the focused card is selected and drawn larger. */
public final class SmartListFocusListener implements View.OnFocusChangeListener {
    private final RecyclerView.ViewHolder holder;

    /** mode names the list the card is in; profile cards (1) are the only one. */
    public SmartListFocusListener(int mode, RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1f : 1f;
        holder.itemView.setSelected(hasFocus);
        holder.itemView.setScaleX(scale);
        holder.itemView.setScaleY(scale);
    }
}
