/*
 * Clicks land here and change nothing, so the button stays inert.
 */
package menu

import android.view.View

/** The category menu's info button, which has nothing to show. */
class PlainClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
