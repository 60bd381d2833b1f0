// Stand-in for ExoPlayer's AudioRendererEventListener (2.19.1) as R8 named it, only to hold a_2:
// the EventDispatcher whose listener field is private in the library.
package com.google.android.exoplayer2.audio;

public interface b_2 {
    /** Stand-in for AudioRendererEventListener.EventDispatcher: the listener its events reach. */
    final class a_2 {
        public final AudioRendererEventListener b;

        public a_2(AudioRendererEventListener listener) {
            this.b = listener;
        }
    }
}
