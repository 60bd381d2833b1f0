/*
 * Tests SeriesVM on its own database from AppDatabase.open, while the portal API is a proxy that
 * throws on any call, so every result must come from the database. Favourite and history series
 * are stored as copies under categories -8 and -7 for profile 7. History rows are observed per
 * profile and series, with one row kept per pair.
 */
package com.jalvavia.mytv.ui.series

import androidx.lifecycle.DateTimeHolder
import api.StalkerApi
import com.jalvavia.mytv.ui.series.viewmodel.SeriesVM
import com.jalvavia.stalker.repository.StalkerSeriesRepository
import com.jalvavia.tvmanager.data.Profile
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import db.AppDatabase
import id.StalkerRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import com.jalvavia.mytv.ui.PortalScreenTest
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SeriesHistoryRepository
import settings.AppSettings

@RunWith(RobolectricTestRunner::class)
class SeriesVMTest : PortalScreenTest() {
    private val memory = AppDatabase.open(app, null)
    /**
     * Every method call on this proxy throws, so a test path that reaches the portal API fails at
     * once.
     */
    private val noPortal = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StalkerApi::class.java)) { _, _, _ -> error("unused") } as StalkerApi
    private val vm = SeriesVM(StalkerSeriesRepository(noPortal), StalkerRepository(), DateTimeHolder(memory.seriesDao),
        SeriesHistoryRepository(memory.seriesHistoryDao), AppSettings())
    private val profile = Profile("7")
    private val nightShift = Series("51", "Night Shift", profileId = "7", categoryId = "5")

    /**
     * Category -8 reads the favourites and any other value reads the history, both for profile 7.
     */
    private fun stored(category: String) = runBlocking { memory.seriesDao.run { if (category == "-8") getFavSeries("7") else getHistorySeries("7") } }

    @Test
    fun favouritesAndHistoryAreCopiesUnderTheirCategoriesListedOneAfterTheOther() {
        vm.insertFavSeries(nightShift)
        vm.insertHistorySeries(nightShift)
        vm.insertHistorySeries(Series("52", "Cold Case Files", profileId = "7", categoryId = "5"))
        // The three inserts give two history rows and one favourite. The calls return before the
        // writes finish, hence the wait.
        waitFor { stored("-7").size == 2 && stored("-8").size == 1 }
        vm.getFavSeries(profile)
        // getFavSeries and then getHistorySeries fill the same seriesList, the second appending: 1
        // favourite, then 1 + 2 = 3 entries.
        waitFor { vm.seriesList.value?.size == 1 }
        vm.getHistorySeries(profile)
        waitFor { vm.seriesList.value?.size == 3 }
        // The history rows were written concurrently: their order is theirs.
        val listed = vm.seriesList.value!!.map { "${it.id} ${it.categoryId}" }
        // The favourite stays first, and only the two history entries are sorted before comparing.
        assertEquals(listOf("51 -8", "51 -7", "52 -7"), listed.take(1) + listed.drop(1).sorted())

        // Deleting takes the profile's favourite copy alone: its history copy and another profile's favourite stay.
        runBlocking { memory.seriesDao.insertSeries(nightShift.copy(profileId = "8", categoryId = "-8")) }
        vm.deleteFavSeries(nightShift)
        waitFor { stored("-8").isEmpty() }
        // Both history copies remain, including the one that shares id 51 with the deleted
        // favourite.
        assertEquals(setOf("51", "52"), stored("-7").map { it.id }.toSet())
        assertEquals(1, runBlocking { memory.seriesDao.getFavSeries("8") }.size)
    }

    @Test
    fun seriesHistoryIsObservedAndReplacedPerProfileAndSeries() = runBlocking {
        // Room's flow may repeat a value after a write it had already read: distinct values only.
        val seen = launch { vm.observeSeriesHistory(profile, nightShift).distinctUntilChangedBy { it.episodeIndex }.take(2).toList().let { all -> assertEquals(listOf(1, 2), all.map { it.episodeIndex }) } }
        vm.insertSeriesHistory(SeriesHistory("7", "51", "2", 0, 1, 1, 1_000, 9_000, "2"))
        // Waiting for the first write keeps the second insert from replacing it before the
        // collector can see index 1.
        waitFor { runBlocking { vm.observeSeriesHistory(profile, nightShift).first() }.episodeIndex == 1 }
        vm.insertSeriesHistory(SeriesHistory("7", "51", "3", 0, 2, 2, 0, 9_000, "3"))
        seen.join()
        // There is one row per profile and series: the second insert replaced the first, so epId
        // is 3.
        assertEquals("3", vm.observeSeriesHistory(profile, nightShift).first().epId)
    }
}
