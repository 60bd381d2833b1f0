/*
 * Holds the settings a Room database is opened with, as public final fields. The long constructor
 * takes the full builder argument list, copies the callback list and forwards to the short one,
 * which stores each value it receives. Type converters and auto-migration specs are always empty
 * lists, and the prepackaged-database, copy-source and migrationNotRequiredFrom arguments are not
 * kept. isMigrationRequired answers from the two stored migration flags.
 */
package androidx.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseConfiguration {

    /**
     * Used here only by isMigrationRequired, and only when fromVersion exceeds toVersion.
     */
    public final boolean allowDestructiveMigrationOnDowngrade;

    public final List<RoomDatabase.Callback> callbacks;

    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final RoomDatabase.MigrationContainer migrationContainer;

    public final Context context;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final String name;

    public final List<Object> typeConverters;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final boolean requireMigration;
    // Read by RoomDatabase.init; multi-instance invalidation is never set up here.
    public final Intent multiInstanceInvalidationServiceIntent = null;

    /**
     * Silences Android lint's check that functional-interface parameters come last, since the
     * executors here are followed by booleans.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, RoomDatabase.MigrationContainer migrationContainer, ArrayList callbacks, boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        // From the long constructor this is a fresh copy, so later edits to the builder's list
        // don't reach it; null stays null.
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;

        // These immutable empty lists throw UnsupportedOperationException on add; the long
        // constructor's typeConverters and autoMigrationSpecs arguments never reach them.
        this.typeConverters = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }

    // The constructor RoomDatabase.Builder.build() calls, as for WorkManager's database: the settings
    // this class has no field for are left out.
    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, RoomDatabase.MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks, boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor, Intent multiInstanceInvalidationServiceIntent, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom, String copyFromAssetPath, File copyFromFile, Callable<InputStream> copyFromInputStream, RoomDatabase.PrepackagedDatabaseCallback prepackagedDatabaseCallback, List<Object> typeConverters, List<AutoMigrationSpec> autoMigrationSpecs) {
        this(context, name, sqliteOpenHelperFactory, migrationContainer, callbacks == null ? null : new ArrayList<>(callbacks), allowMainThreadQueries, journalMode, queryExecutor, transactionExecutor, requireMigration, allowDestructiveMigrationOnDowngrade);
    }

    /**
     * A downgrade with allowDestructiveMigrationOnDowngrade set never requires a migration, e.g. 5
     * to 3 gives false; every other pair, equal versions included, returns requireMigration.
     */
    public final boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade)
            return false;

        return requireMigration;
    }
}
