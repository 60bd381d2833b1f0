/*
 * Attached to a PIN field, it reacts only after each edit; the setting is read on every keystroke,
 * so a changed PIN applies at once.
 */
package pin

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import com.jalvavia.extension.prefs
import com.ktn.stb.scofapp.R

/**
 * Checks the PIN as it is typed against the "pin" setting, or the default_pin resource while it is
 * unset: the right PIN closes the dialog and passes index on to onPin; a wrong one of the same
 * length is cleared for another try.
 */
class PinTextWatcher(private val dialog: Dialog, private val onPin: (Int) -> Unit, private val index: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val pin = dialog.context.prefs().getString("pin", null) ?: dialog.context.getString(R.string.default_pin)
        if (s.toString() == pin) {
            dialog.dismiss()
            onPin(index)
        } else if (s.length >= pin.length) {
            // Example with PIN 1234: "12" waits and "1235" is cleared. Clearing re-enters
            // afterTextChanged with empty text, which matches neither branch for a non-empty PIN.
            s.clear()
        }
    }
}
