// Stand-in for the private state of ExoPlayer's DefaultDrmSessionManager (2.19.1): its prepare
// count, playback looper, session acquisition and preacquired session references.
package drm;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import java.util.HashSet;
import java.util.Set;

public class DefaultDrmSessionManager {
    public int prepareCallsCount;
    public Looper playbackLooper;
    public final Set<PreacquiredSessionReference> preacquiredSessionReferences = new HashSet<>();

    /**
     * The looper and the boolean are not used here, while ExoPlayer's manager ties a new session
     * to the playback looper.
     */
    public DrmSession acquireSession(Looper looper, DrmSessionEventListener.EventDispatcher eventDispatcher, Format format, boolean placeholder) {
        // No DRM scheme is available here: a format without DRM data gets no session, any other an
        // error session.
        return DrmSessionManager.DRM_UNSUPPORTED.acquireSession(eventDispatcher, format);
    }

    public static final class PreacquiredSessionReference {
        public final DefaultDrmSessionManager manager;
        public final DrmSessionEventListener.EventDispatcher eventDispatcher;
        public DrmSession session;
        public boolean isReleased;

        public PreacquiredSessionReference(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
            this.manager = manager;
            this.eventDispatcher = eventDispatcher;
        }
    }
}
