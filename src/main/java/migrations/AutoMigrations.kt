package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The schema steps of AppDatabase that Room's auto-migrations generate (1→2, 3→8, 9→12); 2→3 is
 * Migration2To3 and 8→9 is MIGRATION_8_9. Each step adds what its version brought to the
 * "printer" and "new_dish" tables, so that every version reaches the version-12 schema that
 * AppDatabase_Impl validates.
 */

/** Adds [columnDef] to [table] unless the table already has the column. */
private fun SupportSQLiteDatabase.addColumn(table: String, column: String, columnDef: String) {
    val exists = query("PRAGMA table_info(`$table`)").use { c ->
        val nameIndex = c.getColumnIndex("name")
        var found = false
        while (c.moveToNext()) if (c.getString(nameIndex) == column) found = true
        found
    }
    // SQLite adds a NOT NULL column only when it has a non-null default, which every NOT NULL
    // definition below supplies; existing rows take that default.
    if (!exists) execSQL("ALTER TABLE `$table` ADD COLUMN `$column` $columnDef")
}

/** 1 → 2: the printer table. */
class FirstAutoMigration : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The composite key lets one printer serial appear once per shop; rows inserted without
        // printer_type or print_width get 'bluetooth' and 0.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `printer` (`sn` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                "`device_name` TEXT NOT NULL, `shop_id` TEXT NOT NULL, `printer_type` TEXT NOT NULL DEFAULT 'bluetooth', " +
                "`print_setting` TEXT NOT NULL, `print_width` INTEGER NOT NULL DEFAULT 0, " +
                "`create_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, PRIMARY KEY(`sn`, `shop_id`))"
        )
    }
}

/** 3 → 4: open-price dishes. */
class ThirdAutoMigration : Migration(3, 4) {
    /**
     * Nullable with no default, so existing dishes read NULL rather than 0; is_weight_dishes and
     * weight_unit behave the same way.
     */
    override fun migrate(db: SupportSQLiteDatabase) = db.addColumn("new_dish", "is_open_price", "INTEGER")
}

/** 4 → 5: dish colour piece. */
class FourthAutoMigration : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addColumn("new_dish", "color_piece", "TEXT NOT NULL DEFAULT ''")
}

/** 5 → 6: dish sales quantity. */
class FifthAutoMigration : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addColumn("new_dish", "sales_quantity", "INTEGER NOT NULL DEFAULT 0")
}

/** 6 → 7: weighed dishes. */
class SixthAutoMigration : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addColumn("new_dish", "is_weight_dishes", "INTEGER")
}

/** 7 → 8: weight unit of weighed dishes. */
class SeventhAutoMigration : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addColumn("new_dish", "weight_unit", "TEXT")
}

/** 9 → 10: printer command type (receipt or label). */
class EighthAutoMigration : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) =
        db.addColumn("printer", "printer_command_type", "TEXT NOT NULL DEFAULT 'universal_receipt'")
}

/** 10 → 11: feed length between receipts. */
class NinthAutoMigration : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) = db.addColumn("printer", "feed_length", "INTEGER NOT NULL DEFAULT 0")
}

/** 11 → 12: printer resolution and manual print width. */
class TenthAutoMigration : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // These three are nullable but carry defaults, so existing printers get '180dpi', 0 and
        // 384 instead of NULL.
        db.addColumn("printer", "printer_resolution", "TEXT DEFAULT '180dpi'")
        db.addColumn("printer", "resolution_manually", "INTEGER DEFAULT 0")
        db.addColumn("printer", "manually_width", "INTEGER DEFAULT 384")
    }
}
