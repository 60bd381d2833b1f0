// Stand-in for the private state of ExoPlayer's DefaultDrmSessionManager (2.19.1): its prepare
// count, playback looper, session acquisition and preacquired session references (c).
package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public int p;
    public Looper t;
    public final Set<c> n = new HashSet<>();

    public DrmSession g(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean placeholder) {
        // No DRM scheme is available here: a format without DRM data gets no session, any other an
        // error session.
        return DrmSessionManager.DRM_UNSUPPORTED.acquireSession(eventDispatcher, format);
    }

    public static final class c {
        public final DefaultDrmSessionManager this$0;
        public final DrmSessionEventListener.EventDispatcher s;
        public DrmSession t;
        public boolean u;

        public c(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.this$0 = manager;
            this.s = eventDispatcher;
        }
    }
}
