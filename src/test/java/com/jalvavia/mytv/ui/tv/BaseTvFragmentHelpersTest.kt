/*
 * Checks three helpers that take a lazy ViewModelStoreOwner. With an activity as owner they return
 * the activity's store, its default factory, and creation extras that hold the application. With a
 * bare store owner they fall back to other values.
 */
package com.jalvavia.mytv.ui.tv

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 19: the view model owner helpers read the owner only when asked, and fall back without a default factory. */
@RunWith(RobolectricTestRunner::class)
class BaseTvFragmentHelpersTest {
    @Test
    fun helpersUseTheOwnerOrFallBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "tv").commitNow()
        var reads = 0
        // The counter shows when the lazy owner is first read, and constructing the store must
        // leave it at 0.
        val owner = lazy { reads++; activity as ViewModelStoreOwner }
        val store = BaseTvFragmentViewModelStore(owner)
        assertEquals(0, reads)
        assertSame(activity.viewModelStore, store())
        assertSame(activity.defaultViewModelProviderFactory, BaseTvFragmentViewModelFactory(fragment, owner)())
        assertSame(activity.application, BaseTvFragmentCreationExtras(owner)()[APPLICATION_KEY])

        // An owner that is only a ViewModelStoreOwner has no default factory or extras. The
        // factory therefore falls back to the fragment's own, and the extras fall back to
        // CreationExtras.Empty.
        val plain = lazy<ViewModelStoreOwner> { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
        assertSame(fragment.defaultViewModelProviderFactory, BaseTvFragmentViewModelFactory(fragment, plain)())
        assertSame(CreationExtras.Empty, BaseTvFragmentCreationExtras(plain)())
    }
}
