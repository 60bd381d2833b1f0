/*
 * Recycler adapter for horizontal profile rows. Each row inflates its own binding, shows the bound
 * profile with its name shortened and masked, and reports clicks through a listener built from the
 * adapter and the item. For the diffing base adapter, two items are the same when their ids match.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvavia.customview.smartlistview.SmartListFocusListener;
import com.jalvavia.mytv.ui.login.ProfileClickListener;
import com.jalvavia.tvmanager.data.Profile;

import adapter.DiffBindingAdapter;

import db.ItemHorizontalProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter extends DiffBindingAdapter<Profile> {
   /**
    * Holds a callback that takes a profile and a view. Nothing in this class sets or calls it.
    */
   public Function2<? super Profile, ? super View, Unit> onItemClick;

   @Override
   public RecyclerView.ViewHolder createViewHolder(RecyclerView parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      var inflater = LayoutInflater.from(parent.getContext());
      // Inflated without a parent view, so the root's layout parameters from the XML are not
      // applied against the RecyclerView.
      ItemHorizontalProfileBinding vBinding = ItemHorizontalProfileBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(
         vBinding,
         "inflate(inflater)"
      );
      return new ProfileViewHolder(vBinding);
   }

   @Override
   public boolean areItemsTheSame(Profile oldItem, Profile newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "old");
      Intrinsics.checkNotNullParameter(newItem, "new");
      // Identity is the id alone, so an edited profile with the same id counts as the same item,
      // and two null ids also count as equal.
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }

   @Override
   public void bind(RecyclerView.ViewHolder holder, Profile item) {
      ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
      Intrinsics.checkNotNullParameter(item, "item");
      viewHolder.binding.setProfile(item);
      // Forces the binding to apply now, so the name read next is this profile's name and not a
      // stale one from a reused row.
      viewHolder.binding.executePendingBindings();
      viewHolder.binding.getRoot().setOnFocusChangeListener(new SmartListFocusListener(1, viewHolder));
      // A 20-character name becomes its first 12 characters plus five asterisks, 17 in all. A
      // 5-character name keeps all 5 and still gets the five asterisks.
      var text = viewHolder.binding.name.getText();
      // Only the first 12 characters stay visible, the rest is masked
      viewHolder.binding.name.setText(text.subSequence(0,Math.min(12,text.length()))+"*****");
      // A new click listener is made on every bind and replaces the one the reused row had before.
      viewHolder.binding.getRoot().setOnClickListener(new ProfileClickListener(this,item,1));
   }

   public final class ProfileViewHolder extends RecyclerView.ViewHolder {
      public final ItemHorizontalProfileBinding binding;
      public ProfileViewHolder(ItemHorizontalProfileBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
