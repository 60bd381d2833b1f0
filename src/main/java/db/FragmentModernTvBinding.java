/*
 * Binds the category and channel lists, the info bar and a channel label of the modern TV layout,
 * and holds a CategoryAdapter and the current Channel as binding variables. The views are found
 * once by id in the constructor. The two variables are kept only for their getters, since no code
 * here pushes either of them into a view.
 */
package db;

import adapter.CategoryAdapter;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.jalvavia.customview.infobar.InfoBarView;
import com.jalvavia.customview.smartlistview.SmartListView;
import com.jalvavia.tvmanager.data.Channel;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_modern_tv. */
public class FragmentModernTvBinding extends PlainBinding {
    public final SmartListView tvCategoryList;
    public final SmartListView channelList;
    public final InfoBarView infobar;
    public final TextView channelText;
    private CategoryAdapter categoryAdapter;
    private Channel channel;

    public FragmentModernTvBinding(View root, DataBindingComponent component) {
        super(component, root);
        tvCategoryList = root.findViewById(R.id.tvCategoryList);
        channelList = root.findViewById(R.id.channelList);
        infobar = root.findViewById(R.id.infobar);
        channelText = root.findViewById(R.id.channelText);
    }

    public CategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    /**
     * Storing the adapter here does not attach it to tvCategoryList, because nothing in this class
     * calls setAdapter on that list.
     */
    public void setCategoryAdapter(CategoryAdapter categoryAdapter) {
        this.categoryAdapter = categoryAdapter;
        invalidateAll();
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
        invalidateAll();
    }
}
