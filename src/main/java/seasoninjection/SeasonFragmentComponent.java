/*
 * One entry point that fills a season fragment's injected fields when called.
 */
package seasoninjection;

import com.jalvavia.mytv.ui.series.season.SeasonFragment;

/** Injects the fields of the season screen it is given. */
public interface SeasonFragmentComponent {
    void injectSeason(SeasonFragment fragment);
}
