package input

import android.view.KeyEvent

/** A remote-control key press, posted on the EventBus by the activity for the visible screens. */
data class KeyEventWrapper(val keyEvent: KeyEvent?, val keyCode: Int)
