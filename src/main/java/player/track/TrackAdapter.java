/*
 * List adapter that shows ExoPlayer track groups, binding the group at each position into an
 * item_exo_track row.
 */
package player.track;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.Tracks;
import com.ktn.stb.scofapp.R;

import java.util.ArrayList;

import adapter.BaseBindingAdapter;

import db.ItemExoTrackBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TrackAdapter extends BaseBindingAdapter<Tracks.Group, ItemExoTrackBinding> {
    public TrackAdapter(Context context, ArrayList data) {
        // The layout, drawable, false flag and list are all passed straight to the base adapter.
        super(context, R.layout.item_exo_track, R.drawable.selector_vod, false, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public final void bindItem(int position) {
        ViewDataBinding viewDataBinding = this.binding;
        // Throws if the base adapter holds no binding yet, before setItem is called.
        Intrinsics.checkNotNull(viewDataBinding);
        ((ItemExoTrackBinding) viewDataBinding).setItem(getItem(position));
    }
}
