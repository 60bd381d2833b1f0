package menu

import android.app.Dialog
import android.view.View

/** The category menu's cancel button: closes the menu. */
class DialogCloseListener(private val dialog: Dialog, type: Int) : View.OnClickListener {
    override fun onClick(view: View?) = dialog.dismiss()
}
