// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher (2.19.1), whose listener
// field is private in the library: the listener its events reach.
package exoplayer;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioEventDispatcher {
    /**
     * This class has no Handler, while ExoPlayer's dispatcher posts each event through one.
     */
    public final AudioRendererEventListener listener;

    public AudioEventDispatcher(AudioRendererEventListener listener) {
        this.listener = listener;
    }
}
