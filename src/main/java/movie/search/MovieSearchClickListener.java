/*
 * Handles a tap in the movie search list by publishing the chosen movie to the shared view model.
 * It then navigates to the movie info screen with that movie in the arguments.
 */
package movie.search;

import android.view.View;
import android.widget.AdapterView;

import com.ktn.stb.scofapp.R;
import com.jalvavia.mytv.ui.movie.search.MovieSearchFragment;
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM;
import com.jalvavia.tvmanager.data.movie.Movie;

import navext.NavExtKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import adapter.BaseBindingAdapter;

import androidx.core.os.BundleKt;

public final class MovieSearchClickListener implements AdapterView.OnItemClickListener {
    public final MovieSearchFragment fragment;

    public MovieSearchClickListener(MovieSearchFragment movieSearchFragment) {
        this.fragment = movieSearchFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        BaseBindingAdapter movieAdapter = this.fragment.movieAdapter;
        // An adapter that is not yet set throws the uninitialized-property exception instead of
        // failing on a null dereference.
        if (movieAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movieAdapter");
            throw null;
        }
        Movie item = (Movie) movieAdapter.getItem(position);
        MovieVM movieVM = this.fragment.movieVM.getValue();
        Intrinsics.checkNotNullParameter(item, "movie");
        // postValue delivers the movie asynchronously on the main thread. The same movie also goes
        // into the navigation bundle under the key movie, so the destination can read it either
        // way.
        movieVM.selectedMovie.postValue(item);
        NavExtKt.navigateSafe(this.fragment, R.id.action_movieSearchFragment_to_movieInfoFragment, BundleKt.bundleOf(new Pair<>("movie", item)));
    }
}
