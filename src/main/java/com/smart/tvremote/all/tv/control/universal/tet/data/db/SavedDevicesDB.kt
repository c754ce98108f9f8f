/*
 * Declares the saved-TV Room database and its concrete class. deviceDao hands out one DAO, created
 * on first use; createOpenHelper supplies the table SQL for a fresh database and hooks the
 * invalidation tracker to each opened connection, so queries watching SavedDevices see writes.
 * MIGRATION adds the one column version 2 brought.
 */
package com.smart.tvremote.all.tv.control.universal.tet.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.devices2.DeviceDao
import app.devices2.DeviceDaoImpl

/** The saved TVs' database (one table, SavedDevices, schema version 2). Room builds it as SavedDevicesDB_Impl. */
abstract class SavedDevicesDB : RoomDatabase() {
    abstract fun deviceDao(): DeviceDao

    companion object {
        /** Version 1 had no androidDeviceUri column (the only nullable column after deviceType). */
        val MIGRATION = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Added as nullable TEXT with no default, so rows carried over from version 1 read
                // null here.
                db.execSQL("ALTER TABLE `SavedDevices` ADD COLUMN `androidDeviceUri` TEXT")
            }
        }
    }
}

/** What room-compiler would generate for SavedDevicesDB: the table, its open helper and tracker. */
class SavedDevicesDB_Impl : SavedDevicesDB() {
    /**
     * Lazy, so the DAO is created on the first deviceDao() call and the same instance is returned
     * afterwards.
     */
    private val dao by lazy { DeviceDaoImpl(this) }

    override fun deviceDao(): DeviceDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val delegate = object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this from failing when the table is already there; the
                // column list must match what the migration produces, with androidDeviceUri last
                // and nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SavedDevices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `originalName` TEXT NOT NULL, `ipAdress` TEXT NOT NULL, `modelName` TEXT NOT NULL, `connType` TEXT NOT NULL, `location` TEXT NOT NULL, `tvImgType` TEXT NOT NULL, `deviceType` TEXT, `androidDeviceUri` TEXT)")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) = db.execSQL("DROP TABLE IF EXISTS `SavedDevices`")

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Stores the open connection in RoomDatabase's mDatabase and starts the tracker;
                // without the tracker call, Flow queries would not emit again after writes.
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }
        val callback = RoomOpenHelper(config, delegate, "SavedDevices-2")
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, "SavedDevices")

    override fun clearAllTables() = openHelper.writableDatabase.execSQL("DELETE FROM `SavedDevices`")
}
