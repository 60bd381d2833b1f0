/*
 * Wires the app's dependencies by hand, in the shapes Hilt's runtime expects. AppComponent owns
 * the database and the series stores, and builds new portal repositories on each call.
 * ActivityComponent hands out fragment components and the source of the view-model factory.
 * FragmentComponentImpl fills in the fields of the screens that ask for them. View models named in
 * viewModels are made by Hilt's factory from these providers, and all others by the default
 * factory.
 */
package com.jalvavia.mytv.di

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.DateTimeHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.jalvavia.extension.fromJson
import com.jalvavia.extension.prefs
import com.jalvavia.mytv.ui.movie.viewmodel.MovieVM
import com.jalvavia.mytv.ui.series.fullscreen.SeriesPlayerFragment
import com.jalvavia.mytv.ui.series.search.SeriesSearchFragment
import com.jalvavia.mytv.ui.series.season.SeasonFragment
import com.jalvavia.mytv.ui.series.viewmodel.StalkerSeriesVM
import com.jalvavia.stalker.repository.StalkerMovieRepository
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.stalker.repository.StalkerTvRepository
import com.jalvavia.tvmanager.data.Profile
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import db.AppDatabase
import id.StalkerRepository
import javax.inject.Provider
import playerinjection.SeriesPlayerComponent
import remote.portalRetrofit
import repository.SeriesHistoryRepository
import searchinjection.SearchFragmentComponent
import seasoninjection.SeasonFragmentComponent
import settings.AppSettings

/**
 * The application's component (no Hilt processor runs, so the app writes its components): the
 * singletons, the portal repositories of the profile in use, and the view models made through
 * Hilt's view-model factory.
 */
class AppComponent(private val app: Application) : GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Lazy, so the database opens on first use rather than when the application is created.
     */
    private val database by lazy { AppDatabase.getInstance(app) }
    val favStore by lazy { DateTimeHolder(database.seriesDao) }
    val historyStore by lazy { SeriesHistoryRepository(database.seriesHistoryDao) }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Reads the stored profile JSON under portalUrl and takes its url. A profile without a url
     * throws at the !!, so repositories can only be made once a profile is saved.
     */
    private fun portalUrl() = app.prefs().getString("portalUrl", "")!!.fromJson<Profile>().url!!

    /** Portal calls carry the portal's token, stored under "token". */
    private fun header() = mapOf("Authorization" to "Bearer ${app.prefs().getString("token", "")}")

    /**
     * Each call reads the profile and token anew and makes a new repository, so one made after the
     * profile changes uses the new portal.
     */
    fun movieRepository() = StalkerMovieRepository(portalRetrofit(portalUrl()).create(remote.StalkerApi::class.java))
        .apply { header = header() }

    fun seriesRepository() = StalkerSeriesRepository(portalRetrofit(portalUrl()).create(api.StalkerApi::class.java))
        .apply { header = header() }

    /**
     * The url is read once and used both for the service and for the repository itself.
     */
    fun tvRepository() = portalUrl().let { StalkerTvRepository(portalRetrofit(it).create(remote.StalkerApi::class.java), it, header()) }

    /**
     * Keyed by class name, the key Hilt's factory looks view models up by. Each Provider makes a
     * new view model with new repositories every time it is asked.
     */
    private val viewModels: Map<String, Provider<ViewModel>> = mapOf(
        MovieVM::class.java.name to Provider { MovieVM(movieRepository(), database.categoryDao) },
        StalkerSeriesVM::class.java.name to Provider {
            StalkerSeriesVM(seriesRepository(), StalkerRepository(), favStore, historyStore, AppSettings())
        },
    )

    /** Hilt's view-model factory source: the view models above, the others from the default factory. */
    val internalFactoryFactory: DefaultViewModelFactories.InternalFactoryFactory
        get() = DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.keys, ViewModelBuilder())

    /**
     * Ignores the saved-state handle and lifecycle Hilt passes in; build always gives a component
     * serving the same viewModels map.
     */
    inner class ViewModelBuilder : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

        override fun build(): ViewModelComponent = ViewModelComponentImpl()
    }

    inner class ViewModelComponentImpl : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap() = viewModels
    }
}

/** The launcher activity's component: builds each Hilt fragment's component. */
class ActivityComponent(private val app: AppComponent) : GeneratedComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * Shares AppComponent's factory source, so the activity's view models and the fragments' come
     * from the same providers.
     */
    override fun getHiltInternalFactoryFactory() = app.internalFactoryFactory

    override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
        // Each inject call is handed its fragment, so the component keeps none.
        override fun fragment(fragment: Fragment) = this

        // A new component for each fragment, all drawing on the same AppComponent.
        override fun build(): FragmentComponent = FragmentComponentImpl(app)
    }
}

/** One Hilt fragment's component: injects what the screen uses. */
class FragmentComponentImpl(private val app: AppComponent) : FragmentComponent,
    GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, SeriesPlayerComponent, SearchFragmentComponent,
    SeasonFragmentComponent {
    override fun getHiltInternalFactoryFactory() = app.internalFactoryFactory

    override fun injectFragment(fragment: SeriesPlayerFragment) {
        // Each injected player fragment gets its own ExoPlayer, built with that fragment's
        // context; the fragment owns it from then on.
        fragment.smartExoPlayer = ExoPlayer.Builder(fragment.requireContext()).build()
    }

    override fun injectSearch(fragment: SeriesSearchFragment) {
        // The search and season screens each get a newly made series repository that carries the
        // current portal and token.
        fragment.repository = app.seriesRepository()
    }

    override fun injectSeason(fragment: SeasonFragment) {
        fragment.repository = app.seriesRepository()
    }
}
