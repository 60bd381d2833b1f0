/*
 * Supplies CreationExtras on demand by resolving the lazy owner and returning its default creation
 * extras, or CreationExtras.Empty when it has no default factory.
 */
package com.jalvavia.mytv.ui.tv

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class BaseTvFragmentCreationExtras(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }

}
