/*
 * Gives AdapterView lists one data-bound row per element of data. getView inflates layoutId for a
 * fresh row or takes the binding back from a recycled one, and stores it in binding. It then calls
 * the subclass's bindItem for the position and flushes the pending bindings before handing the
 * root back. binding is shared state and only refers to the current row during that bindItem call.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * Base of the app's AdapterView lists: one data-bound row per item, inflated from layoutId (a
 * recycled row keeps its binding), with backgroundId as its background unless it is 0. While
 * bindItem runs, binding is the row being bound; selectedPosition is the row the screen marks.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    public final LayoutInflater inflater;
    public final int layoutId;
    public final int backgroundId;
    public final List<T> data;
    public ViewDataBinding binding;
    public int selectedPosition;

    public BaseBindingAdapter(Context context, int layoutId, int backgroundId, boolean withSearch, List<T> data) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        this.backgroundId = backgroundId;
        this.data = data;
    }

    public abstract void bindItem(int position);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is expected to be a row this adapter inflated, so that getBinding finds its
        // binding.
        binding = convertView == null ? DataBindingUtil.inflate(inflater, layoutId, parent, false) : DataBindingUtil.getBinding(convertView);
        if (backgroundId != 0) {
            binding.getRoot().setBackgroundResource(backgroundId);
        }
        bindItem(position);
        // Applies what bindItem set at once, so the returned row is current before the list
        // measures and draws it.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
