/*
 * Lets hand-written DAOs run raw SQL through Room: rows turns a cursor into a list, read runs it
 * in a suspend call, watch re-runs it as a flow, and exec runs one statement, which callers wrap
 * in write.
 */
package db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

// What Room generates for each DAO method, shared by the DAOs written by hand.

/** The rows of a query with its arguments bound, read on the calling thread. */
internal fun <T> RoomDatabase.rows(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    query(this, SimpleSQLiteQuery(sql, args), false, null).use { c -> List(c.count) { c.moveToNext(); row(c) } }

/**
 * Not in a transaction; Room runs the query off the calling thread, and the CancellationSignal
 * lets coroutine cancellation abort it.
 */
internal suspend fun <T> RoomDatabase.read(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
    CoroutinesRoom.execute(this, false, CancellationSignal(), Callable { rows(sql, *args, row = row) })

/** The rows again each time one of the tables changes. */
internal fun <T> RoomDatabase.watch(tables: Array<String>, sql: String, vararg args: Any?, row: (Cursor) -> T): Flow<List<T>> =
    CoroutinesRoom.createFlow(this, false, tables, Callable { rows(sql, *args, row = row) })

internal fun RoomDatabase.exec(sql: String, vararg args: Any?) =
    compileStatement(sql).use { SimpleSQLiteQuery.bind(it, args); it.execute() }

/** Runs the writes in one transaction. */
internal suspend fun RoomDatabase.write(block: () -> Unit) =
    CoroutinesRoom.execute(this, true, Callable { runInTransaction(Runnable(block)) })

/**
 * SQL NULL gives null, 0 gives false, any other integer gives true; for example 2 gives true.
 */
internal fun Cursor.bool(i: Int) = if (isNull(i)) null else getInt(i) != 0
