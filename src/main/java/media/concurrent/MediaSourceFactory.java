package media.concurrent;

import te.Intrinsics;

import source.Input;
import source.Source;

/**
 * Ignores its input and always returns the one source given at construction, so every call shares
 * a single instance.
 */
public final class MediaSourceFactory implements Source.Factory {
    public final Source mediaSource;

    public MediaSourceFactory(Source.Simple simpleSource) {
        this.mediaSource = simpleSource;
    }

    @Override // source.Source.Factory
    public final Source createSource(Input input) {
        Intrinsics.f("it", input);
        return this.mediaSource;
    }
}
