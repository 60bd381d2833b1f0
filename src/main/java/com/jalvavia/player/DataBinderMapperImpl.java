/*
 * Maps the player module's one data-bound layout to its binding class, so data binding can inflate
 * item_exo_track views. Any other layout, a multi-view root and every BR id get null or 0.
 */
package com.jalvavia.player;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ktn.stb.scofapp.R;

import db.ItemExoTrackBinding;

/** Data binding mapper of the player module, whose one data-bound layout is item_exo_track. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.item_exo_track) {
            return null;
        }
        // The root view's tag must equal the layout tag that data binding writes for
        // item_exo_track. A missing tag throws a RuntimeException, and any other tag throws
        // IllegalArgumentException naming it.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_exo_track_0".equals(tag)) {
            return new ItemExoTrackBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_exo_track is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/item_exo_track_0".equals(tag) ? R.layout.item_exo_track : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
