/*
 * Picks a ViewModelProvider.Factory on demand: the lazily resolved owner's default factory when
 * the owner offers one, else the fragment's own default factory.
 */
package com.jalvavia.mytv.ui.tv

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class BaseTvFragmentViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val factoryPromise = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // This fallback lets owners without HasDefaultViewModelProviderFactory still get a
        // factory.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }

}
