/*
 * Declares the single injection call that fills a series search fragment's fields.
 */
package searchinjection;

import com.jalvavia.mytv.ui.series.search.SeriesSearchFragment;

/** Injects the fields of the series search screen it is given. */
public interface SearchFragmentComponent {
    void injectSearch(SeriesSearchFragment fragment);
}
