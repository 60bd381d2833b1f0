/*
 * Keeps a series screen's state in LiveData and sends favourite and history writes to storage on
 * background coroutines. Favourite and history copies go through the SeriesDao reached by casting
 * favStore.wrapped, and each copy is tagged with a category. Watch-progress records go through
 * historyStore's seriesHistoryDao instead. Loading favourites or history appends to seriesItems
 * and republishes that growing list through seriesList, so one load adds to the last rather than
 * replacing it.
 */
package com.jalvavia.mytv.ui.series.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.DateTimeHolder
import com.jalvavia.base.BaseVM
import com.jalvavia.mytv.config.PlayerType
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import db.SeriesDao
import id.StalkerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import repository.SeriesHistoryRepository
import settings.AppSettings
import stream.StreamInfo

open class SeriesVM(
    repository: StalkerSeriesRepository,
    stalkerRepository: StalkerRepository,
    val favStore: DateTimeHolder,
    val historyStore: SeriesHistoryRepository,
    settings: AppSettings,
) : BaseVM() {

    // ---------------------------------------------------------------- list
    val seriesList = MutableLiveData<List<Series>>()

    val selectedSeries = MutableLiveData<Series>()

    val streamInfo = MutableLiveData<StreamInfo>()

    // ---------------------------------------------------------------- history
    val seriesHistory = MutableLiveData<SeriesHistory>()

    /** The newest history entry of the series shown, once observed. */
    var latestHistory: SeriesHistory? = null

    // ---------------------------------------------------------------- player
    val playerType = MutableLiveData<PlayerType>()

    // ---------------------------------------------------------------- loading
    var seriesItems = ArrayList<Series>()
    var isLoading = MutableLiveData(true)

    var currentGroup = MutableLiveData(-1)

    /**
     * Deletes the profile's favourite copy ("-8") of the series.
     */
    fun deleteFavSeries(item: Series) {
        // Runs on Dispatchers.IO, and the DAO gets a copy tagged "-8" rather than item itself.
        viewModelScope.launch(Dispatchers.IO) {
            (favStore.wrapped as SeriesDao).deleteSeries(Series.withCategory(item, "-8"))
        }
    }

    // Favourites are stored as series copies under the category "-8"
    fun insertFavSeries(series: Series) {
        viewModelScope.launch(Dispatchers.IO) {
            (favStore.wrapped as SeriesDao).insertSeries(Series.withCategory(series, "-8"))
        }
    }

    // History entries are stored as series copies under the category "-7"
    fun insertHistorySeries(series: Series) {
        viewModelScope.launch(Dispatchers.IO) {
            (favStore.wrapped as SeriesDao).insertSeries(Series.withCategory(series, "-7"))
        }
    }

    /**
     * Hands back the DAO's Flow with both ids as strings; nothing here collects it, so the caller
     * must.
     */
    fun observeSeriesHistory(profile: Profile, series: Series): Flow<SeriesHistory> =
        historyStore.seriesHistoryDao.getSeriesHistory(profile.id.toString(), series.id.toString())

    fun insertSeriesHistory(seriesHistory: SeriesHistory) {
        // Writes on Dispatchers.IO, so callers on the main thread do not block.
        viewModelScope.launch(Dispatchers.IO) {
            historyStore.seriesHistoryDao.insertSeriesHistory(seriesHistory)
        }
    }

    /**
     * Adds to seriesItems instead of replacing it, then posts that same list; postValue makes this
     * callable from any thread. Example: 3 favourites then 2 history entries leave 5 items in
     * seriesList.
     */
    fun appendSeries(seriesList: List<Series>) {
        seriesItems.addAll(seriesList)
        this.seriesList.postValue(seriesItems)
    }

    fun getFavSeries(profile: Profile) {
        // Launched on viewModelScope's default dispatcher, unlike the writes, which use
        // Dispatchers.IO.
        viewModelScope.launch {
            val data = (favStore.wrapped as SeriesDao).getFavSeries(profile.id.toString())
            appendSeries(data)
        }
    }

    fun getHistorySeries(profile: Profile) {
        viewModelScope.launch {
            // Results join whatever getFavSeries already appended.
            val data = (favStore.wrapped as SeriesDao).getHistorySeries(profile.id.toString())
            appendSeries(data)
        }
    }
}
