/*
 * Wraps StalkerApi "vod" requests in cold flows of Resource that emit LOADING, then SUCCESS with
 * the response, with the work running on Dispatchers.IO. Every request sends header, so it must be
 * assigned before any returned flow is collected. On any Exception a flow waits ten seconds and
 * runs again from the start, which emits LOADING again. There is no limit on attempts. A Throwable
 * that is not an Exception goes to catch, which emits ERROR with its message.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.data.Status
import com.jalvavia.stalker.api.model.movie.MovieJs
import com.jalvavia.stalker.api.model.moviecategory.MovieCategoryJs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import remote.StalkerApi
import resource.Resource
import timber.log.Timber
import util.extractUrl

class StalkerMovieRepository(private val stalkerApi: StalkerApi) {
    /**
     * Reading this before assignment throws inside the flow block. That exception is a
     * RuntimeException, so the flow retries it every ten seconds instead of reporting ERROR.
     */
    lateinit var header: Map<String, String>

    fun getMovies(
        url: String,
        categoryId: String?,
        sortBy: String,
        limit: Int
    ): Flow<Resource<MovieJs?>> {
        return flow {
            emit(Resource(Status.LOADING))
            // Passes 0 and the caller's limit as the last two arguments. The page arguments are
            // not otherwise varied here.
            val movies = stalkerApi.getOrderedList(
                url,
                header,
                "vod",
                "get_ordered_list",
                categoryId,
                sortBy,
                0,
                limit
            )
            emit(Resource(Status.SUCCESS, movies))
        }.retryWhen { cause, attempt ->
            Timber.i("attempt count -> $attempt")
            // Only this method prints the stack trace, on every failed attempt.
            cause.printStackTrace()
            if (cause is Exception) {
                // 10 * 1000L is 10,000 ms between attempts.
                delay(10 * 1000L)
                return@retryWhen true
            } else {
                return@retryWhen false
            }
        }.catch { e ->
            emit(Resource(Status.ERROR, message = e.localizedMessage, error = e))
        }.flowOn(Dispatchers.IO)
    }

    fun getMovieCategories(
        url: String
    ): Flow<Resource<MovieCategoryJs?>> {
        return flow {
            emit(Resource(Status.LOADING))
            // Takes no category or paging arguments, only the fixed "vod" and "get_categories"
            // values.
            val categories = stalkerApi.getCategories(
                url,
                header,
                "vod",
                "get_categories"
            )
            emit(Resource(Status.SUCCESS, categories))
        }.retryWhen { cause, attempt ->
            Timber.i("attempt count -> $attempt")
            if (cause is Exception) {
                delay(10 * 1000L)
                return@retryWhen true
            } else {
                return@retryWhen false
            }
        }.catch { e ->
            emit(Resource(Status.ERROR, message = e.localizedMessage, error = e))
        }.flowOn(Dispatchers.IO)
    }

    fun getMovieLink(
        url: String,
        cmd: String
    ): Flow<Resource<String?>> {
        return flow {
            emit(Resource(Status.LOADING))
            val link = stalkerApi.createLink(
                url,
                header,
                "vod",
                "create_link",
                cmd
            )
            // If js or its url is null, SUCCESS carries null rather than ERROR. Otherwise the url
            // string goes through extractUrl first.
            emit(Resource(Status.SUCCESS, link.js?.url?.extractUrl()))
        }.retryWhen { cause, attempt ->
            Timber.i("attempt count -> $attempt")
            if (cause is Exception) {
                delay(10 * 1000L)
                return@retryWhen true
            } else {
                return@retryWhen false
            }
        }.catch { e ->
            emit(Resource(Status.ERROR, message = e.localizedMessage, error = e))
        }.flowOn(Dispatchers.IO)
    }

    fun searchMovie(
        url: String,
        term: String,
    ): Flow<Resource<MovieJs?>> {
        return flow {
            emit(Resource(Status.LOADING))
            // Uses the same "get_ordered_list" action as getMovies, but through searchOrderedList
            // with the search term instead of category, sort and limit.
            val movies = stalkerApi.searchOrderedList(
                url,
                header,
                "vod",
                "get_ordered_list",
                term
            )
            emit(Resource(Status.SUCCESS, movies))
        }.retryWhen { cause, attempt ->
            Timber.i("attempt count -> $attempt")
            if (cause is Exception) {
                delay(10 * 1000L)
                return@retryWhen true
            } else {
                return@retryWhen false
            }
        }.catch { e ->
            emit(Resource(Status.ERROR, message = e.localizedMessage, error = e))
        }.flowOn(Dispatchers.IO)
    }
}
