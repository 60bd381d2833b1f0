/*
 * Groups navigation and PIN dialog helpers: navigateSafe guards action lookups, and showPinDialog
 * builds and shows the PIN dialog in one call.
 */
package navext

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import db.FragmentPinBinding
import timber.log.Timber

/** Follows a navigation action of the graph; one the current screen lacks is logged, not thrown. */
fun Fragment.navigateSafe(id: Int, bundle: Bundle? = null) {
    try {
        // findNavController's IllegalStateException outside a navigation host is not caught.
        NavHostFragment.findNavController(this).navigate(id, bundle)
    } catch (e: IllegalArgumentException) {
        Timber.e(e)
    }
}

/** The PIN entry dialog. */
class PinDialog(context: Context) : Dialog(context) {
    val binding: FragmentPinBinding = FragmentPinBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }
}

/**
 * Returns the shown dialog so the caller can reach its binding.
 */
fun Context.showPinDialog(): PinDialog = PinDialog(this).apply { show() }
