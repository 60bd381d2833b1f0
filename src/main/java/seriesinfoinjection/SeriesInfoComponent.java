package seriesinfoinjection;

import com.jalvavia.mytv.ui.series.SeriesInfoFragment;

/** Injects the series info screen's fields (Hilt_SeriesInfoFragment calls it on attach). */
public interface SeriesInfoComponent {
    void injectSeriesInfo(SeriesInfoFragment fragment);
}
