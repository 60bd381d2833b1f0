/*
 * Maps Channel objects to and from the Channel table through Room, and runs the per-profile
 * queries that ChannelDao declares. Writes go through three adapters built in init, which bind a
 * Channel's sixteen fields by position. Reads walk a Cursor column by column and rebuild each
 * Channel in that same column order. Nullable booleans are stored as 1, 0 or NULL, and addedTime
 * passes through the shared __converters in both directions, so stored rows read back correctly
 * only while formatDateTime and parseDateTime agree. The suspend methods hand their work to
 * CoroutinesRoom.execute, while fillChannelsByCategory runs its query synchronously and adds rows
 * into lists owned by the caller's map.
 */
package app.channel

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.lifecycle.DateTimeHolder
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvavia.tvmanager.data.Channel
import model.Category
import org.threeten.bp.OffsetDateTime
import java.util.concurrent.Callable

/**
 * Every field is a val set exactly once, either at its declaration or in init. The adapters and
 * queries built here are the only places in this class that know the column order of the Channel
 * table.
 */
class ChannelDaoImpl(database: RoomDatabase) : ChannelDao {

    /**
     * The database that every adapter, query and CoroutinesRoom.execute call in this class runs
     * against. It is the constructor argument, assigned first in init.
     */
    val __db: RoomDatabase
    /**
     * Shared by all three paths that touch addedTime: the insert binder and the update binder call
     * formatDateTime, and every reader calls parseDateTime. Changing this object changes how
     * existing rows are read back.
     */
    val __converters: DateTimeHolder = DateTimeHolder(3)
    /**
     * Used directly by insertChannels, which passes it the whole list inside one explicit
     * transaction.
     */
    val __insertAdapterOfChannel: EntityInsertionAdapter<Channel>
    /**
     * Built from the nested ChannelDeleteAdapter class rather than an anonymous object, and it
     * binds only uuid.
     */
    val __deleteAdapterOfChannel: EntityDeletionOrUpdateAdapter<Channel>
    /**
     * Holds the anonymous update adapter built in init. It writes every column of the row whose
     * uuid matches the entity's uuid.
     */
    val __updateAdapterOfChannel: EntityDeletionOrUpdateAdapter<Channel>


    /**
     * Kotlin runs property initializers and init blocks in declaration order, so __converters at
     * its declaration is already set before this block runs. The bind closures read __converters
     * only when a statement is bound, not when they are created.
     */
    init {
        this.__db = database
        // The positions passed to the statement follow the column list in createQuery(), with uuid at 1 and
        // addedTime at 16. Adding, removing or reordering a column means changing both this binder
        // and createQuery(), and the same in the update adapter.
        this.__insertAdapterOfChannel = object : EntityInsertionAdapter<Channel>(database) {
            override fun bind(statement: SupportSQLiteStatement, entity: Channel) {
                // uuid is a nullable Long bound as a 64-bit integer. A null uuid is written as
                // NULL rather than skipped, so position 1 is always filled.
                val tmpUuid = entity.uuid
                if (tmpUuid == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, tmpUuid)
                }

                // The Kotlin property channelId is stored in the column named id, not channelId.
                // Readers rebuild it from the id column, so the two names must stay paired.
                val tmpId = entity.channelId
                if (tmpId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, tmpId)
                }

                val tmpProfileId = entity.profileId
                if (tmpProfileId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, tmpProfileId)
                }

