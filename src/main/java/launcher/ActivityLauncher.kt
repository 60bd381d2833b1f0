package launcher

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Starts a viewer activity whose result comes back to the fragment under requestCode. */
object ActivityLauncher {
    @Suppress("DEPRECATION")
    fun launchForResult(fragment: Fragment, requestCode: Int, data: Uri?) {
        fragment.startActivityForResult(Intent(Intent.ACTION_VIEW, data), requestCode)
    }
}
