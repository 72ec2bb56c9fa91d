/*
 * Upgrades a database from version 2 to 3. It drops the old dish and category tables without
 * copying their rows, creates new_dish and new_dish_category, then runs a spec's post-migration
 * hook.
 */
package com.fensaren.export_db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration2To3 extends Migration {
    /**
     * Created with the migration and used only for its onPostMigrate after the tables are rebuilt.
     */
    public final AutoMigrationSpec deleteOldDishTablesSpec = new AppDatabase.DeleteOldDishTables();

    public Migration2To3(){
        super(2,3);
    }
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase db) {
        //移除旧的dish及category表
        db.execSQL("DROP TABLE `dish`");
        // Rows in both old tables are lost here.
        db.execSQL("DROP TABLE `dish_category`");
        //创建新的表
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_dish` (`shop_id` TEXT NOT NULL, `category_id` TEXT, `category_list` TEXT NOT NULL, `currency` TEXT NOT NULL, `description` TEXT NOT NULL, `dishes_code` TEXT NOT NULL, `extra_needing_list` TEXT, `extra_option_list` TEXT, `id` TEXT NOT NULL, `img` TEXT NOT NULL, `name` TEXT NOT NULL, `sale_price_display` TEXT NOT NULL, `sku_list` TEXT, `spec_type` TEXT NOT NULL, `stock_status` TEXT NOT NULL, PRIMARY KEY(`id`, `shop_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_dish_category` (`shop_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `dishes_list` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`category_id`, `shop_id`))");
        //执行迁移规格的迁移后处理
        deleteOldDishTablesSpec.onPostMigrate(db);

    }
}
