/*
 * Room migrations that upgrade an installed database step by step up to version 7 without losing
 * data. Each step only runs ALTER TABLE ADD COLUMN, so existing rows receive the column's default.
 */
@file:JvmName("ZLibDatabaseKt")

package com.lorledex.zlib.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the same nullable column to both RoomBook and RoomListBook, so rows already present read
 * NULL.
 */
val MIGRATION_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE RoomBook ADD COLUMN isSendToEmailAvailable INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE RoomListBook ADD COLUMN isSendToEmailAvailable INTEGER DEFAULT NULL")
    }
}

val MIGRATION_4_5: Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE RoomHost ADD COLUMN locales TEXT DEFAULT NULL")
    }
}

val MIGRATION_5_6: Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite only lets ADD COLUMN use NOT NULL with a non-null default, so every existing host
        // gets hostType 0.
        database.execSQL("ALTER TABLE RoomHost ADD COLUMN hostType INTEGER NOT NULL DEFAULT 0")
    }
}

val MIGRATION_6_7: Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQL keywords are case-insensitive, so NUll is parsed as NULL. Both book tables gain two
        // nullable columns.
        database.execSQL("ALTER TABLE RoomBook ADD COLUMN readOnlineAvailable INTEGER DEFAULT NUll")
        database.execSQL("ALTER TABLE RoomBook ADD COLUMN readOnlineUrl TEXT DEFAULT NUll")
        database.execSQL("ALTER TABLE RoomListBook ADD COLUMN readOnlineAvailable INTEGER DEFAULT NUll")
        database.execSQL("ALTER TABLE RoomListBook ADD COLUMN readOnlineUrl TEXT DEFAULT NUll")
    }
}
