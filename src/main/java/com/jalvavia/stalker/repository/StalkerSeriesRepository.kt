/*
 * Wraps series calls to StalkerApi as cold flows that report progress through Resource values.
 * Each function emits LOADING, then SUCCESS with the API result. An Exception makes retryWhen wait
 * 10 seconds and restart the flow from the top, with no attempt limit. Only a Throwable that is
 * not an Exception reaches catch, which emits ERROR.
 */
package com.jalvavia.stalker.repository

import api.StalkerApi
import com.jalvavia.data.Status
import com.jalvavia.stalker.api.model.series.Series
import com.jalvavia.stalker.api.model.seriescategory.SeriesCategory
import com.jalvavia.stalker.api.model.seriesdetail.SeriesDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import resource.Resource
import timber.log.Timber

class StalkerSeriesRepository(private val stalkerApi: StalkerApi) {

    /**
     * Must be assigned before any returned flow is collected, because each flow reads it inside
     * its body at collection time.
     */
    lateinit var header: Map<String, String>

    fun getSeriesDetail(
        url: String,
        seriesId: String,
        categoryId: String
    ): Flow<Resource<SeriesDetail>> = flow {
        // Each retry re-runs this block, so the collector sees LOADING again before every new
        // attempt.
        emit(Resource(Status.LOADING, null, null, null))
        // The arguments are positional; seriesId and categoryId come from the caller, while the
        // sort value "added" and the zeros are fixed.
        val data = stalkerApi.getDetail(
            url,
            header,
            "series",
            "get_ordered_list",
            seriesId,
            0,
            0,
            "added",
            categoryId,
            0
        )
        emit(Resource(Status.SUCCESS, data, null, null))
    }.retryWhen { cause, attempt ->
        Timber.i("attempt count -> $attempt")
        // The retry count is unbounded: if attempt 0 throws an IOException, the flow waits 10000
        // ms and runs again as attempt 1, and so on until a call succeeds.
        if (cause is Exception) {
            delay(10000)
            return@retryWhen true
        } else return@retryWhen false
    }.catch {
        // Because every Exception is retried, only an Error or another non-Exception Throwable
        // ends up here.
        emit(Resource(Status.ERROR, null, it.localizedMessage, it))
    }.flowOn(Dispatchers.IO)

    fun getSeriesByCategory(
        url: String,
        categoryId: String,
        sortBy: String,
        page: Int
    ): Flow<Resource<Series>> = flow {
        emit(Resource(Status.LOADING, null, null, null))
        // Only sortBy, categoryId and page vary per call; the five zeros are passed unchanged.
        val data = stalkerApi.getOrderedList(
            url,
            header,
            "series",
            "get_ordered_list",
            0,
            0,
            0,
            0,
            0,
            sortBy,
            categoryId,
            page
        )
        emit(Resource(Status.SUCCESS, data, null, null))
    }.retryWhen { cause, attempt ->
        Timber.i("attempt count -> $attempt")
        if (cause is Exception) {
            delay(10000)
            return@retryWhen true
        } else return@retryWhen false
    }.catch {
        emit(Resource(Status.ERROR, null, it.localizedMessage, it))
    }.flowOn(Dispatchers.IO)

    fun getSeriesCategories(url: String): Flow<Resource<SeriesCategory>> = flow {
        emit(Resource(Status.LOADING, null, null, null))
        val data = stalkerApi.getCategories(url, header, "series", "get_categories")
        emit(Resource(Status.SUCCESS, data, null, null))
    }.retryWhen { cause, attempt ->
        Timber.i("attempt count -> $attempt")
        if (cause is Exception) {
            delay(10000)
            return@retryWhen true
        } else return@retryWhen false
    }.catch {
        emit(Resource(Status.ERROR, null, it.localizedMessage, it))
    }.flowOn(Dispatchers.IO)

    fun searchSeries(
        url: String,
        query: String
    ): Flow<Resource<Series>> = flow {
        emit(Resource(Status.LOADING, null, null, null))
        // The caller's query is forwarded as is, under the same "get_ordered_list" action used for
        // the category listing.
        val data = stalkerApi.search(url, header, "series", "get_ordered_list", query)
        emit(Resource(Status.SUCCESS, data, null, null))
    }.retryWhen { cause, attempt ->
        Timber.i("attempt count -> $attempt")
        if (cause is Exception) {
            delay(10000)
            return@retryWhen true
        } else return@retryWhen false
    }.catch {
        emit(Resource(Status.ERROR, null, it.localizedMessage, it))
    }.flowOn(Dispatchers.Main)
}
