/*
 * Exercises the Room database directly through its DAOs and the repositories wrapping them:
 * channel history, favourites, saved channel order, category order and visibility, and series
 * favourites and watch history. A database is opened for each test, closed after it, and driven
 * under runBlocking. Special category ids hold copies of channels and series, so one row can show
 * at once in its own category, in history and in favourites.
 */
package db

import channels.ChannelRepository
import com.jalvavia.tvmanager.data.Channel
import com.jalvavia.tvmanager.data.CategoryType
import com.jalvavia.tvmanager.data.series.Series
import com.jalvavia.tvmanager.data.series.SeriesHistory
import com.jalvavia.tvmanager.repository.ChannelSortRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = AppDatabase.open(RuntimeEnvironment.getApplication(), null)

    @After fun close() = db.close()

    @Test
    fun historyFavouritesAndOrderKeepTheirOwnCopies() = runBlocking {
        val dao = ChannelRepository(db.channelListDao).dao
        val sort = ChannelSortRepository(db.channelListDao)
        db.channelDao.insertChannels(listOf("a", "b", "c").map { Channel(channelId = it, profileId = "p", categoryId = "c", original = true) })
        // The channels are inserted as a, b, c and read back sorted, giving the three rows copied
        // below.
        val (a, b, c) = sort.getSortedChannels("p", "c").channels
        dao.insert(a.copy(categoryId = "-1", addedTime = OffsetDateTime.parse("2024-01-01T00:00Z")))
        dao.insert(b.copy(categoryId = "-1", addedTime = OffsetDateTime.parse("2024-01-02T00:00Z")))
        // Adding a to history again keeps one row for a, and since it was added last it leads:
        // history is a then b.
        dao.insert(a.copy(categoryId = "-1", addedTime = OffsetDateTime.parse("2024-01-03T00:00Z")))
        assertEquals(listOf("a", "b"), dao.getHistory("p").map { it.channelId })
        sort.insert("p", c.copy(categoryId = "-3"))
        sort.insert("p", a.copy(categoryId = "-3"))
        // removeFavourite drops c from category -3 while a stays.
        dao.removeFavourite(c)
        assertEquals(listOf("a"), dao.getFavourites("p").map { it.channelId })
        // The saved order c, a comes first; b, which is not in it, follows.
        sort.updateSort("p", "c", listOf(c, a))
        // b's lock change shows through the sorted list as well.
        dao.update(b.copy(locked = true))
        assertEquals(listOf(c, a, b.copy(locked = true)), sort.getSortedChannels("p", "c").channels)
    }

    @Test
    fun categoriesComeInTheirSavedOrderWithoutHiddenOnes() = runBlocking {
        val dao = db.categoryDao
        listOf("1", "2", "3").forEach { dao.addCategory(Category(it, "n$it", "p", hidden = it == "2")) }
        dao.addCategory(Category(name = "mine", profileId = "p", isCustom = true))
        dao.addCategory(Category("4", profileId = "p", type = CategoryType.MOVIE))
        // With false, the hidden category 2 and the MOVIE category are left out, and the custom
        // category comes after the portal ones.
        val shown = dao.getCategories("p", CategoryType.TV, false)
        assertEquals(listOf("n1", "n3", "mine"), shown.first().map { it.name })
        // Saving the reversed visible order and reading with true gives that order, with the
        // hidden category, which had no place in it, at the end.
        dao.updateCategorySort("p", shown.first().reversed())
        assertEquals(listOf("mine", "n3", "n1", "n2"), dao.getCategories("p", CategoryType.TV, true).first().map { it.name })
    }

    @Test
    fun seriesAndTheirHistoryAreKeptPerProfile() = runBlocking {
        val dao = db.seriesDao
        val series = Series("s", "Show", profileId = "p")
        assertFalse(dao.isFavorite("p", "s").first())
        // The same series is saved under -8 and -7: the -8 copy makes isFavorite true, and the -7
        // copy is what history returns.
        dao.insertSeries(Series.withCategory(series, "-8"))
        dao.insertSeries(Series.withCategory(series, "-7"))
        assertTrue(dao.isFavorite("p", "s").first())
        assertEquals(listOf(series.copy(categoryId = "-7")), dao.getHistorySeries("p"))
        // Deleting the -8 copy empties the favourites.
        dao.deleteSeries(Series.withCategory(series, "-8"))
        assertEquals(listOf<Series>(), dao.getFavSeries("p"))
        // History is read back per profile and series, and streamId keeps its value.
        db.seriesHistoryDao.insertSeriesHistory(SeriesHistory("p", "s", "e1", 1, 2, 2, 300, 900, "77"))
        assertEquals("77", db.seriesHistoryDao.getSeriesHistory("p", "s").first().streamId)
    }
}
