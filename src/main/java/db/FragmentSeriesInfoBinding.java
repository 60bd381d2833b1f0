/*
 * Binds the series info layout's action buttons, its title and description text, and two
 * RecyclerViews for seasons and episodes. All nine views are resolved by id once in the
 * constructor and held in final fields. A layout missing any of those ids leaves that field null
 * instead of failing here.
 */
package db;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ktn.stb.scofapp.R;

/** Binding of layout fragment_series_info. */
public class FragmentSeriesInfoBinding extends PlainBinding {
    public final Button resume;
    public final Button seasons;
    public final RecyclerView seasonRv;
    public final RecyclerView episodeRv;
    public final Button bt;
    public final TextView title;
    public final TextView des;
    public final Button myList;
    public final Button favorite;

    public FragmentSeriesInfoBinding(View root, DataBindingComponent component) {
        super(component, root);
        resume = root.findViewById(R.id.resume);
        seasons = root.findViewById(R.id.seasons);
        seasonRv = root.findViewById(R.id.seasonRv);
        episodeRv = root.findViewById(R.id.episodeRv);
        bt = root.findViewById(R.id.bt);
        title = root.findViewById(R.id.title);
        des = root.findViewById(R.id.des);
        myList = root.findViewById(R.id.myList);
        favorite = root.findViewById(R.id.favorite);
    }
}
