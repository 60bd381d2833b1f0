/*
 * Backs a RecyclerView list whose diffing is split between the subclass and a helper. The Diff
 * callback asks the adapter's areItemsTheSame for row identity and uses equals for contents. Row
 * creation and binding are routed to the subclass's createViewHolder and bind.
 */
package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter of bound rows: subclasses make the holder, bind an item to it and say which items
 * are the same row; items that are equal need no rebind.
 */
public abstract class DiffBindingAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {
    protected DiffBindingAdapter() {
        this(new Diff<T>());
    }

    /**
     * The callback has to exist before super takes it, so it is built first and gets its adapter
     * right after, before any list can be submitted and diffed.
     */
    private DiffBindingAdapter(Diff<T> diff) {
        super(diff);
        diff.adapter = this;
    }

    public abstract RecyclerView.ViewHolder createViewHolder(RecyclerView parent);

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    public abstract void bind(RecyclerView.ViewHolder holder, T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent RecyclerView hands itself in here, which is what makes the cast hold.
        return createViewHolder((RecyclerView) parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder, getItem(position));
    }

    /** The adapter's row identity, and equality for contents. */
    private static final class Diff<T> extends DiffUtil.ItemCallback<T> {
        DiffBindingAdapter<T> adapter;

        @Override
        public boolean areItemsTheSame(T oldItem, T newItem) {
            return adapter.areItemsTheSame(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(T oldItem, T newItem) {
            return oldItem.equals(newItem);
        }
    }
}
