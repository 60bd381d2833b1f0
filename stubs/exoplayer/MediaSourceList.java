// Stand-in for ExoPlayer's MediaSourceList (2.19.1, package-private): the analytics collector its
// ForwardingEventListener hands the media sources' DRM events to.
package exoplayer;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class MediaSourceList {
    public final AnalyticsCollector eventListener;

    public MediaSourceList(AnalyticsCollector eventListener) {
        this.eventListener = eventListener;
    }

    public static final class ForwardingEventListener {
        public final MediaSourceList mediaSourceList;

        public ForwardingEventListener(MediaSourceList mediaSourceList) {
            this.mediaSourceList = mediaSourceList;
        }
    }
}
