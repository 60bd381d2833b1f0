/*
 * Runs the movie and TV repositories against a local stub portal loaded from the stub data file,
 * through the real Retrofit API. Each movie call returns a flow of Resource values; loaded() takes
 * the first two emissions and expects LOADING and then SUCCESS. In one test a dynamic proxy
 * replaces the API to show how a thrown Error is reported.
 */
package com.jalvavia.stalker.repository

import com.jalvavia.data.Status
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import portal.StalkerPortal
import remote.StalkerApi
import remote.portalRetrofit
import resource.Resource

class StalkerMovieRepositoryTest {
    /**
     * Every expected result below, such as three movies in category 1 and two matches for star,
     * comes from this data file.
     */
    private val portal = StalkerPortal(File("stubs/portal/portal-data.json").readText(), 0)
    private val header = mapOf("Authorization" to "Bearer stand-in-token")
    private val api = portalRetrofit(portal.url()).create(StalkerApi::class.java)
    /**
     * The header is set on the repository before any call, as every test here does.
     */
    private val repository = StalkerMovieRepository(api).also { it.header = header }

    @After
    fun stop() = portal.stop()

    /** LOADING, then SUCCESS with the answer's data. */
    private fun <T> loaded(flow: Flow<Resource<T>>): T? = runBlocking {
        // take(2) cancels the flow after SUCCESS, so no later emission is awaited.
        val (loading, done) = flow.take(2).toList()
        assertEquals(Status.LOADING, loading.status)
        assertEquals(Status.SUCCESS, done.status)
        done.data
    }

    @Test
    fun categoriesMoviesLinkAndSearchComeFromThePortal() {
        val url = portal.url()
        assertEquals(listOf("Action", "Drama"), loaded(repository.getMovieCategories(url))!!.js!!.map { it.title })
        val movies = loaded(repository.getMovies(url, "1", "added", 10))!!.js!!.data!!
        assertEquals(listOf("Harbour", "Star Run", "Lone Star"), movies.map { it.name })
        // The link is resolved from the first movie's cmd and comes back as a plain string.
        assertEquals("http://media.example/vod/12.mkv", loaded(repository.getMovieLink(url, movies[0].cmd!!)))
        // The query star matches Star Run and Lone Star, ids 11 and 13; an unmatched query gives
        // an empty list, not null.
        assertEquals(listOf("11", "13"), loaded(repository.searchMovie(url, "star"))!!.js!!.data!!.map { it.id })
        assertEquals(emptyList<Any>(), loaded(repository.searchMovie(url, "zzz"))!!.js!!.data)
    }

    @Test
    fun aThrowableThatIsNoExceptionEndsInErrorWithoutRetry() = runBlocking {
        var calls = 0
        // Every API method throws StackOverflowError, an Error rather than an Exception; toList()
        // collects everything the flow emits, which is only two items.
        val failing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StalkerApi::class.java)) { _, _, _ ->
            calls++
            throw StackOverflowError("deep")
        } as StalkerApi
        val emitted = StalkerMovieRepository(failing).also { it.header = header }
            .getMovieCategories(portal.url()).toList()
        assertEquals(listOf(Status.LOADING, Status.ERROR), emitted.map { it.status })
        assertEquals("deep", emitted[1].message)
        // A single call shows that no retry followed the Error.
        assertEquals(1, calls)
    }

    @Test
    fun tvRepositoryLogsThePlayAndAsksThePortalForTheChannelLink() = runBlocking {
        val tv = StalkerTvRepository(api, portal.url(), header)
        tv.logPlay("ffmpeg http://localhost/ch/101_", "101")
        // The stub records the play as the channel id, a space, then the command.
        assertEquals(listOf("101 ffmpeg http://localhost/ch/101_"), portal.plays)
        assertEquals("http://media.example/live/101.ts", tv.createLink("ffmpeg http://localhost/ch/101_", "http://localhost/ch/101_"))
    }
}
