/*
 * Declares one entry point that fills a series player fragment's injected fields when called.
 */
package playerinjection;

import com.jalvavia.mytv.ui.series.fullscreen.SeriesPlayerFragment;

/** Injects the series player's fields (Hilt_SeriesPlayerFragment calls it on attach). */
public interface SeriesPlayerComponent {
    void injectFragment(SeriesPlayerFragment fragment);
}
