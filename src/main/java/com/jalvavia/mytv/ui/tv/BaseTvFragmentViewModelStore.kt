/*
 * Yields the lazily resolved owner's ViewModelStore, resolving the owner only on the first call.
 */
package com.jalvavia.mytv.ui.tv

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BaseTvFragmentViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }

}
