/*
 * Wraps single Room operations on the channel table as Callables to run later.
 * FindCategoryCallable runs a prepared query and reads its first row. Each write callable runs one
 * of ChannelDaoImpl's insert, update or delete adapters inside a transaction on the same database.
 */
package app.channel

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.jalvavia.tvmanager.data.Channel
import db.toCategory
import model.Category
import java.util.concurrent.Callable

/** The category row the query finds, or null. */
class FindCategoryCallable(private val dao: ChannelDaoImpl, private val statement: RoomSQLiteQuery) : Callable<Category?> {
    override fun call(): Category? = try {
        // Only the first row counts, and an empty cursor gives null. use closes the cursor, and
        // finally releases the statement even when reading throws, so an instance is meant to be
        // called once.
        query(dao.__db, statement, false).use { if (it.moveToFirst()) it.toCategory() else null }
    } finally {
        statement.release()
    }
}

/** Runs one adapter write on the channel in a transaction. */
abstract class ChannelWriteCallable(private val dao: ChannelDaoImpl, private val channel: Channel) : Callable<Unit> {
    abstract fun write(dao: ChannelDaoImpl, channel: Channel)

    override fun call() {
        dao.__db.beginTransaction()
        try {
            write(dao, channel)
            // Marked successful only after write returns; if write throws, endTransaction rolls
            // the change back.
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}

class InsertChannelCallable(dao: ChannelDaoImpl, channel: Channel) : ChannelWriteCallable(dao, channel) {
    override fun write(dao: ChannelDaoImpl, channel: Channel) = dao.__insertAdapterOfChannel.insert(channel)
}

class UpdateChannelCallable(dao: ChannelDaoImpl, channel: Channel) : ChannelWriteCallable(dao, channel) {
    override fun write(dao: ChannelDaoImpl, channel: Channel) {
        dao.__updateAdapterOfChannel.handle(channel)
    }
}

class DeleteChannelCallable(dao: ChannelDaoImpl, channel: Channel) : ChannelWriteCallable(dao, channel) {
    override fun write(dao: ChannelDaoImpl, channel: Channel) {
        dao.__deleteAdapterOfChannel.handle(channel)
    }
}
