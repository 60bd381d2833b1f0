package com.jalvavia.mytv.ui.series.fullscreen;

import java.util.LinkedHashMap;

public final class SeriesPlayerFragment extends Hilt_SeriesPlayerFragment {

    public LinkedHashMap entries = new LinkedHashMap<>();

    public SeriesPlayerFragment() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearEntries();
    }

    @Override
    public final void clearEntries() {
        this.entries.clear();
    }
}
