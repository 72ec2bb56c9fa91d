/*
 * Defines the Room database over three tables (new_dish_category, new_dish, printer) at schema
 * version 12. Room calls createOpenHelper when the database is built. The delegate in that helper
 * creates tables for a new file, checks an existing file's tables against the expected column
 * definitions, and passes each lifecycle event on to the registered callbacks. onOpen stores the
 * connection and starts the invalidation tracker, which watches the same three table names. The
 * class also creates the printer DAO once, lists the migrations Room chains to upgrade older
 * files, and declares the type converters each DAO implementation needs.
 */
package com.fensaren.export_db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migrations.EighthAutoMigration;
import migrations.FifthAutoMigration;
import migrations.FirstAutoMigration;
import migrations.FourthAutoMigration;
import migrations.NinthAutoMigration;
import migrations.SeventhAutoMigration;
import migrations.SixthAutoMigration;
import migrations.TenthAutoMigration;
import migrations.ThirdAutoMigration;

import app.printer5.ExtraPrinterDao;
import dao.ExtraPrinterDaoImpl;
import app.printer5.PrinterDao;
import app.printer5.PrinterDaoImpl;
import app.printer5.ReservedPrinterDao;
import dao.ReservedPrinterDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first check in printerDao sees a fully constructed instance
  // published by another thread.
  public volatile PrinterDao _dao;

  // Double-checked locking: the fast path returns without a lock, and the second check inside the
  // lock means two racing threads still create only one PrinterDaoImpl per database instance.
  @Override
  public PrinterDao printerDao() {
    if (_dao != null) {
      return _dao;
    }
    synchronized (this) {
      if (_dao == null) {
        _dao = new PrinterDaoImpl(this);
      }
      return _dao;
    }
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls; the rest of the method does blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs run in one transaction, so the tables are cleared together or not at
      // all. The table structure and room_master_table are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `new_dish_category`");
      _db.execSQL("DELETE FROM `new_dish`");
      _db.execSQL("DELETE FROM `printer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file,
      // and the returned cursor is closed at once. VACUUM runs only when no enclosing transaction
      // is still open, because SQLite cannot VACUUM inside one. If the caller holds an outer
      // transaction, endTransaction does not close it and this step is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and the tracker watches the
    // three tables by name. These names must match the ones created in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "new_dish_category", "new_dish", "printer");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 12 is the schema version. The two strings after the delegate are the identity hash and the
    // legacy hash. On open, RoomOpenHelper compares them with the hash stored in room_master_table
    // to detect a schema mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Runs only when the file is new. Each column, nullability and default here must match
        // onValidateSchema exactly, or validation fails the next time the file is opened.
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_dish_category` (`shop_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `dishes_list` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`category_id`, `shop_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `new_dish` (`shop_id` TEXT NOT NULL, `category_id` TEXT, `category_list` TEXT NOT NULL, `currency` TEXT NOT NULL, `description` TEXT NOT NULL, `dishes_code` TEXT NOT NULL, `extra_needing_list` TEXT, `extra_option_list` TEXT, `id` TEXT NOT NULL, `img` TEXT NOT NULL, `is_open_price` INTEGER, `name` TEXT NOT NULL, `sale_price_display` TEXT NOT NULL, `sku_list` TEXT, `spec_type` TEXT NOT NULL, `stock_status` TEXT NOT NULL, `color_piece` TEXT NOT NULL DEFAULT '', `sales_quantity` INTEGER NOT NULL DEFAULT 0, `is_weight_dishes` INTEGER, `weight_unit` TEXT, PRIMARY KEY(`id`, `shop_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `printer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sn` TEXT NOT NULL, `name` TEXT NOT NULL, `device_name` TEXT NOT NULL, `shop_id` TEXT NOT NULL, `printer_type` TEXT NOT NULL DEFAULT 'bluetooth', `printer_brand` TEXT NOT NULL DEFAULT 'universal', `printer_command_type` TEXT NOT NULL DEFAULT 'universal_receipt', `printer_mode` TEXT NOT NULL DEFAULT 'text', `print_setting` TEXT NOT NULL, `print_width` INTEGER NOT NULL DEFAULT 0, `feed_length` INTEGER NOT NULL DEFAULT 0, `create_at` INTEGER NOT NULL, `update_at` INTEGER NOT NULL, `printer_resolution` TEXT DEFAULT '180dpi', `resolution_manually` INTEGER DEFAULT 0, `manually_width` INTEGER DEFAULT 384)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row uses a fixed id, so INSERT OR REPLACE keeps a single row that holds the current
        // identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ccf932ef388bb2bd2d9b04d2b4db8846')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `new_dish_category`");
        db.execSQL("DROP TABLE IF EXISTS `new_dish`");
        db.execSQL("DROP TABLE IF EXISTS `printer`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Runs after createAllTables for a new file and passes the event to each registered
        // callback in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker is set up on it before any
        // callback's onOpen runs.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration step changes tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsNewDishCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsNewDishCategory.put("shop_id", new TableInfo.Column("shop_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // category_id has key position 1 and shop_id has position 2, matching PRIMARY
        // KEY(`category_id`, `shop_id`).
        _columnsNewDishCategory.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDishCategory.put("dishes_list", new TableInfo.Column("dishes_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDishCategory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewDishCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewDishCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewDishCategory = new TableInfo("new_dish_category", _columnsNewDishCategory, _foreignKeysNewDishCategory, _indicesNewDishCategory);
        final TableInfo _existingNewDishCategory = TableInfo.read(db, "new_dish_category");
        if (!_infoNewDishCategory.equals(_existingNewDishCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "new_dish_category(com.fensaren.export_db.entity.NewDishCategoryEntity).\n"
                  + " Expected:\n" + _infoNewDishCategory + "\n"
                  + " Found:\n" + _existingNewDishCategory);
        }
        // new_dish has 20 columns. id is key position 1 and shop_id is position 2, matching
        // PRIMARY KEY(`id`, `shop_id`).
        final HashMap<String, TableInfo.Column> _columnsNewDish = new HashMap<String, TableInfo.Column>(20);
        _columnsNewDish.put("shop_id", new TableInfo.Column("shop_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("category_list", new TableInfo.Column("category_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("dishes_code", new TableInfo.Column("dishes_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("extra_needing_list", new TableInfo.Column("extra_needing_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("extra_option_list", new TableInfo.Column("extra_option_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("is_open_price", new TableInfo.Column("is_open_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("sale_price_display", new TableInfo.Column("sale_price_display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("sku_list", new TableInfo.Column("sku_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("spec_type", new TableInfo.Column("spec_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("stock_status", new TableInfo.Column("stock_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is stored as SQL text, so the quotes belong to the string: "''" matches
        // DEFAULT '' in the CREATE statement, and "0" matches DEFAULT 0.
        _columnsNewDish.put("color_piece", new TableInfo.Column("color_piece", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("sales_quantity", new TableInfo.Column("sales_quantity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("is_weight_dishes", new TableInfo.Column("is_weight_dishes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDish.put("weight_unit", new TableInfo.Column("weight_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewDish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewDish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewDish = new TableInfo("new_dish", _columnsNewDish, _foreignKeysNewDish, _indicesNewDish);
        final TableInfo _existingNewDish = TableInfo.read(db, "new_dish");
        if (!_infoNewDish.equals(_existingNewDish)) {
          return new RoomOpenHelper.ValidationResult(false, "new_dish(com.fensaren.export_db.entity.DishModelEntity).\n"
                  + " Expected:\n" + _infoNewDish + "\n"
                  + " Found:\n" + _existingNewDish);
        }
        final HashMap<String, TableInfo.Column> _columnsPrinter = new HashMap<String, TableInfo.Column>(17);
        // notNull is false even though this is the key. The column is declared INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL, so SQLite reports it as nullable.
        _columnsPrinter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("shop_id", new TableInfo.Column("shop_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("printer_type", new TableInfo.Column("printer_type", "TEXT", true, 0, "'bluetooth'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("printer_brand", new TableInfo.Column("printer_brand", "TEXT", true, 0, "'universal'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("printer_command_type", new TableInfo.Column("printer_command_type", "TEXT", true, 0, "'universal_receipt'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("printer_mode", new TableInfo.Column("printer_mode", "TEXT", true, 0, "'text'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("print_setting", new TableInfo.Column("print_setting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("print_width", new TableInfo.Column("print_width", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("feed_length", new TableInfo.Column("feed_length", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("create_at", new TableInfo.Column("create_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The last three printer columns are nullable but still carry defaults. Both properties
        // must match the CREATE statement.
        _columnsPrinter.put("printer_resolution", new TableInfo.Column("printer_resolution", "TEXT", false, 0, "'180dpi'", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("resolution_manually", new TableInfo.Column("resolution_manually", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinter.put("manually_width", new TableInfo.Column("manually_width", "INTEGER", false, 0, "384", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinter = new TableInfo("printer", _columnsPrinter, _foreignKeysPrinter, _indicesPrinter);
        final TableInfo _existingPrinter = TableInfo.read(db, "printer");
        if (!_infoPrinter.equals(_existingPrinter)) {
          return new RoomOpenHelper.ValidationResult(false, "printer(com.fensaren.export_db.entity.PrinterEntity).\n"
                  + " Expected:\n" + _infoPrinter + "\n"
                  + " Found:\n" + _existingPrinter);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ccf932ef388bb2bd2d9b04d2b4db8846", "ba33a6257ca4163e287c952c0bea9e3f");
    // The configuration carries the file name from Room's config and the callback that wraps the
    // delegate. Create, upgrade and open events on the helper therefore reach the methods above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's builder configuration, so the concrete SQLite helper is chosen
    // there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returned in this order. Room uses the start and end versions each migration declares,
    // together with any migrations given to the builder, to find a path from the stored version to
    // 12.
    return Arrays.asList(new FirstAutoMigration(),
        new Migration2To3(), new ThirdAutoMigration(), new FourthAutoMigration(), new FifthAutoMigration(), new SixthAutoMigration(), new SeventhAutoMigration(), new EighthAutoMigration(), new NinthAutoMigration(), new TenthAutoMigration());
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No spec classes are listed, so the builder does not have to supply any AutoMigrationSpec
    // instances.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the converter classes its implementation needs. All three DAO types
    // are listed, although this class exposes only PrinterDao.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExtraPrinterDao.class, ExtraPrinterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReservedPrinterDao.class, ReservedPrinterDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PrinterDao.class, PrinterDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
