/*
 * Dismisses the given dialog on any click. The two constructors differ only in argument order.
 */
package common

import android.app.Dialog
import android.view.View

/** The TV menus' cancel button: closes the menu. */
class DialogClickListener(type: Int, private val dialog: Dialog) : View.OnClickListener {
    /** The category menu's form (menu.DialogCloseListener): the dialog first. */
    constructor(dialog: Dialog, type: Int) : this(type, dialog)

    override fun onClick(view: View?) = dialog.dismiss()
}
