/*
 * Defines the hand-written 8 → 9 schema step that AppDatabase adds to its builder. It rebuilds
 * printer with a new auto-increment id primary key: it creates printer_tmp, copies the old rows
 * into it, drops printer, then renames the copy, so existing printer data is kept.
 */
@file:JvmName("AppDatabaseKt")

package com.fensaren.export_db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 8 → 9：重建 printer 表（新增自增 id 主键）。用"重建新表→复制→移除旧表→重命名"方式保留原有打印机数据 */
val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE printer_tmp (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "sn TEXT NOT NULL, " +
                "name TEXT NOT NULL, " +
                "device_name TEXT NOT NULL, " +
                "shop_id TEXT NOT NULL, " +
                "printer_type TEXT NOT NULL DEFAULT 'bluetooth', " +
                "printer_brand TEXT NOT NULL DEFAULT 'universal', " +
                "printer_mode TEXT NOT NULL DEFAULT 'text', " +
                "print_setting TEXT NOT NULL, " +
                "print_width INTEGER NOT NULL DEFAULT 0, " +
                "create_at INTEGER NOT NULL, " +
                "update_at INTEGER NOT NULL)"
        )
        // id is left out so SQLite numbers each copied row itself. printer_brand and printer_mode
        // are not copied either, so they take their defaults 'universal' and 'text'.
        database.execSQL(
            "INSERT INTO printer_tmp (sn, name, device_name, shop_id, printer_type, print_setting, print_width, create_at, update_at) " +
                "SELECT sn, name, device_name, shop_id, printer_type, print_setting, print_width, create_at, update_at FROM printer"
        )
        // The drop must come before the rename, because printer_tmp cannot take the name printer
        // while that table still exists.
        database.execSQL("DROP TABLE printer")
        database.execSQL("ALTER TABLE printer_tmp RENAME TO printer")
    }
}
