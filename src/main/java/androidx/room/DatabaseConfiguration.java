package androidx.room;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import migration.AutoMigrationSpec;

import sqlite.SupportOpenHelper;

/**
 * Holds the settings passed in at construction; every field is final.
 */
public final class DatabaseConfiguration {

    public final boolean destructiveMigrationOnDowngrade;

    public final List<RoomDatabase.Callback> callbacks;

    public final boolean allowMainThreadQueries;
    public final RoomDatabase.JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final RoomDatabase.MigrationContainer migrationContainer;

    public final Context context;
    public final SupportOpenHelper.Factory sqliteOpenHelperFactory;
    public final String name;

    public final List<Object> typeConverters;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final boolean requiresMigration;

    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context, String name, SupportOpenHelper.Factory sqliteOpenHelperFactory, RoomDatabase.MigrationContainer migrationContainer, ArrayList callbacks, boolean allowMainThreadQueries, RoomDatabase.JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor, boolean requiresMigration, boolean destructiveMigrationOnDowngrade) {
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        // The list is stored as given without a copy, so later changes to it show here.
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.requiresMigration = requiresMigration;
        this.destructiveMigrationOnDowngrade = destructiveMigrationOnDowngrade;

        // Type converters and auto-migration specs are always empty here.
        this.typeConverters = Collections.emptyList();
        this.autoMigrationSpecs = Collections.emptyList();
    }

    /**
     * A downgrade with destructiveMigrationOnDowngrade set never requires a migration, e.g. 5 to 3
     * gives false; every other pair, equal versions included, returns requiresMigration.
     */
    public final boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && destructiveMigrationOnDowngrade)
            return false;

        return requiresMigration;
    }
}
