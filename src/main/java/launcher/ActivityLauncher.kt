/*
 * Wraps the URI in an ACTION_VIEW intent and starts it through the host activity, so the result
 * reaches the activity's onActivityResult.
 */
package launcher

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Starts a viewer activity from the fragment's activity, whose result comes back under requestCode. */
object ActivityLauncher {
    @Suppress("DEPRECATION")
    fun launchForResult(fragment: Fragment, requestCode: Int, data: Uri?) {
        fragment.requireActivity().startActivityForResult(Intent(Intent.ACTION_VIEW, data), requestCode)
    }
}
