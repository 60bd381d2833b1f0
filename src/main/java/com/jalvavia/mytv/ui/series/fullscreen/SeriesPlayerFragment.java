/*
 * Concrete series player fragment whose injection comes from its Hilt base.
 */
package com.jalvavia.mytv.ui.series.fullscreen;

public final class SeriesPlayerFragment extends Hilt_SeriesPlayerFragment {

    public SeriesPlayerFragment() {

    }
}
