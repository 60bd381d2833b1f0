/*
 * Tests the channel DAO on a fresh database per test. Rows are built by one helper with fixed
 * flags and a fixed offset time. Inserts, updates and deletes are checked through the reading
 * queries: the original uncensored channels of a profile and its history channels. Further tests
 * cover replacement on equal uuid, bulk filling of a category map larger than 999 keys, and lookup
 * of a category by profile and id. The database is closed after each test.
 */
package app.channel

import androidx.collection.ArrayMap
import com.jalvavia.tvmanager.data.Channel
import db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import model.Category
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class ChannelDaoImplTest {
    private val db = AppDatabase.open(RuntimeEnvironment.getApplication(), null)
    private val dao = db.channelDao
    /**
     * A non-UTC offset, so the read-back comparison also checks that the offset survives storage.
     */
    private val time = OffsetDateTime.of(2024, 5, 6, 7, 8, 9, 0, ZoneOffset.ofHours(2))

    @After fun close() = db.close()

    /**
     * Defaults make a row that the uncensored-original query returns for profile "p". Tests pass
     * censored or original to move it out of that result.
     */
    private fun channel(id: String, category: String = "c", censored: Boolean? = false, original: Boolean? = true) =
        Channel(channelId = id, profileId = "p", categoryId = category, number = 1, name = id, censored = censored, locked = false,
            original = original, dvr = false, hidden = false, addedTime = time)

    @Test
    fun channelsAreInsertedUpdatedDeletedAndRead() = runBlocking {
        val a = channel("a").copy(uuid = 1)
        // Every nullable flag is left unset, and the row is in category "-1".
        val nullFlags = Channel(uuid = 4, profileId = "p", categoryId = "-1")
        dao.insertChannels(listOf(a, channel("b").copy(uuid = 2), channel("c", censored = true).copy(uuid = 3), nullFlags,
            channel("q").copy(uuid = 5, profileId = "q")))
        dao.updateChannel(a.copy(name = "A", locked = true))
        // A Channel carrying only uuid 2 is enough to delete row b.
        dao.deleteChannel(Channel(uuid = 2))
        // b is gone, c is censored, q is another profile's; null flags stay null.
        assertEquals(listOf(a.copy(name = "A", locked = true)), dao.getOriginalUncensoredChannels("p"))
        // Equality above says nothing about the offset, so the read time is compared on its own.
        assertEquals(time, dao.getOriginalUncensoredChannels("p")[0].addedTime)
        // Only the row in category "-1" comes back, with its null flags still null.
        assertEquals(listOf(nullFlags), dao.getHistoryChannels("p"))
    }

    @Test
    fun insertReplacesTheRowOfTheSameUuid() = runBlocking {
        // Same uuid 7 twice: the second insert replaces the first row instead of adding one.
        dao.insertChannel(channel("a").copy(uuid = 7))
        dao.insertChannel(channel("b").copy(uuid = 7))
        assertEquals(listOf("b"), dao.getOriginalUncensoredChannels("p").map { it.channelId })
    }

    @Test
    fun channelsOfMoreThan999CategoriesAreFilledByChunks() = runBlocking {
        // 2500 categories with one channel each is more than one chunk of 999. The channel in
        // "other" has no key in the map.
        dao.insertChannels((0 until 2500).map { channel("$it", category = "k$it") } + channel("x", category = "other"))
        val map = ArrayMap<String, ArrayList<Channel>>()
        (0 until 2500).forEach { map["k$it"] = ArrayList() }
        withContext(Dispatchers.IO) { dao.fillChannelsByCategory(map) }
        // Every key, across all chunks, gets exactly its own channel and no other.
        assertEquals((0 until 2500).map { listOf("$it") }, (0 until 2500).map { map["k$it"]!!.map { c -> c.channelId } })
    }

    @Test
    fun findCategoryReadsTheCategoryOfTheProfile() = runBlocking {
        db.categoryDao.addCategory(Category(id = "7", name = "News", profileId = "p", censored = true))
        assertEquals(Category(id = "7", name = "News", profileId = "p", censored = true), dao.findCategory("p", "7"))
        // The same category id under another profile is not found.
        assertNull(dao.findCategory("q", "7"))
    }
}
