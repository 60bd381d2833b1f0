package common

import android.app.Dialog
import android.view.View

/** The channel menu's cancel button: closes the menu. */
class DialogClickListener(type: Int, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) = dialog.dismiss()
}
