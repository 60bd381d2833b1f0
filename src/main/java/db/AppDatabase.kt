/*
 * Defines the app's Room database directly. The table DDL lives in TABLES, Schema creates and
 * drops those tables, and each DAO is built lazily on first access against this instance.
 * getInstance keeps one instance per process, opened on first use, while open can build others,
 * such as an in-memory one for a null name. init, called by open, must run before any DAO touches
 * the database.
 */
package db

import android.content.Context
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.channel.ChannelDaoImpl
import channels.ChannelListDao

/**
 * The app's database: the tables below and their DAOs. Get it with getInstance(context). Room's
 * Builder calls a DatabaseConfiguration constructor that the app's own copy of that class does
 * not have, so open() makes the configuration with the copy's constructor and hands it to init().
 */
class AppDatabase(private val version: Int) : RoomDatabase() {
    val channelDao by lazy { ChannelDaoImpl(this) }
    val channelListDao by lazy { ChannelListDao(this) }
    val categoryDao by lazy { CategoryDao(this) }
    val seriesDao by lazy { SeriesDao(this) }
    val seriesHistoryDao by lazy { SeriesHistoryDao(this) }

    /**
     * Room calls this from init with the configuration built in open. The helper's callback is
     * RoomOpenHelper, which runs Schema and compares IDENTITY with the hash stored in the file.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
            .callback(RoomOpenHelper(config, Schema(), IDENTITY, IDENTITY)).build())

    /**
     * Every table in TABLES is watched, so a Flow query on any of them can be told to re-run.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES.keys.toTypedArray())

    /**
     * Deletes rows table by table inside one transaction and keeps the tables themselves.
     */
    override fun clearAllTables() = runInTransaction { TABLES.keys.forEach { openHelper.writableDatabase.execSQL("DELETE FROM `$it`") } }

    private inner class Schema : RoomOpenHelper.Delegate(version) {
        /**
         * Runs every CREATE statement. IF NOT EXISTS leaves tables that already exist untouched.
         */
        override fun createAllTables(db: SupportSQLiteDatabase) = TABLES.values.forEach(db::execSQL)
        override fun dropAllTables(db: SupportSQLiteDatabase) = TABLES.keys.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        override fun onCreate(db: SupportSQLiteDatabase) {}
        override fun onOpen(db: SupportSQLiteDatabase) {
            // Setting Room's database field here lets RoomDatabase's own checks, such as isOpen,
            // see this connection.
            mDatabase = db
            internalInitInvalidationTracker(db)
        }
        /**
         * Accepts any schema found on disk, so a file whose tables differ from TABLES still opens.
         */
        override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
    }

    companion object {
        const val VERSION = 1
        private val TABLES = mapOf(
            "Channel" to "CREATE TABLE IF NOT EXISTS `Channel` (`uuid` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT, `profileId` TEXT, `categoryId` TEXT, `number` INTEGER, `name` TEXT, `alias` TEXT, `link` TEXT, `logo` TEXT, `censored` INTEGER, `lock` INTEGER, `epgLink` TEXT, `original` INTEGER, `dvr` INTEGER, `hide` INTEGER, `addedTime` TEXT)",
            "ChannelSort" to "CREATE TABLE IF NOT EXISTS `ChannelSort` (`profileId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `uuid` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`profileId`, `categoryId`, `uuid`))",
            "category" to "CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `name` TEXT, `profileId` TEXT NOT NULL, `type` TEXT NOT NULL, `isCustom` INTEGER NOT NULL, `locked` INTEGER, `hidden` INTEGER, `censored` INTEGER, `sort` INTEGER, PRIMARY KEY(`profileId`, `id`))",
            "Series" to "CREATE TABLE IF NOT EXISTS `Series` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `portraitUrl` TEXT, `rating` TEXT, `desc` TEXT, `profileId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`profileId`, `categoryId`, `id`))",
            "SeriesHistory" to "CREATE TABLE IF NOT EXISTS `SeriesHistory` (`profileId` TEXT NOT NULL, `seriesId` TEXT NOT NULL, `epId` TEXT, `seasonIndex` INTEGER NOT NULL, `episodeIndex` INTEGER NOT NULL, `position` INTEGER NOT NULL, `resume` INTEGER NOT NULL, `totalResume` INTEGER NOT NULL, `streamId` TEXT, PRIMARY KEY(`profileId`, `seriesId`))",
        )
        // Room checks it on open; it changes with the tables.
        private val IDENTITY = TABLES.values.joinToString().hashCode().toString()

        /**
         * Volatile, so a thread that reads a non-null instance sees it fully built, which the
         * double-checked lock in getInstance relies on.
         */
        @Volatile private var instance: AppDatabase? = null

        /**
         * The second null check inside the lock stops two threads that both missed the fast path
         * from opening twice. The application context keeps the database from holding an activity.
         */
        @JvmStatic fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) { instance ?: open(context.applicationContext, "mytv.db").also { instance = it } }

        /** Opens the database file name (in memory for null) at the version, upgraded by the migrations. */
        fun open(context: Context, name: String?, version: Int = VERSION, migrations: List<Migration> = emptyList(), dropOnDowngrade: Boolean = false) =
            AppDatabase(version).apply {
                // init builds the open helper through createOpenHelper with this configuration, so
                // the Schema delegate is in place before any query.
                val executor = ArchTaskExecutor.getIOThreadExecutor()
                init(DatabaseConfiguration(context, name, FrameworkSQLiteOpenHelperFactory(), MigrationContainer().apply { addMigrations(migrations) },
                    arrayListOf<Callback>(), false, JournalMode.TRUNCATE, executor, executor, true, dropOnDowngrade))
            }
    }
}
