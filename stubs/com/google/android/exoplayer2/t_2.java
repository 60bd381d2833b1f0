// Stand-in for ExoPlayer's MediaSourceList (2.19.1, package-private) as R8 named it: the analytics
// collector its ForwardingEventListener (a_2) hands the media sources' DRM events to.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class t_2 {
    public final AnalyticsCollector h;

    public t_2(AnalyticsCollector eventListener) {
        this.h = eventListener;
    }

    public static final class a_2 {
        public final t_2 this$0;

        public a_2(t_2 mediaSourceList) {
            this.this$0 = mediaSourceList;
        }
    }
}
