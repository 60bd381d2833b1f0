// Stand-in for ExoPlayer's VideoRendererEventListener (2.19.1) as R8 named it, only to hold a_2:
// the EventDispatcher whose listener field is private in the library.
package s5;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public interface n_2 {
    /** Stand-in for VideoRendererEventListener.EventDispatcher: the listener its events reach. */
    final class a_2 {
        public final VideoRendererEventListener b;

        public a_2(VideoRendererEventListener listener) {
            this.b = listener;
        }
    }
}
