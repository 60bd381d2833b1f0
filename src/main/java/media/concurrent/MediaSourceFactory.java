package media.concurrent;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Ignores the call and always returns the one event listener given at construction, so every call
 * shares a single instance.
 */
public final class MediaSourceFactory implements EventListener.Factory {
    public final EventListener eventListener;

    public MediaSourceFactory(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public final EventListener create(Call call) {
        Intrinsics.checkNotNullParameter(call, "it");
        return this.eventListener;
    }
}
