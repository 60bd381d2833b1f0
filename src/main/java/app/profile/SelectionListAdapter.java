/*
 * List adapter whose mode picks both the item type and the binding. Mode 0 binds each item as a
 * Profile into a profile row. Any other mode binds it as a PlayerType into a player-choice row and
 * colours the label yellow on the selected position and white elsewhere. The mode is read on every
 * bind, so the data and the layout must match it.
 */
package app.profile;

import android.content.Context;

import com.ktn.stb.scofapp.R;
import com.jalvavia.mytv.config.PlayerType;
import com.jalvavia.tvmanager.data.Profile;

import adapter.BaseBindingAdapter;

import db.ItemPlayerChoiceBinding;
import db.ItemProfileBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionListAdapter extends BaseBindingAdapter {
   public int mode;
   public final Context context;

   public SelectionListAdapter(Context context, int layoutId, int backgroundId, List data, int mode) {
      // The base adapter receives false only for mode 1 and true for any other mode.
      super(context, layoutId, backgroundId, mode != 1, data);
      this.mode = mode;
      // The data is checked only after the super call has already received it.
      Intrinsics.checkNotNullParameter(data, "data");
      this.context=context;
   }

   public SelectionListAdapter(Context context, List data) {
      // Defaults to profile mode 0, the profile item layout and background id 0.
      this(context, R.layout.item_profile, 0, data,0);
   }

   @Override
   public void bindItem(int position) {
      switch(this.mode) {
         case 0: {
            Intrinsics.checkNotNull(this.binding);
            ((ItemProfileBinding)this.binding).setProfile((Profile)this.getItem(position));
            break;
         }
         default: {
            Intrinsics.checkNotNull(this.binding);
            ((ItemPlayerChoiceBinding)this.binding).setPlayerType((PlayerType)this.getItem(position));
            // selectedPosition comes from the base adapter. Other rows are set back to white,
            // because a reused row may still carry the yellow from an earlier bind.
            if(selectedPosition==position) {
               Intrinsics.checkNotNull(this.binding);
               ((ItemPlayerChoiceBinding)this.binding).label.setTextColor(context.getColor(R.color.dark_main_yellow));
            } else {
               Intrinsics.checkNotNull(this.binding);
               ((ItemPlayerChoiceBinding)this.binding).label.setTextColor(context.getColor(R.color.white));
            }
         }
   }
  }
}
