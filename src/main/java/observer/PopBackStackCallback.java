/*
 * Registered for a screen, it consumes every back press while enabled and pops that screen's
 * navigation back stack.
 */
package observer;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvavia.mytv.based.BaseSagaFragment;

/** Back press on a BaseSagaFragment screen: leaves the screen for the one below it. */
public final class PopBackStackCallback extends OnBackPressedCallback {
    public final BaseSagaFragment<ViewDataBinding> fragment;

    public PopBackStackCallback(BaseSagaFragment<ViewDataBinding> fragment) {
        // Enabled from the start, so it takes back presses as soon as it is added.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
