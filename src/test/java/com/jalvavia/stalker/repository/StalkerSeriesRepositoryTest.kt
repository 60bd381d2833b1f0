/*
 * Runs the series repository against the same stub portal: categories, the series of a category,
 * one series' seasons and search, each expected as LOADING and then SUCCESS. Tests run in a
 * TestScope whose scheduler keeps virtual time, so the repository's retry delay passes without
 * real waiting. A proxy API that fails once shows the retry path, where the flow emits LOADING
 * again and succeeds on the second call.
 */
package com.jalvavia.stalker.repository

import api.StalkerApi
import com.jalvavia.data.Status
import com.jalvavia.stalker.api.model.series.Series
import java.io.File
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import portal.StalkerPortal
import remote.portalRetrofit
import resource.Resource

@OptIn(ExperimentalCoroutinesApi::class)
class StalkerSeriesRepositoryTest {
    private val portal = StalkerPortal(File("stubs/portal/portal-data.json").readText(), 0)
    private val header = mapOf("Authorization" to "Bearer stand-in-token")

    // searchSeries runs on Dispatchers.Main: the test dispatcher stands in for the main thread
    private val scope = TestScope(StandardTestDispatcher().also { Dispatchers.setMain(it) })

    @After
    fun stop() {
        // Main is reset after each test so the test dispatcher does not carry over into other test
        // classes.
        Dispatchers.resetMain()
        portal.stop()
    }

    private suspend fun <T> loaded(flow: Flow<Resource<T>>): T? {
        // take(2) ends collection at the success, so later emissions are not awaited.
        val (loading, done) = flow.take(2).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), listOf(loading.status, done.status))
        return done.data
    }

    @Test
    fun categoriesSeriesDetailAndSearchComeFromThePortal() = scope.runTest {
        val url = portal.url()
        val repository = StalkerSeriesRepository(portalRetrofit(url).create(StalkerApi::class.java))
        repository.header = header
        assertEquals(listOf("5", "6"), loaded(repository.getSeriesCategories(url))!!.js!!.map { it.id })
        assertEquals(listOf("Cold Case Files", "Night Shift"),
            loaded(repository.getSeriesByCategory(url, "5", "added", 1))!!.js!!.data!!.map { it.name })
        val seasons = loaded(repository.getSeriesDetail(url, "51", "5"))!!.js!!.seasons!!
        // Seasons come as 51:1 and 51:2, and episode lists keep the portal's order, such as 3, 1,
        // 2, rather than being sorted.
        assertEquals(listOf("51:1" to listOf(3, 1, 2), "51:2" to listOf(2, 1)), seasons.map { it.id to it.episodes })
        // The upper-case query NIGHT still matches, giving ids 51 and 61.
        assertEquals(listOf("51", "61"), loaded(repository.searchSeries(url, "NIGHT"))!!.js!!.data!!.map { it.id })
        assertEquals(emptyList<Any>(), loaded(repository.searchSeries(url, "zzz"))!!.js!!.data)
    }

    @Test
    fun anExceptionIsRetriedAfterTenSecondsShowingLoadingAgain() = scope.runTest {
        var calls = 0
        // The first call throws; every later call returns a Series with an empty list.
        val flaky = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StalkerApi::class.java)) { _, _, _ ->
            if (calls++ == 0) throw IllegalStateException("portal down") else Series(Series.Js(listOf()))
        } as StalkerApi
        val repository = StalkerSeriesRepository(flaky).also { it.header = header }
        // take(3) stops at the success that follows the retry.
        val emitted = repository.searchSeries(portal.url(), "night").take(3).toList()
        assertEquals(listOf(Status.LOADING, Status.LOADING, Status.SUCCESS), emitted.map { it.status })
        // Virtual time shows the wait before the retry was exactly 10,000 ms, skipped without real
        // delay.
        assertEquals(10_000L, testScheduler.currentTime)
        assertEquals(2, calls)
    }
}
