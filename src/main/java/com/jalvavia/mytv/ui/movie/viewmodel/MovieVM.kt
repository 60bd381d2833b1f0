/*
 * Keeps the movie screens' state in LiveData fed from StalkerMovieRepository flows. Movies and
 * searches act only on emissions whose status is SUCCESS, and categories on the first emission
 * that is no longer LOADING. Categories are also written to CategoryDao under the profile id, so
 * later visits reuse them. All work runs in BaseVM's scope.
 */
package com.jalvavia.mytv.ui.movie.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalvavia.base.BaseVM
import com.jalvavia.data.Status
import com.jalvavia.stalker.repository.StalkerMovieRepository
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.movie.Movie
import db.CategoryDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.Category

/** The movie screens' state: the portal's categories and movies, search results, the chosen movie. */
class MovieVM(private val repository: StalkerMovieRepository, private val categoryDao: CategoryDao) : BaseVM() {
    /** The movies of the category loaded last. */
    val movies = MutableLiveData<List<Movie>>()
    val searchResult = MutableLiveData<List<Movie>>()
    @JvmField
    val selectedMovie = MutableLiveData<Movie>()
    /**
     * Tracks only the movie load, so loadMovies can cancel it; searches are not tracked.
     */
    private var loading: Job? = null

    /** Adds the portal's movie categories to the profile's categories, when it has none yet. */
    fun loadCategories(url: String, profileId: String) {
        scope.launch {
            // first takes one snapshot of the stored categories; any stored movie category for
            // this profile stops the fetch.
            if (categoryDao.getCategories(profileId, CategoryType.MOVIE, true).first().isNotEmpty()) return@launch
            // A failed fetch has no data and adds nothing, so the next call tries again.
            repository.getMovieCategories(url).first { it.status != Status.LOADING }.data?.js.orEmpty().forEach {
                categoryDao.addCategory(Category(it.id, it.title, profileId, CategoryType.MOVIE))
            }
        }
    }

    /** Movies of a category from the portal at url; a newer request cancels the one still running. */
    fun loadMovies(url: String, categoryId: String?) {
        // Cancelling first means a slow response for an earlier category cannot overwrite movies
        // for the newer one.
        loading?.cancel()
        loading = scope.launch {
            // Only SUCCESS emissions update movies; a missing body sets an empty list.
            repository.getMovies(url, categoryId, "added", PAGE_SIZE).collect {
                if (it.status == Status.SUCCESS) movies.value = it.data?.js?.data.orEmpty()
            }
        }
    }

    fun searchMovies(url: String, term: String) {
        // Overlapping searches are not cancelled; whichever succeeds last sets searchResult.
        scope.launch {
            repository.searchMovie(url, term).collect {
                if (it.status == Status.SUCCESS) searchResult.value = it.data?.js?.data.orEmpty()
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 14
    }
}
