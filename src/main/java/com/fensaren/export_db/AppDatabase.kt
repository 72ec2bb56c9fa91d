/*
 * Builds the single Room database that holds dish categories, dishes and printers, and hands out
 * one shared instance per process. Schema changes from version 1 to 12 run as automatic
 * migrations, except the step from 8 to 9. That step is missing from the list and is supplied by
 * hand through MIGRATION_8_9 when the builder is created.
 */
package com.fensaren.export_db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import app.printer5.PrinterDao
import com.fensaren.export_db.entity.DishModelEntity
import com.fensaren.export_db.entity.NewDishCategoryEntity
import com.fensaren.export_db.entity.PrinterEntity

/**
 * @Description 应用程序 数据库
 **/
@Database(
    entities = [NewDishCategoryEntity::class, DishModelEntity::class,PrinterEntity::class],
    version = 12,
    autoMigrations = [AutoMigration(from = 1, to = 2),
        AutoMigration(
            from = 2,
            to = 3,
            spec = AppDatabase.DeleteOldDishTables::class
        ),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12)
         ],
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {

    /**
     * These entries are applied during the 2 → 3 auto-migration and drop the dish and
     * dish_category tables, so their rows are not carried over.
     */
    @DeleteTable.Entries(
        DeleteTable(
            tableName = "dish",
        ),
        DeleteTable(
            tableName = "dish_category",
        )
    )
    class DeleteOldDishTables: AutoMigrationSpec{
    }

    abstract fun printerDao():PrinterDao


    companion object{
        /**
         * Volatile makes a write by one thread visible to other threads that read the field
         * without holding the lock.
         */
        @Volatile
        private var  INSTANCE: AppDatabase? = null

        fun getInstance(context: Context):AppDatabase{
            var instance = INSTANCE
            if (instance == null) {
                // This is double-checked locking. The unlocked read skips the lock once the
                // database is built. The second read inside the lock stops two threads that both
                // saw null from each building a database.
                synchronized(this){
                    instance = INSTANCE
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            AppDatabase::class.java,
                            "app_db.db"
                        ) .addMigrations(
                            MIGRATION_8_9
                        ).build()
                        INSTANCE = instance
                    }
                }
            };
            return instance!!
        }
    }

}
