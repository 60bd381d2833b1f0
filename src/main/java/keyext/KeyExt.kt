package keyext

import android.view.KeyEvent

/** True for the digit keys 0-9 of the remote. */
fun Int.isNumberKey(): Boolean = this in KeyEvent.KEYCODE_0..KeyEvent.KEYCODE_9

/** The digit of a digit key: KEYCODE_7 gives 7. */
fun Int.keyToNumber(): Int = this - KeyEvent.KEYCODE_0
