// Stand-in for Firebase's OptionalProvider (firebase-components, package-private): the deferred
// handler waiting for a provider, and the provider, empty until set.
package firebase;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public Deferred.DeferredHandler handler;
    public volatile Provider delegate = EMPTY_PROVIDER;

    public OptionalProvider(Deferred.DeferredHandler handler) {
        this.handler = handler;
    }
}