                val tmpCategoryId = entity.categoryId
                if (tmpCategoryId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, tmpCategoryId)
                }

                // number is an Int widened with toLong for binding. Readers fetch it back with
                // getInt, which returns the same value for anything this binder wrote.
                val tmpNumber = entity.number
                if (tmpNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, tmpNumber.toLong())
                }

                val tmpName = entity.name
                if (tmpName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, tmpName)
                }

                val tmpAlias = entity.alias
                if (tmpAlias == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, tmpAlias)
                }

                val tmpLink = entity.link
                if (tmpLink == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, tmpLink)
                }

                val tmpLogo = entity.logo
                if (tmpLogo == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, tmpLogo)
                }

                // A nullable Boolean becomes a nullable Int before binding. For example, censored
                // = true binds 1, false binds 0 and null binds NULL, so all three states survive a
                // round trip through readers that treat any nonzero value as true.
                val _tmp: Int?
                val _tmp_1 = entity.censored
                _tmp = if (_tmp_1 == null) {
                    null
                } else {
                    if (_tmp_1) 1 else 0
                }
                if (_tmp == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp.toLong())
                }

                // locked is stored in the column named lock. The readers map lock back to the
                // locked argument of Channel.
                val _tmp_2: Int?
                val _tmp_3 = entity.locked
                _tmp_2 = if (_tmp_3 == null) {
                    null
                } else {
                    if (_tmp_3) 1 else 0
                }
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2.toLong())
                }

                // epgLink comes after the two flag columns in the column order, so its position is
                // 12 even though it is a plain string.
                val tmpEpgLink = entity.epgLink
                if (tmpEpgLink == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, tmpEpgLink)
                }

                // original uses the same three-state 1, 0 or NULL encoding.
                // getOriginalUncensoredChannels filters on original=1, so only a true value
                // written here makes a row eligible there.
                val _tmp_4: Int?
                val _tmp_5 = entity.original
                _tmp_4 = if (_tmp_5 == null) {
                    null
                } else {
                    if (_tmp_5) 1 else 0
                }
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_4.toLong())
                }

                // dvr follows the same nullable flag encoding, at position 14.
                val _tmp_6: Int?
                val _tmp_7 = entity.dvr
                _tmp_6 = if (_tmp_7 == null) {
                    null
                } else {
                    if (_tmp_7) 1 else 0
                }
                if (_tmp_6 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_6.toLong())
                }

                // hidden is stored in the column named hide, at position 15.
                val tmp_8: Int?
                val _tmp_9 = entity.hidden
                tmp_8 = if (_tmp_9 == null) {
                    null
                } else {
                    if (_tmp_9) 1 else 0
                }
                if (tmp_8 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, tmp_8.toLong())
                }

                val tmpAddedTime = entity.addedTime
                // addedTime is stored in whatever form __converters.formatDateTime returns for it. When that
                // result is null, position 16 goes through bindNull, as for the other null fields.
                val _tmp_10 = __converters.formatDateTime(tmpAddedTime)
                if (_tmp_10 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmp_10)
                }

            }

            // There are sixteen placeholders, one for each position bound above. Under SQLite's OR
            // REPLACE, a row that clashes with an existing row on a primary key or unique
            // constraint deletes that row and inserts this one, instead of failing the insert.
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `Channel` (`uuid`,`id`,`profileId`,`categoryId`,`number`,`name`,`alias`,`link`,`logo`,`censored`,`lock`,`epgLink`,`original`,`dvr`,`hide`,`addedTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }
        }

        this.__deleteAdapterOfChannel = ChannelDeleteAdapter(database)
        // Binds 17 arguments. Positions 1 to 16 follow the SET list in createQuery(), and position 17
        // repeats uuid for the WHERE clause. Because uuid is set to the same value it is matched
        // on, the updated row keeps its uuid.
        this.__updateAdapterOfChannel = object : EntityDeletionOrUpdateAdapter<Channel>(database) {
            // A Channel whose uuid is null binds NULL at position 17. Because `uuid = NULL` is
            // never true in SQL, such a call updates no row.
            override fun bind(statement: SupportSQLiteStatement, entity: Channel) {
                val tmpUuid = entity.uuid
                if (tmpUuid == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, tmpUuid)
                }

                // From here through position 16, the binding and column mapping match the insert
                // binder: channelId goes to id, locked to lock and hidden to hide.
                val tmpId = entity.channelId
                if (tmpId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, tmpId)
                }

                val tmpProfileId = entity.profileId
                if (tmpProfileId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, tmpProfileId)
                }

                val tmpCategoryId = entity.categoryId
                if (tmpCategoryId == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, tmpCategoryId)
                }

                val tmpNumber = entity.number
                if (tmpNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, tmpNumber.toLong())
                }

                val tmpName = entity.name
                if (tmpName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, tmpName)
                }

                val tmpAlias = entity.alias
                if (tmpAlias == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, tmpAlias)
                }

                val tmpLink = entity.link
                if (tmpLink == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, tmpLink)
                }

                val tmpLogo = entity.logo
                if (tmpLogo == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, tmpLogo)
                }

                // The flag columns use the same 1, 0 or NULL encoding as the insert binder, so
                // rows written by either adapter read back the same way.
                val _tmp: Int?
                val _tmp_1 = entity.censored
                _tmp = if (_tmp_1 == null) {
                    null
                } else {
                    if (_tmp_1) 1 else 0
                }
                if (_tmp == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp.toLong())
                }

                val _tmp_2: Int?
                val _tmp_3 = entity.locked
                _tmp_2 = if (_tmp_3 == null) {
                    null
                } else {
                    if (_tmp_3) 1 else 0
                }
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2.toLong())
                }

                val tmpEpgLink = entity.epgLink
                if (tmpEpgLink == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, tmpEpgLink)
                }

                val _tmp_4: Int?
                val _tmp_5 = entity.original
                _tmp_4 = if (_tmp_5 == null) {
                    null
                } else {
                    if (_tmp_5) 1 else 0
                }
                if (_tmp_4 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmp_4.toLong())
                }

                val _tmp_6: Int?
                val _tmp_7 = entity.dvr
                _tmp_6 = if (_tmp_7 == null) {
                    null
                } else {
                    if (_tmp_7) 1 else 0
                }
                if (_tmp_6 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmp_6.toLong())
                }

                val tmp: Int?
                val _tmp_9 = entity.hidden
                tmp = if (_tmp_9 == null) {
                    null
                } else {
                    if (_tmp_9) 1 else 0
                }
                if (tmp == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, tmp.toLong())
                }

                // addedTime is formatted through the same __converters call as on insert, so an
                // updated row stores its time in the same text form as an inserted one.
                val tmpAddedTime = entity.addedTime
                val _tmp_10 = __converters.formatDateTime(tmpAddedTime)
                if (_tmp_10 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, _tmp_10)
                }

                // entity.uuid is read a second time for the WHERE clause. Both reads come from the
                // same entity, so the value set at position 1 equals the value matched at position
                // 17.
                val tmpUuid_1 = entity.uuid
                if (tmpUuid_1 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, tmpUuid_1)
                }

            }

            // Under SQLite's OR REPLACE, if the new values clash with another row on a unique
            // constraint, that other row is deleted so the update can complete.
            override fun createQuery(): String {
                return "UPDATE OR REPLACE `Channel` SET `uuid` = ?,`id` = ?,`profileId` = ?,`categoryId` = ?,`number` = ?,`name` = ?,`alias` = ?,`link` = ?,`logo` = ?,`censored` = ?,`lock` = ?,`epgLink` = ?,`original` = ?,`dvr` = ?,`hide` = ?,`addedTime` = ? WHERE `uuid` = ?"
            }
        }
    }

    /**
     * Queries the category table, not Channel, for one profile and id. Both arguments are
     * nullable, and a null is bound as NULL. Because `profileId=NULL` and `id=NULL` are never true
     * in SQL, passing null for either one matches no row.
     */
    override suspend fun findCategory(profileId: String?, id: String?): Category? {
        // The second argument of acquire is the number of bind slots, and it must equal the count
        // of ? marks in the SQL, which here is 2.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE profileId=? AND id=?", 2)
        if (profileId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, profileId)
        }
        if (id == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, id)
        }
        // A new CancellationSignal is created for each call and handed to CoroutinesRoom.execute.
        val cancellationSignal = CancellationSignal()
        // true is passed as the inTransaction flag. The statement and this DAO are handed to
        // FindCategoryCallable, which turns the query into the Category result.
        return CoroutinesRoom.execute(this.__db, true, cancellationSignal, FindCategoryCallable(this, _statement))
    }

    // Loads the channels of every category key in the map; maps above 999 keys are processed in chunks
    fun fillChannelsByCategory(_map: ArrayMap<String, ArrayList<Channel>>) {
        // Each key is a category id, and its value is the list that matching channels are appended
        // to. The keys drive the query, and the values collect the results.
        val _keySet: Set<String?> = _map.keys
        // An empty map returns before any SQL is built, so a malformed `IN ()` clause is never
        // produced.
        if (_keySet.isEmpty()) {
            return
        }
        // The limit comes from RoomDatabase.MAX_BIND_PARAMETER_CNT, which is 999, and the test is
        // strictly greater. A map of exactly 999 keys therefore takes the single-query path below.
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk map holds the same ArrayList objects as _map, not copies. Rows added
            // while a chunk is processed therefore land in the caller's lists.
            var _tmpInnerMap: ArrayMap<String, ArrayList<Channel>> = ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size
            // Copies entries by index into the chunk map. For example, 2500 keys give chunks of
            // 999, 999 and 502, which means three queries.
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // The recursive call receives at most 999 keys, so it never re-enters this
                    // branch and always runs the direct query.
                    fillChannelsByCategory(_tmpInnerMap)
                    // A fresh map is started for the next chunk, so the map just passed down is
                    // left as it was.
                    _tmpInnerMap = ArrayMap(RoomDatabase.MAX_BIND_PARAMETER_CNT)
                    _tmpIndex = 0
                }
            }
            // Flushes the last partial chunk. When the key count is an exact multiple of 999,
            // _tmpIndex is 0 here and no empty query is run.
            if (_tmpIndex > 0) {
                fillChannelsByCategory(_tmpInnerMap)
            }
            // Returning here ensures the oversized map itself is never bound as one statement.
            return
        }
        // The selected columns are named in the same order as the insert binder's positions, which
        // is also the order of the Channel constructor arguments used below.
        val _stringBuilder: StringBuilder = newStringBuilder().append("SELECT `uuid`,`id`,`profileId`,`categoryId`,`number`,`name`,`alias`,`link`,`logo`,`censored`,`lock`,`epgLink`,`original`,`dvr`,`hide`,`addedTime` FROM `Channel` WHERE `categoryId` IN (")
        val _inputSize: Int = _keySet.size
        // Appends one ? per key, separated by commas. For example, 3 keys give "?,?,?", which
        // makes the IN list match the slot count passed to acquire.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize)
        var _argIndex: Int = 1
        // Keys are bound in the same order the placeholders were counted. A null key goes through
        // bindNull at its own position, so the indexes stay aligned.
        for (_item in _keySet) {
            // A null key is bound as NULL. In SQL, `categoryId IN (NULL)` matches nothing, so a
            // null key's list receives no rows.
            if (_item == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindString(_argIndex, _item)
            }
            _argIndex++
        }
        // Runs synchronously on the calling thread, with no cancellation signal and no transaction
        // opened here.
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
            // getColumnIndex returns -1 instead of throwing when the column is missing. In that
            // case the method returns with every list left unchanged, and the finally block still
            // closes the cursor.
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "categoryId")
            if (_itemKeyIndex == -1) {
                return
            }
            // Unlike the key column, each data column is looked up with getColumnIndexOrThrow,
            // which throws IllegalArgumentException if the column is absent.
            val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profileId")
            val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
            val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfAlias: Int = getColumnIndexOrThrow(_cursor, "alias")
            val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
            val _cursorIndexOfLogo: Int = getColumnIndexOrThrow(_cursor, "logo")
            val _cursorIndexOfCensored: Int = getColumnIndexOrThrow(_cursor, "censored")
            val _cursorIndexOfLock: Int = getColumnIndexOrThrow(_cursor, "lock")
            val _cursorIndexOfEpgLink: Int = getColumnIndexOrThrow(_cursor, "epgLink")
            val _cursorIndexOfOriginal: Int = getColumnIndexOrThrow(_cursor, "original")
            val _cursorIndexOfDvr: Int = getColumnIndexOrThrow(_cursor, "dvr")
            val _cursorIndexOfHide: Int = getColumnIndexOrThrow(_cursor, "hide")
            val _cursorIndexOfAddedTime: Int = getColumnIndexOrThrow(_cursor, "addedTime")
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                // Rows whose categoryId is NULL are skipped, because they cannot be matched to any
                // key.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex)
                    // Looks up the list for this row's key. A null result means the key is not in
                    // this map, and the row is ignored.
                    val _tmpRelation: ArrayList<Channel>? = _map.getOrDefault(_tmpKey, null)
                    if (_tmpRelation != null) {
                        // Any nonzero stored integer reads as true. For example, 1 gives true, 0
                        // gives false, and NULL stays null.
                        val _tmpCensored: Boolean?
                        val _tmp: Int?
                        _tmp = if (_cursor.isNull(_cursorIndexOfCensored)) {
                            null
                        } else {
                            _cursor.getInt(_cursorIndexOfCensored)
                        }
                        _tmpCensored = if (_tmp == null) {
                            null
                        } else {
                            _tmp != 0
                        }
                        val _tmpLock: Boolean?
                        val _tmp_1: Int?
                        _tmp_1 = if (_cursor.isNull(_cursorIndexOfLock)) {
                            null
                        } else {
                            _cursor.getInt(_cursorIndexOfLock)
                        }
                        _tmpLock = if (_tmp_1 == null) {
                            null
                        } else {
                            _tmp_1 != 0
                        }
                        val _tmpOriginal: Boolean?
                        val _tmp_2: Int?
                        _tmp_2 = if (_cursor.isNull(_cursorIndexOfOriginal)) {
                            null
                        } else {
                            _cursor.getInt(_cursorIndexOfOriginal)
                        }
                        _tmpOriginal = if (_tmp_2 == null) {
                            null
                        } else {
                            _tmp_2 != 0
                        }
                        val _tmpDvr: Boolean?
                        val _tmp_3: Int?
                        _tmp_3 = if (_cursor.isNull(_cursorIndexOfDvr)) {
                            null
                        } else {
                            _cursor.getInt(_cursorIndexOfDvr)
                        }
                        _tmpDvr = if (_tmp_3 == null) {
                            null
                        } else {
                            _tmp_3 != 0
                        }
                        val _tmpHide: Boolean?
                        val _tmp_4: Int?
                        _tmp_4 = if (_cursor.isNull(_cursorIndexOfHide)) {
                            null
                        } else {
                            _cursor.getInt(_cursorIndexOfHide)
                        }
                        _tmpHide = if (_tmp_4 == null) {
                            null
                        } else {
                            _tmp_4 != 0
                        }
                        val _tmpAddedTime: OffsetDateTime?
                        val _tmp_5: String?
                        _tmp_5 = if (_cursor.isNull(_cursorIndexOfAddedTime)) {
                            null
                        } else {
                            _cursor.getString(_cursorIndexOfAddedTime)
                        }
                        // A null column reaches __converters.parseDateTime as null rather than being skipped.
                        _tmpAddedTime = __converters.parseDateTime(_tmp_5)
                        // Rows are appended in cursor order to the existing list, which is not
                        // cleared first. Calling this method twice with the same map adds every
                        // channel twice.
                        _tmpRelation.add(
                            Channel(
                                if (_cursor.isNull(
                                        _cursorIndexOfUuid
                                    )
                                ) null else _cursor.getLong(_cursorIndexOfUuid),
                                if (_cursor.isNull(_cursorIndexOfId)) null else _cursor.getString(
                                    _cursorIndexOfId
                                ),
                                if (_cursor.isNull(_cursorIndexOfProfileId)) null else _cursor.getString(
                                    _cursorIndexOfProfileId
                                ),
                                if (_cursor.isNull(_cursorIndexOfCategoryId)) null else _cursor.getString(
                                    _cursorIndexOfCategoryId
                                ),
                                if (_cursor.isNull(_cursorIndexOfNumber)) null else _cursor.getInt(
                                    _cursorIndexOfNumber
                                ),
                                if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(
                                    _cursorIndexOfName
                                ),
                                if (_cursor.isNull(_cursorIndexOfAlias)) null else _cursor.getString(
                                    _cursorIndexOfAlias
                                ),
                                if (_cursor.isNull(_cursorIndexOfLink)) null else _cursor.getString(
                                    _cursorIndexOfLink
                                ),
                                if (_cursor.isNull(_cursorIndexOfLogo)) null else _cursor.getString(
                                    _cursorIndexOfLogo
                                ),
                                _tmpCensored, _tmpLock,
                                if (_cursor.isNull(_cursorIndexOfEpgLink)) null else _cursor.getString(
                                    _cursorIndexOfEpgLink
                                ),
                                _tmpOriginal, _tmpDvr, _tmpHide, _tmpAddedTime
                            )
                        )
                    }
                }
            }
        } finally {
            // The cursor is closed on every exit, including the early return when categoryId is
            // missing.
            _cursor.close()
        }
    }

    override suspend fun getHistoryChannels(profileId: String): List<Channel>? {
        // History means categoryId holds the text -1; rows with a null categoryId are not
        // included. Sorting by addedTime compares the stored text from __converters.formatDateTime, so the
        // newest-first order holds only as far as that text sorts like the times it stands for. In
        // SQLite, rows with a null addedTime sort last under DESC.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE profileId=? AND categoryId=\"-1\" ORDER BY addedTime DESC", 1)
        // profileId is non-null in this method's signature, so it is always bound as a string and
        // never as NULL.
        _statement.bindString(1, profileId)
        val cancellationSignal = CancellationSignal()
        // false is passed as the inTransaction flag, so this read does not ask for a transaction.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, Callable {
            val _cursor: Cursor = query(__db, _statement, false)
            try {
                val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profileId")
                val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
                val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                val _cursorIndexOfAlias: Int = getColumnIndexOrThrow(_cursor, "alias")
                val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
                val _cursorIndexOfLogo: Int = getColumnIndexOrThrow(_cursor, "logo")
                val _cursorIndexOfCensored: Int = getColumnIndexOrThrow(_cursor, "censored")
                val _cursorIndexOfLock: Int = getColumnIndexOrThrow(_cursor, "lock")
                val _cursorIndexOfEpgLink: Int = getColumnIndexOrThrow(_cursor, "epgLink")
                val _cursorIndexOfOriginal: Int = getColumnIndexOrThrow(_cursor, "original")
                val _cursorIndexOfDvr: Int = getColumnIndexOrThrow(_cursor, "dvr")
                val _cursorIndexOfHide: Int = getColumnIndexOrThrow(_cursor, "hide")
                val _cursorIndexOfAddedTime: Int = getColumnIndexOrThrow(_cursor, "addedTime")
                // The list is sized to the cursor's row count before iterating. With no matching
                // rows, the method returns an empty list, not null.
                val _result: ArrayList<Channel> = ArrayList<Channel>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: Channel
                    val _tmpUuid: Long?
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null
                    } else {
                        _tmpUuid = _cursor.getLong(_cursorIndexOfUuid)
                    }
                    val _tmpId: String?
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                    }
                    val _tmpProfileId: String?
                    if (_cursor.isNull(_cursorIndexOfProfileId)) {
                        _tmpProfileId = null
                    } else {
                        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
                    }
                    val _tmpCategoryId: String?
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                    }
                    val _tmpNumber: Int?
                    if (_cursor.isNull(_cursorIndexOfNumber)) {
                        _tmpNumber = null
                    } else {
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber)
                    }
                    val _tmpName: String?
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                    }
                    val _tmpAlias: String?
                    if (_cursor.isNull(_cursorIndexOfAlias)) {
                        _tmpAlias = null
                    } else {
                        _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
                    }
                    val _tmpLink: String?
                    if (_cursor.isNull(_cursorIndexOfLink)) {
                        _tmpLink = null
                    } else {
                        _tmpLink = _cursor.getString(_cursorIndexOfLink)
                    }
                    val _tmpLogo: String?
                    if (_cursor.isNull(_cursorIndexOfLogo)) {
                        _tmpLogo = null
                    } else {
                        _tmpLogo = _cursor.getString(_cursorIndexOfLogo)
                    }
                    // Flags are decoded in two steps, from the column to a nullable Int and then
                    // to a nullable Boolean, so NULL, 0 and nonzero stay distinct.
                    val _tmpCensored: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfCensored)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfCensored)
                    }
                    if (_tmp == null) {
                        _tmpCensored = null
                    } else {
                        _tmpCensored = _tmp != 0
                    }
                    val _tmpLock: Boolean?
                    val _tmp_1: Int?
                    if (_cursor.isNull(_cursorIndexOfLock)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLock)
                    }
                    if (_tmp_1 == null) {
                        _tmpLock = null
                    } else {
                        _tmpLock = _tmp_1 != 0
                    }
                    val _tmpEpgLink: String?
                    if (_cursor.isNull(_cursorIndexOfEpgLink)) {
                        _tmpEpgLink = null
                    } else {
                        _tmpEpgLink = _cursor.getString(_cursorIndexOfEpgLink)
                    }
                    val _tmpOriginal: Boolean?
                    val _tmp_2: Int?
                    if (_cursor.isNull(_cursorIndexOfOriginal)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfOriginal)
                    }
                    if (_tmp_2 == null) {
                        _tmpOriginal = null
                    } else {
                        _tmpOriginal = _tmp_2 != 0
                    }
                    val _tmpDvr: Boolean?
                    val _tmp_3: Int?
                    if (_cursor.isNull(_cursorIndexOfDvr)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDvr)
                    }
                    if (_tmp_3 == null) {
                        _tmpDvr = null
                    } else {
                        _tmpDvr = _tmp_3 != 0
                    }
                    val _tmpHide: Boolean?
                    val _tmp_4: Int?
                    if (_cursor.isNull(_cursorIndexOfHide)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHide)
                    }
                    if (_tmp_4 == null) {
                        _tmpHide = null
                    } else {
                        _tmpHide = _tmp_4 != 0
                    }
                    val _tmpAddedTime: OffsetDateTime?
                    val _tmp_5: String?
                    if (_cursor.isNull(_cursorIndexOfAddedTime)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfAddedTime)
                    }
                    // parseDateTime receives null for a NULL column, so the nullable result
                    // depends on how __converters handles null input.
                    _tmpAddedTime = __converters.parseDateTime(_tmp_5)
                    // The constructor arguments are positional and follow the SELECT * column
                    // order used by the index lookups above, with id feeding the channelId slot.
                    _item = Channel(_tmpUuid, _tmpId, _tmpProfileId, _tmpCategoryId, _tmpNumber, _tmpName, _tmpAlias, _tmpLink, _tmpLogo, _tmpCensored, _tmpLock, _tmpEpgLink, _tmpOriginal, _tmpDvr, _tmpHide, _tmpAddedTime)
                    _result.add(_item)
                }
                _result
            } finally {
                // The cursor is closed before the statement is released, and both steps run
                // whether or not reading throws. After release, the RoomSQLiteQuery must not be
                // used again.
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Returns channels of one profile whose stored original is exactly 1 and censored is exactly
     * 0. Rows with NULL in either flag are excluded. A null profileId matches no row, because
     * `profileId=NULL` is never true, so the result is an empty list.
     */
    override suspend fun getOriginalUncensoredChannels(profileId: String?): List<Channel> {
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE profileId=? AND original=1 AND censored=0", 1)
        if (profileId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, profileId)
        }
        val cancellationSignal = CancellationSignal()
        // false is passed as the inTransaction flag, and the work runs inside an explicit Callable
        // object rather than a lambda.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal,
            object : Callable<List<Channel>> {
                @Throws(Exception::class)
                override fun call(): List<Channel> {
                    val _cursor: Cursor = query(__db, _statement, false)
                    try {
                        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profileId")
                        val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "categoryId")
                        val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "number")
                        val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                        val _cursorIndexOfAlias: Int = getColumnIndexOrThrow(_cursor, "alias")
                        val _cursorIndexOfLink: Int = getColumnIndexOrThrow(_cursor, "link")
                        val _cursorIndexOfLogo: Int = getColumnIndexOrThrow(_cursor, "logo")
                        val _cursorIndexOfCensored: Int = getColumnIndexOrThrow(_cursor, "censored")
                        val _cursorIndexOfLock: Int = getColumnIndexOrThrow(_cursor, "lock")
                        val _cursorIndexOfEpgLink: Int = getColumnIndexOrThrow(_cursor, "epgLink")
                        val _cursorIndexOfOriginal: Int = getColumnIndexOrThrow(_cursor, "original")
                        val _cursorIndexOfDvr: Int = getColumnIndexOrThrow(_cursor, "dvr")
                        val _cursorIndexOfHide: Int = getColumnIndexOrThrow(_cursor, "hide")
                        val _cursorIndexOfAddedTime: Int = getColumnIndexOrThrow(_cursor, "addedTime")
                        // Presized from the cursor's row count. The returned list is never null.
                        val _result: ArrayList<Channel> = ArrayList<Channel>(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: Channel
                            val _tmpUuid: Long?
                            if (_cursor.isNull(_cursorIndexOfUuid)) {
                                _tmpUuid = null
                            } else {
                                _tmpUuid = _cursor.getLong(_cursorIndexOfUuid)
                            }
                            val _tmpId: String?
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId)
                            }
                            val _tmpProfileId: String?
                            if (_cursor.isNull(_cursorIndexOfProfileId)) {
                                _tmpProfileId = null
                            } else {
                                _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId)
                            }
                            val _tmpCategoryId: String?
                            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                                _tmpCategoryId = null
                            } else {
                                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
                            }
                            val _tmpNumber: Int?
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null
                            } else {
                                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber)
                            }
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName)
                            }
                            val _tmpAlias: String?
                            if (_cursor.isNull(_cursorIndexOfAlias)) {
                                _tmpAlias = null
                            } else {
                                _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
                            }
                            val _tmpLink: String?
                            if (_cursor.isNull(_cursorIndexOfLink)) {
                                _tmpLink = null
                            } else {
                                _tmpLink = _cursor.getString(_cursorIndexOfLink)
                            }
                            val _tmpLogo: String?
                            if (_cursor.isNull(_cursorIndexOfLogo)) {
                                _tmpLogo = null
                            } else {
                                _tmpLogo = _cursor.getString(_cursorIndexOfLogo)
                            }
                            // Stored flags read back as true for any nonzero integer. Because the
                            // query filtered on original=1 and censored=0, every returned row
                            // decodes to original = true and censored = false.
                            val _tmpCensored: Boolean?
                            val _tmp: Int?
                            if (_cursor.isNull(_cursorIndexOfCensored)) {
                                _tmp = null
                            } else {
                                _tmp = _cursor.getInt(_cursorIndexOfCensored)
                            }
                            if (_tmp == null) {
                                _tmpCensored = null
                            } else {
                                _tmpCensored = _tmp != 0
                            }
                            val _tmpLock: Boolean?
                            val _tmp_1: Int?
                            if (_cursor.isNull(_cursorIndexOfLock)) {
                                _tmp_1 = null
                            } else {
                                _tmp_1 = _cursor.getInt(_cursorIndexOfLock)
                            }
                            if (_tmp_1 == null) {
                                _tmpLock = null
                            } else {
                                _tmpLock = _tmp_1 != 0
                            }
                            val _tmpEpgLink: String?
                            if (_cursor.isNull(_cursorIndexOfEpgLink)) {
                                _tmpEpgLink = null
                            } else {
                                _tmpEpgLink = _cursor.getString(_cursorIndexOfEpgLink)
                            }
                            val _tmpOriginal: Boolean?
                            val _tmp_2: Int?
                            if (_cursor.isNull(_cursorIndexOfOriginal)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getInt(_cursorIndexOfOriginal)
                            }
                            if (_tmp_2 == null) {
                                _tmpOriginal = null
                            } else {
                                _tmpOriginal = _tmp_2 != 0
                            }
                            val _tmpDvr: Boolean?
                            val _tmp_3: Int?
                            if (_cursor.isNull(_cursorIndexOfDvr)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfDvr)
                            }
                            if (_tmp_3 == null) {
                                _tmpDvr = null
                            } else {
                                _tmpDvr = _tmp_3 != 0
                            }
                            val _tmpHide: Boolean?
                            val _tmp_4: Int?
                            if (_cursor.isNull(_cursorIndexOfHide)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = _cursor.getInt(_cursorIndexOfHide)
                            }
                            if (_tmp_4 == null) {
                                _tmpHide = null
                            } else {
                                _tmpHide = _tmp_4 != 0
                            }
                            val _tmpAddedTime: OffsetDateTime?
                            val _tmp_5: String?
                            if (_cursor.isNull(_cursorIndexOfAddedTime)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfAddedTime)
                            }
                            // addedTime is decoded with the same __converters instance that
                            // formatted it on write.
                            _tmpAddedTime = __converters.parseDateTime(_tmp_5)
                            _item = Channel(_tmpUuid, _tmpId, _tmpProfileId, _tmpCategoryId, _tmpNumber, _tmpName, _tmpAlias, _tmpLink, _tmpLogo, _tmpCensored, _tmpLock, _tmpEpgLink, _tmpOriginal, _tmpDvr, _tmpHide, _tmpAddedTime)
                            _result.add(_item)
                        }
                        // The return happens inside the try, so the finally block closes the
                        // cursor and releases the statement before the list reaches the caller.
                        return _result
                    } finally {
                        _cursor.close()
                        _statement.release()
                    }
                }
            })
    }

    /**
     * Passes true as the inTransaction flag and hands the single channel to InsertChannelCallable
     * along with this DAO.
     */
    override suspend fun insertChannel(channel: Channel) {
        return CoroutinesRoom.execute(this.__db, true, InsertChannelCallable(this, channel))
    }

    /**
     * All channels are written by one insert call between beginTransaction() and endTransaction().
     * setTransactionSuccessful() is reached only when insert returns normally. endTransaction()
     * runs in the finally either way, so a failure part way through the list still reaches it.
     */
    override suspend fun insertChannels(channels: List<Channel>) {
        // true is passed as the inTransaction flag, and the callable also opens its own
        // transaction around the batch.
        return CoroutinesRoom.execute(this.__db, true, object : Callable<Unit> {
            @Throws(Exception::class)
            override fun call() {
                __db.beginTransaction()
                try {
                    // insert binds and executes the prepared statement once per channel in list
                    // order. An empty list executes nothing, and the transaction commits with no
                    // rows written.
                    __insertAdapterOfChannel.insert(channels)
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            }
        })
    }

    /**
     * The update is delegated to UpdateChannelCallable, with true as the inTransaction flag. The
     * row to change is chosen by the channel's uuid.
     */
    override suspend fun updateChannel(channel: Channel) {
        return CoroutinesRoom.execute(this.__db, true, UpdateChannelCallable(this, channel))
    }

    /**
     * The delete is delegated to DeleteChannelCallable, with true as the inTransaction flag. Only
     * the channel's uuid decides which row is removed.
     */
    override suspend fun deleteChannel(channel: Channel) {
        return CoroutinesRoom.execute(this.__db, true, DeleteChannelCallable(this, channel))
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the DAO and needs only the
     * database. Only uuid is bound; a Channel with a null uuid binds NULL, which matches no row,
     * so nothing is deleted.
     */
    class ChannelDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<Channel>(database) {
        override fun bind(statement: SupportSQLiteStatement, entity: Channel) {
            val tmpUuid = entity.uuid
            if (tmpUuid == null) {
                statement.bindNull(1)
            } else {
                statement.bindLong(1, tmpUuid)
            }

        }

        /**
         * Has one placeholder, matching the single position bound in bind above.
         */
        override fun createQuery(): String {
            return "DELETE FROM `Channel` WHERE `uuid` = ?"
        }
    }
}
