// Stand-in for Firebase's OptionalProvider (firebase-components, package-private): the deferred
// handler waiting for a provider, and the provider, empty until set.
package h8;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class r_2 {
    public static final Provider d = () -> null;
    public Deferred.DeferredHandler a;
    public volatile Provider b = d;

    public r_2(Deferred.DeferredHandler handler) {
        this.a = handler;
    }
}
