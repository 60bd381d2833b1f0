/*
 * Builds ChannelVM and CategoryVM from the creation extras. The application supplies the database
 * singleton and, through its generated component, the portal TV repository. Every other class goes
 * to the wrapped factory. Fragments install it by overriding defaultViewModelProviderFactory.
 */
package com.jalvavia.mytv.ui.tv.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import channels.ChannelRepository
import com.jalvavia.mytv.di.AppComponent
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import dagger.hilt.internal.GeneratedComponentManager
import db.AppDatabase

/**
 * Makes the live TV view models with their repositories (the portal's from the app's component), as
 * Hilt's view model factory does in the app; any other view model comes from next.
 */
class TvViewModelFactory(private val next: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The !! throws a NullPointerException when the extras carry no application, so this
        // factory needs a provider that sets APPLICATION_KEY.
        val app = extras[APPLICATION_KEY]!!
        val database = AppDatabase.getInstance(app)
        return when (modelClass) {
            // The casts throw ClassCastException unless the application implements
            // GeneratedComponentManager and its component is an AppComponent. Both channel
            // repositories share the one channelListDao.
            ChannelVM::class.java -> ChannelVM(
                extras.createSavedStateHandle(),
                ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).tvRepository(),
                ChannelRepository(database.channelListDao),
                ChannelSortRepository(database.channelListDao)
            )
            CategoryVM::class.java -> CategoryVM(database.categoryDao)
            else -> next.create(modelClass, extras)
        } as T
    }
}
