package com.jalvavia.mytv.ui.series.viewmodel

import androidx.lifecycle.DateTimeHolder
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.tvmanager.data.series.Series
import id.StalkerRepository
import repository.SeriesHistoryRepository
import settings.AppSettings

/** The series view model of a Stalker portal: the series detail comes from the portal. */
class StalkerSeriesVM(
    private val repository: StalkerSeriesRepository,
    stalkerRepository: StalkerRepository,
    favStore: DateTimeHolder,
    historyStore: SeriesHistoryRepository,
    settings: AppSettings,
) : SeriesVM(repository, stalkerRepository, favStore, historyStore, settings) {
    /** The series' seasons from the portal at url. */
    fun getSeriesDetail(url: String, series: Series) = repository.getSeriesDetail(url, "${series.id}", "${series.categoryId}")
}
