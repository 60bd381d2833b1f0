// Stand-in for ExoPlayer's ProgressiveMediaPeriod (2.19.1, package-private) as R8 named it: the
// private state its seek-map callback sets, and the source it reports the duration to.
package z4;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class v_2 {
    public final ProgressiveMediaSource y;
    public final IcyHeaders J;
    public boolean N;
    public SeekMap Q;
    public long R;
    public boolean S;
    public int T;
    public boolean X;

    public v_2(ProgressiveMediaSource listener, IcyHeaders icyHeaders, boolean lengthKnown) {
        this.y = listener;
        this.J = icyHeaders;
        this.X = lengthKnown;
    }

    /** The period is prepared once its seek map is known. */
    public void z() {
        N = Q != null;
    }
}
