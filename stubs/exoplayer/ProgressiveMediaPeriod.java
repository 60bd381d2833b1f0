// Stand-in for ExoPlayer's ProgressiveMediaPeriod (2.19.1, package-private): the private state
// its seek-map callback sets, and the source it reports the duration to.
package exoplayer;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class ProgressiveMediaPeriod {
    public final ProgressiveMediaSource listener;
    public final IcyHeaders icyHeaders;
    public boolean prepared;
    public SeekMap seekMap;
    public long durationUs;
    public boolean isLive;
    public int dataType;
    public boolean isLengthKnown;

    public ProgressiveMediaPeriod(ProgressiveMediaSource listener, IcyHeaders icyHeaders, boolean isLengthKnown) {
        this.listener = listener;
        this.icyHeaders = icyHeaders;
        this.isLengthKnown = isLengthKnown;
    }

    /** The period is prepared once its seek map is known. */
    public void maybeFinishPrepare() {
        // ExoPlayer also waits for the format of every track and then calls its callback; here
        // only the seek map counts.
        prepared = seekMap != null;
    }
}
