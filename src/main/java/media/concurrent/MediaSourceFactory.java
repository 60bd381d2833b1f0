package media.concurrent;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Ignores its input and always returns the one source given at construction, so every call shares
 * a single instance.
 */
public final class MediaSourceFactory implements EventListener.Factory {
    public final EventListener mediaSource;

    public MediaSourceFactory(EventListener simpleSource) {
        this.mediaSource = simpleSource;
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call input) {
        Intrinsics.checkNotNullParameter(input, "it");
        return this.mediaSource;
    }
}
