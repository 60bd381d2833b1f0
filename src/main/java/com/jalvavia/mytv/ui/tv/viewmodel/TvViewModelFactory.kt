package com.jalvavia.mytv.ui.tv.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import channels.ChannelRepository
import com.jalvavia.extension.json
import com.jalvavia.extension.prefs
import com.jalvavia.stalker.repository.StalkerTvRepository
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import com.jalvavia.tvmanager.viewmodel.category.CategoryVM
import db.AppDatabase
import remote.StalkerApi
import remote.portalRetrofit

/**
 * Makes the live TV view models with their repositories, as Hilt's view model factory does in the
 * app (portal calls carry the "token" preference); any other view model comes from next.
 */
class TvViewModelFactory(private val next: ViewModelProvider.Factory) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val app = extras[APPLICATION_KEY]!!
        val database = AppDatabase.getInstance(app)
        return when (modelClass) {
            ChannelVM::class.java -> {
                val url = json.decodeFromString<Profile>(app.prefs().getString("portalUrl", "")!!).url!!
                ChannelVM(
                    extras.createSavedStateHandle(),
                    StalkerTvRepository(portalRetrofit(url).create(StalkerApi::class.java), url,
                        mapOf("Authorization" to "Bearer ${app.prefs().getString("token", "")}")),
                    ChannelRepository(database.channelListDao),
                    ChannelSortRepository(database.channelListDao)
                )
            }
            CategoryVM::class.java -> CategoryVM(database.categoryDao)
            else -> next.create(modelClass, extras)
        } as T
    }
}
