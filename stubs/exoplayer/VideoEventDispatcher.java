// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher (2.19.1), whose listener
// field is private in the library: the listener its events reach.
package exoplayer;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventDispatcher {
    /**
     * This class has no Handler, while ExoPlayer's dispatcher posts each event through one.
     */
    public final VideoRendererEventListener listener;

    public VideoEventDispatcher(VideoRendererEventListener listener) {
        this.listener = listener;
    }
}
