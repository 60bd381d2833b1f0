/*
 * Gives the view models scope: their viewModelScope, which is cancelled when the view model is
 * cleared.
 */
package com.jalvavia.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Base of the app's view models. */
open class BaseVM : ViewModel() {
    val scope: CoroutineScope get() = viewModelScope
}
