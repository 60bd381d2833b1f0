/*
 * Checks how AppDatabase.open handles a file written at version 1 and reopened at other versions.
 * Going up without a matching migration throws. A supplied 1-to-2 migration runs and its change is
 * visible. Going back down throws unless dropOnDowngrade is set, and then the data is lost. Each
 * open is read through history, which also closes the database, so the next open finds the file
 * free.
 */
package androidx.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvavia.tvmanager.data.Channel
import db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseConfigurationTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Returns the names of profile "p"'s history channels, then closes this database so the same
     * file can be reopened at another version.
     */
    private fun AppDatabase.history() = runBlocking { channelDao.getHistoryChannels("p")!!.map { it.name } }.also { close() }

    @Test
    fun roomMigratesUpAndDropsOnDowngradeOnlyWhenAllowed() {
        val v1 = AppDatabase.open(context, "m.db", 1)
        runBlocking { v1.channelDao.insertChannel(Channel(profileId = "p", categoryId = "-1", name = "kept")) }
        v1.close()
        // No path from 1 to 2: a migration is required.
        val refused = assertThrows(IllegalStateException::class.java) { AppDatabase.open(context, "m.db", 2).history() }
        assertTrue(refused.message!!.startsWith("A migration from 1 to 2 was required but not found"))
        val renamed = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) = db.execSQL("UPDATE Channel SET name = 'migrated'")
        }
        assertEquals(listOf("migrated"), AppDatabase.open(context, "m.db", 2, listOf(renamed)).history())
        // Opening at a lower version without permission to drop is refused.
        assertThrows("from 2 to 1", IllegalStateException::class.java) { AppDatabase.open(context, "m.db", 1).history() }
        // With dropOnDowngrade the tables are rebuilt empty, so the row kept since version 1 is
        // gone.
        assertEquals(listOf<String>(), AppDatabase.open(context, "m.db", 1, dropOnDowngrade = true).history())
    }
}
