/*
 * Stores and loads printer rows in one SQLite table through Room, and exposes each operation as a
 * suspending call that delivers its result to a Kotlin Continuation. The constructor builds
 * reusable insert, update and delete statements on one RoomDatabase, and every method runs its SQL
 * through CoroutinesRoom.execute on that shared database. Reads map each result row, column by
 * column, into a PrinterEntity. Writes bind an entity's fields in the order the SQL lists its
 * columns. A PrinterSettingConverter turns the nested print setting into a string column and back,
 * and booleans are stored as 1 and 0, with null kept as SQL NULL in both directions.
 */
package app.printer5;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fensaren.export_db.entity.PrinterEntity;
import com.fensaren.export_db.entity.PrinterSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import converters.PrinterSettingConverter;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Apart from the statements the library pools internally, every field is final and set once, in
 * the constructor or its own initializer, so calls share no state that changes between them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrinterDaoImpl implements PrinterDao {
  // Every query, transaction and shared statement below runs against this one database, which the
  // constructor receives.
  public final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE and is used by insertPrinter, which supplies the
  // transaction around it.
  public final EntityInsertionAdapter<PrinterEntity> __insertionAdapterOfPrinterEntity;

  // Rewrites every column of the row whose id equals the entity's id, which bind supplies a second
  // time at the last position for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<PrinterEntity> __updateAdapterOfPrinterEntity;

  // One converter instance serves the insert binding, the update binding and every read, so
  // print_setting text is always written by its toJson and parsed by its fromJson.
  public final PrinterSettingConverter __converter = new PrinterSettingConverter();

  // Compiled once and reused by deletePrinterBySn through acquire and release, with the shop id
  // bound at position 1 and the sn value at position 2 on each use.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByShopAndSn;

  // Reused by deletePrinterById in the same way, with the row id as its only argument.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // The adapters and shared statements created here only supply their SQL and their binding code;
  // each one compiles against the given database when it is used.
  public PrinterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // In SQLite, INSERT OR REPLACE deletes the existing row when a new row would break a UNIQUE or
    // PRIMARY KEY constraint, then inserts the new row. Saving an entity whose key already exists
    // therefore overwrites the stored printer instead of failing.
    this.__insertionAdapterOfPrinterEntity = new EntityInsertionAdapter<PrinterEntity>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders follow the column list exactly, and bind below fills positions 1 to
        // 17 in that same order. Adding or reordering a column means changing this string and
        // every bind call together.
        return "INSERT OR REPLACE INTO `printer` (`id`,`sn`,`name`,`device_name`,`shop_id`,`printer_type`,`printer_brand`,`printer_command_type`,`printer_mode`,`print_setting`,`print_width`,`feed_length`,`create_at`,`update_at`,`printer_resolution`,`resolution_manually`,`manually_width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterEntity value) {
        // Each nullable field gets an explicit NULL branch, because bindString and bindLong take
        // non-null values and unboxing a null Integer would throw. Position 1 is the id column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSn());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice_name());
        }
        if (value.getShop_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShop_id());
        }
        if (value.getPrinter_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrinter_type());
        }
        if (value.getPrinter_brand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrinter_brand());
        }
        if (value.getPrinter_command_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrinter_command_type());
        }
        if (value.getPrinter_mode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrinter_mode());
        }
        // The print setting is stored as the text toJson produces. If toJson returns null,
        // position 10 gets SQL NULL; otherwise it gets the string.
        final String _tmp = __converter.toJson(value.getPrint_setting());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // Width, feed length and the two timestamps come from primitive getters and are bound as
        // longs with no null branch, so these four columns always receive a number.
        stmt.bindLong(11, value.getPrint_width());
        stmt.bindLong(12, value.getFeed_length());
        stmt.bindLong(13, value.getCreate_at());
        stmt.bindLong(14, value.getUpdate_at());
        if (value.getPrinterResolution() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrinterResolution());
        }
        // The nullable Boolean becomes 1 for true and 0 for false, and stays NULL when unset, so
        // the column keeps "unset" apart from "false". For example, Boolean.FALSE binds 0 and null
        // binds NULL.
        final Integer _tmp_1;
        if (value.isResolutionManually() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isResolutionManually() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getManuallyWidth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getManuallyWidth());
        }
      }
    };
    this.__updateAdapterOfPrinterEntity = new EntityDeletionOrUpdateAdapter<PrinterEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops this statement, undoes its changes
        // and surfaces as an exception. The SET list repeats the insert's column order, and the
        // extra placeholder after WHERE is position 18.
        return "UPDATE OR ABORT `printer` SET `id` = ?,`sn` = ?,`name` = ?,`device_name` = ?,`shop_id` = ?,`printer_type` = ?,`printer_brand` = ?,`printer_command_type` = ?,`printer_mode` = ?,`print_setting` = ?,`print_width` = ?,`feed_length` = ?,`create_at` = ?,`update_at` = ?,`printer_resolution` = ?,`resolution_manually` = ?,`manually_width` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrinterEntity value) {
        // Positions 1 to 17 are bound exactly as in the insertion adapter, so a column change must
        // be made in both bind methods.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getSn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSn());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDevice_name());
        }
        if (value.getShop_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShop_id());
        }
        if (value.getPrinter_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPrinter_type());
        }
        if (value.getPrinter_brand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrinter_brand());
        }
        if (value.getPrinter_command_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrinter_command_type());
        }
        if (value.getPrinter_mode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrinter_mode());
        }
        final String _tmp = __converter.toJson(value.getPrint_setting());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        stmt.bindLong(11, value.getPrint_width());
        stmt.bindLong(12, value.getFeed_length());
        stmt.bindLong(13, value.getCreate_at());
        stmt.bindLong(14, value.getUpdate_at());
        if (value.getPrinterResolution() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrinterResolution());
        }
        final Integer _tmp_1;
        if (value.isResolutionManually() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isResolutionManually() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getManuallyWidth() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getManuallyWidth());
        }
        // Position 18 feeds WHERE id = ? and reads the same id as position 1, so the row is found
        // by the id the entity already carries. If that id is null, id = NULL is never true in SQL
        // and no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getId());
        }
      }
    };
    // This statement holds no values of its own; each caller binds fresh arguments after acquiring
    // it.
    this.__preparedStmtOfDeleteByShopAndSn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from printer where shop_id=? and sn=?";
        return _query;
      }
    };
    // Deletes at most the rows whose id equals the bound value; the caller binds that value as a
    // long at position 1.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from printer where id=?";
        return _query;
      }
    };
  }

  // Binds the id, then runs the select on a background thread through Room and returns the
  // matching entity, or null when no row has that id. The CancellationSignal ties the SQLite query
  // to coroutine cancellation, so cancelling the caller can stop a running query.
  @Override
  public Object getPrinterById(final int id,
      final Continuation<? super PrinterEntity> continuation) {
    final String _sql = "select * from printer where id=?";
    // acquire takes a query object from a shared pool, sized here for one argument. It must be
    // released after use, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means Room opens no transaction around this read. The continuation resumes
    // with the callable's return value or with the exception it throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrinterEntity>() {
      @Override
      public PrinterEntity call() throws Exception {
        // Column positions are looked up by name once, before any row is read. If a column is
        // missing from the result, the lookup throws here, and the finally block still closes the
        // cursor and releases the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_type");
          final int _cursorIndexOfPrinterBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_brand");
          final int _cursorIndexOfPrinterCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_command_type");
          final int _cursorIndexOfPrinterMode = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_mode");
          final int _cursorIndexOfPrintSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "print_setting");
          final int _cursorIndexOfPrintWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "print_width");
          final int _cursorIndexOfFeedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_length");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfPrinterResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_resolution");
          final int _cursorIndexOfResolutionManually = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution_manually");
          final int _cursorIndexOfManuallyWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "manually_width");
          final PrinterEntity _result;
          // moveToFirst returns false on an empty result, and the method then returns null. If
          // several rows match, only the first is read.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id column is read as an int into an Integer, so a NULL id column gives the
              // entity a null id.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDevice_name;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDevice_name = null;
            } else {
              _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpShop_id;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShop_id = null;
            } else {
              _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
            }
            final String _tmpPrinter_type;
            if (_cursor.isNull(_cursorIndexOfPrinterType)) {
              _tmpPrinter_type = null;
            } else {
              _tmpPrinter_type = _cursor.getString(_cursorIndexOfPrinterType);
            }
            final String _tmpPrinter_brand;
            if (_cursor.isNull(_cursorIndexOfPrinterBrand)) {
              _tmpPrinter_brand = null;
            } else {
              _tmpPrinter_brand = _cursor.getString(_cursorIndexOfPrinterBrand);
            }
            final String _tmpPrinter_command_type;
            if (_cursor.isNull(_cursorIndexOfPrinterCommandType)) {
              _tmpPrinter_command_type = null;
            } else {
              _tmpPrinter_command_type = _cursor.getString(_cursorIndexOfPrinterCommandType);
            }
            final String _tmpPrinter_mode;
            if (_cursor.isNull(_cursorIndexOfPrinterMode)) {
              _tmpPrinter_mode = null;
            } else {
              _tmpPrinter_mode = _cursor.getString(_cursorIndexOfPrinterMode);
            }
            final PrinterSetting _tmpPrint_setting;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrintSetting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrintSetting);
            }
            // fromJson is also called when the column is NULL, and then receives null. The
            // resulting PrinterSetting is whatever the converter returns for that input.
            _tmpPrint_setting = __converter.fromJson(_tmp);
            final int _tmpPrint_width;
            // These four columns are read with no isNull check, because the entity takes primitive
            // values for them, matching the unconditional bindLong calls on the write side.
            _tmpPrint_width = _cursor.getInt(_cursorIndexOfPrintWidth);
            final int _tmpFeed_length;
            _tmpFeed_length = _cursor.getInt(_cursorIndexOfFeedLength);
            final long _tmpCreate_at;
            _tmpCreate_at = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpUpdate_at;
            _tmpUpdate_at = _cursor.getLong(_cursorIndexOfUpdateAt);
            final String _tmpPrinterResolution;
            if (_cursor.isNull(_cursorIndexOfPrinterResolution)) {
              _tmpPrinterResolution = null;
            } else {
              _tmpPrinterResolution = _cursor.getString(_cursorIndexOfPrinterResolution);
            }
            final Boolean _tmpResolutionManually;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResolutionManually)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfResolutionManually);
            }
            // Any non-zero integer reads back as true, so a stored 1 or 2 gives true, 0 gives
            // false and NULL stays null. This mirrors the 1 and 0 the bind methods write.
            _tmpResolutionManually = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpManuallyWidth;
            if (_cursor.isNull(_cursorIndexOfManuallyWidth)) {
              _tmpManuallyWidth = null;
            } else {
              _tmpManuallyWidth = _cursor.getInt(_cursorIndexOfManuallyWidth);
            }
            // The arguments follow the same 17-column order as the insert, and that order must
            // match the PrinterEntity constructor's parameters.
            _result = new PrinterEntity(_tmpId,_tmpSn,_tmpName,_tmpDevice_name,_tmpShop_id,_tmpPrinter_type,_tmpPrinter_brand,_tmpPrinter_command_type,_tmpPrinter_mode,_tmpPrint_setting,_tmpPrint_width,_tmpFeed_length,_tmpCreate_at,_tmpUpdate_at,_tmpPrinterResolution,_tmpResolutionManually,_tmpManuallyWidth);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed first, so the pooled query goes back to the pool only after
          // nothing reads through it, whether the mapping succeeded or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists every printer of one shop, largest create_at first, and rows with equal create_at come
  // back in no defined order. A null shopId binds NULL, and because shop_id = NULL matches no row,
  // the list is then empty.
  @Override
  public Object getPrintersByShopId(final String shopId,
      final Continuation<? super List<PrinterEntity>> continuation) {
    final String _sql = "select * from printer where shop_id=? order by create_at desc";
    // One argument slot is reserved for the shop id, which is bound on the caller's thread before
    // the query runs in the background.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PrinterEntity>>() {
      @Override
      public List<PrinterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_type");
          final int _cursorIndexOfPrinterBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_brand");
          final int _cursorIndexOfPrinterCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_command_type");
          final int _cursorIndexOfPrinterMode = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_mode");
          final int _cursorIndexOfPrintSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "print_setting");
          final int _cursorIndexOfPrintWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "print_width");
          final int _cursorIndexOfFeedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_length");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfPrinterResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_resolution");
          final int _cursorIndexOfResolutionManually = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution_manually");
          final int _cursorIndexOfManuallyWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "manually_width");
          // The list is presized to the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<PrinterEntity> _result = new ArrayList<PrinterEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, including
          // the first.
          while (_cursor.moveToNext()) {
            final PrinterEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDevice_name;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDevice_name = null;
            } else {
              _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpShop_id;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShop_id = null;
            } else {
              _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
            }
            final String _tmpPrinter_type;
            if (_cursor.isNull(_cursorIndexOfPrinterType)) {
              _tmpPrinter_type = null;
            } else {
              _tmpPrinter_type = _cursor.getString(_cursorIndexOfPrinterType);
            }
            final String _tmpPrinter_brand;
            if (_cursor.isNull(_cursorIndexOfPrinterBrand)) {
              _tmpPrinter_brand = null;
            } else {
              _tmpPrinter_brand = _cursor.getString(_cursorIndexOfPrinterBrand);
            }
            final String _tmpPrinter_command_type;
            if (_cursor.isNull(_cursorIndexOfPrinterCommandType)) {
              _tmpPrinter_command_type = null;
            } else {
              _tmpPrinter_command_type = _cursor.getString(_cursorIndexOfPrinterCommandType);
            }
            final String _tmpPrinter_mode;
            if (_cursor.isNull(_cursorIndexOfPrinterMode)) {
              _tmpPrinter_mode = null;
            } else {
              _tmpPrinter_mode = _cursor.getString(_cursorIndexOfPrinterMode);
            }
            final PrinterSetting _tmpPrint_setting;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrintSetting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrintSetting);
            }
            // Each row's print setting is parsed separately. A row with a NULL print_setting
            // passes null to fromJson, as the single-row readers do.
            _tmpPrint_setting = __converter.fromJson(_tmp);
            final int _tmpPrint_width;
            _tmpPrint_width = _cursor.getInt(_cursorIndexOfPrintWidth);
            final int _tmpFeed_length;
            _tmpFeed_length = _cursor.getInt(_cursorIndexOfFeedLength);
            final long _tmpCreate_at;
            _tmpCreate_at = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpUpdate_at;
            _tmpUpdate_at = _cursor.getLong(_cursorIndexOfUpdateAt);
            final String _tmpPrinterResolution;
            if (_cursor.isNull(_cursorIndexOfPrinterResolution)) {
              _tmpPrinterResolution = null;
            } else {
              _tmpPrinterResolution = _cursor.getString(_cursorIndexOfPrinterResolution);
            }
            final Boolean _tmpResolutionManually;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResolutionManually)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfResolutionManually);
            }
            // The same integer-to-Boolean rule applies per row: non-zero gives true, 0 gives false
            // and NULL gives null.
            _tmpResolutionManually = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpManuallyWidth;
            if (_cursor.isNull(_cursorIndexOfManuallyWidth)) {
              _tmpManuallyWidth = null;
            } else {
              _tmpManuallyWidth = _cursor.getInt(_cursorIndexOfManuallyWidth);
            }
            _item = new PrinterEntity(_tmpId,_tmpSn,_tmpName,_tmpDevice_name,_tmpShop_id,_tmpPrinter_type,_tmpPrinter_brand,_tmpPrinter_command_type,_tmpPrinter_mode,_tmpPrint_setting,_tmpPrint_width,_tmpFeed_length,_tmpCreate_at,_tmpUpdate_at,_tmpPrinterResolution,_tmpResolutionManually,_tmpManuallyWidth);
            // Rows are appended in cursor order, so the list keeps the descending create_at order
            // the SQL sets.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released here even if building an entity threw, so a failed read
          // does not keep a pooled query checked out.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Writes one entity through the INSERT OR REPLACE adapter inside an explicit transaction. The
  // true flag marks the call as transactional, so Room runs it on its transaction executor and not
  // alongside plain reads.
  @Override
  public Object insertPrinter(final PrinterEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, endTransaction in the finally
        // block rolls the insert back, and the exception reaches the caller through the
        // continuation.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrinterEntity.insert(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin unit value the suspend signature expects, so the caller
          // learns only that the write committed, not which row id it got.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one printer by shop id and sn together, and both must match. If either argument is
  // null it binds NULL, and since NULL never compares equal in SQL, the method then returns null.
  @Override
  public Object getPrinterBySn(final String shopId, final String sn,
      final Continuation<? super PrinterEntity> continuation) {
    final String _sql = "select * from printer where shop_id=? and sn=?";
    // Two slots are reserved: slot 1 holds the shop id and slot 2 the sn, in the same order as the
    // WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    // Both values are bound before the query is handed to the background callable, which only
    // reads from the bound statement.
    _argIndex = 2;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PrinterEntity>() {
      @Override
      public PrinterEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_type");
          final int _cursorIndexOfPrinterBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_brand");
          final int _cursorIndexOfPrinterCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_command_type");
          final int _cursorIndexOfPrinterMode = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_mode");
          final int _cursorIndexOfPrintSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "print_setting");
          final int _cursorIndexOfPrintWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "print_width");
          final int _cursorIndexOfFeedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_length");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfPrinterResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_resolution");
          final int _cursorIndexOfResolutionManually = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution_manually");
          final int _cursorIndexOfManuallyWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "manually_width");
          final PrinterEntity _result;
          // The query has no ORDER BY, so if several rows share this shop id and sn, SQLite
          // decides which one comes back first and therefore which one is returned.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDevice_name;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDevice_name = null;
            } else {
              _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpShop_id;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShop_id = null;
            } else {
              _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
            }
            final String _tmpPrinter_type;
            if (_cursor.isNull(_cursorIndexOfPrinterType)) {
              _tmpPrinter_type = null;
            } else {
              _tmpPrinter_type = _cursor.getString(_cursorIndexOfPrinterType);
            }
            final String _tmpPrinter_brand;
            if (_cursor.isNull(_cursorIndexOfPrinterBrand)) {
              _tmpPrinter_brand = null;
            } else {
              _tmpPrinter_brand = _cursor.getString(_cursorIndexOfPrinterBrand);
            }
            final String _tmpPrinter_command_type;
            if (_cursor.isNull(_cursorIndexOfPrinterCommandType)) {
              _tmpPrinter_command_type = null;
            } else {
              _tmpPrinter_command_type = _cursor.getString(_cursorIndexOfPrinterCommandType);
            }
            final String _tmpPrinter_mode;
            if (_cursor.isNull(_cursorIndexOfPrinterMode)) {
              _tmpPrinter_mode = null;
            } else {
              _tmpPrinter_mode = _cursor.getString(_cursorIndexOfPrinterMode);
            }
            final PrinterSetting _tmpPrint_setting;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrintSetting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrintSetting);
            }
            // The print setting is parsed with the shared converter, so a value written by
            // insertPrinter reads back through the matching fromJson.
            _tmpPrint_setting = __converter.fromJson(_tmp);
            final int _tmpPrint_width;
            _tmpPrint_width = _cursor.getInt(_cursorIndexOfPrintWidth);
            final int _tmpFeed_length;
            _tmpFeed_length = _cursor.getInt(_cursorIndexOfFeedLength);
            final long _tmpCreate_at;
            _tmpCreate_at = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpUpdate_at;
            _tmpUpdate_at = _cursor.getLong(_cursorIndexOfUpdateAt);
            final String _tmpPrinterResolution;
            if (_cursor.isNull(_cursorIndexOfPrinterResolution)) {
              _tmpPrinterResolution = null;
            } else {
              _tmpPrinterResolution = _cursor.getString(_cursorIndexOfPrinterResolution);
            }
            final Boolean _tmpResolutionManually;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResolutionManually)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfResolutionManually);
            }
            // A stored resolution_manually of 0 gives false, any other integer gives true, and
            // NULL leaves it null.
            _tmpResolutionManually = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpManuallyWidth;
            if (_cursor.isNull(_cursorIndexOfManuallyWidth)) {
              _tmpManuallyWidth = null;
            } else {
              _tmpManuallyWidth = _cursor.getInt(_cursorIndexOfManuallyWidth);
            }
            _result = new PrinterEntity(_tmpId,_tmpSn,_tmpName,_tmpDevice_name,_tmpShop_id,_tmpPrinter_type,_tmpPrinter_brand,_tmpPrinter_command_type,_tmpPrinter_mode,_tmpPrint_setting,_tmpPrint_width,_tmpFeed_length,_tmpCreate_at,_tmpUpdate_at,_tmpPrinterResolution,_tmpResolutionManually,_tmpManuallyWidth);
          } else {
            // No matching row gives null, not an exception, so callers must check for null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed before the pooled two-argument query is released, in every
          // outcome.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Removes every row with this shop id and sn. Deleting nothing is not an error, and the number
  // of removed rows is not passed back.
  @Override
  public Object deletePrinterBySn(final String shopId, final String sn,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a separate one if it is already in
        // use, and the binds below overwrite any values a previous call left in it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByShopAndSn.acquire();
        int _argIndex = 1;
        if (shopId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, shopId);
        }
        _argIndex = 2;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        // Binding happens before beginTransaction, so the transaction covers only the delete
        // itself.
        __db.beginTransaction();
        try {
          // executeUpdateDelete runs the delete. The method reports only success, by returning
          // Unit, or failure, by throwing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction in the same finally block, so the shared statement
          // goes back for reuse whether the delete committed or rolled back.
          __preparedStmtOfDeleteByShopAndSn.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes by id with the same acquire, bind, transaction and release order as deletePrinterBySn.
  // An id that matches no row deletes nothing and raises no error.
  @Override
  public Object deletePrinterById(final int id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The int id widens to a long without loss when bound.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls the
          // transaction back before the exception propagates.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Lists one shop's printers whose printer_command_type equals the given type, largest create_at
  // first, with the same row mapping as getPrintersByShopId.
  @Override
  public Object getPrintersByCommandType(final String shopId, final String type,
      final Continuation<? super List<PrinterEntity>> continuation) {
    // Both conditions must hold. A null shopId or type binds NULL, which matches no row, so the
    // result is then an empty list.
    final String _sql = "select * from printer where shop_id=? and printer_command_type=? order by create_at desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shopId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // As in the other reads, the signal lets coroutine cancellation stop the query, and false
    // means Room opens no transaction around it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PrinterEntity>>() {
      @Override
      public List<PrinterEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfPrinterType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_type");
          final int _cursorIndexOfPrinterBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_brand");
          final int _cursorIndexOfPrinterCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_command_type");
          final int _cursorIndexOfPrinterMode = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_mode");
          final int _cursorIndexOfPrintSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "print_setting");
          final int _cursorIndexOfPrintWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "print_width");
          final int _cursorIndexOfFeedLength = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_length");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
          final int _cursorIndexOfPrinterResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "printer_resolution");
          final int _cursorIndexOfResolutionManually = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution_manually");
          final int _cursorIndexOfManuallyWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "manually_width");
          // The list is presized from the row count, and zero rows give an empty list.
          final List<PrinterEntity> _result = new ArrayList<PrinterEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrinterEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDevice_name;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDevice_name = null;
            } else {
              _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpShop_id;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShop_id = null;
            } else {
              _tmpShop_id = _cursor.getString(_cursorIndexOfShopId);
            }
            final String _tmpPrinter_type;
            if (_cursor.isNull(_cursorIndexOfPrinterType)) {
              _tmpPrinter_type = null;
            } else {
              _tmpPrinter_type = _cursor.getString(_cursorIndexOfPrinterType);
            }
            final String _tmpPrinter_brand;
            if (_cursor.isNull(_cursorIndexOfPrinterBrand)) {
              _tmpPrinter_brand = null;
            } else {
              _tmpPrinter_brand = _cursor.getString(_cursorIndexOfPrinterBrand);
            }
            final String _tmpPrinter_command_type;
            if (_cursor.isNull(_cursorIndexOfPrinterCommandType)) {
              _tmpPrinter_command_type = null;
            } else {
              _tmpPrinter_command_type = _cursor.getString(_cursorIndexOfPrinterCommandType);
            }
            final String _tmpPrinter_mode;
            if (_cursor.isNull(_cursorIndexOfPrinterMode)) {
              _tmpPrinter_mode = null;
            } else {
              _tmpPrinter_mode = _cursor.getString(_cursorIndexOfPrinterMode);
            }
            final PrinterSetting _tmpPrint_setting;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrintSetting)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrintSetting);
            }
            // A NULL print_setting again reaches fromJson as null for each row.
            _tmpPrint_setting = __converter.fromJson(_tmp);
            final int _tmpPrint_width;
            _tmpPrint_width = _cursor.getInt(_cursorIndexOfPrintWidth);
            final int _tmpFeed_length;
            _tmpFeed_length = _cursor.getInt(_cursorIndexOfFeedLength);
            final long _tmpCreate_at;
            _tmpCreate_at = _cursor.getLong(_cursorIndexOfCreateAt);
            final long _tmpUpdate_at;
            _tmpUpdate_at = _cursor.getLong(_cursorIndexOfUpdateAt);
            final String _tmpPrinterResolution;
            if (_cursor.isNull(_cursorIndexOfPrinterResolution)) {
              _tmpPrinterResolution = null;
            } else {
              _tmpPrinterResolution = _cursor.getString(_cursorIndexOfPrinterResolution);
            }
            final Boolean _tmpResolutionManually;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfResolutionManually)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfResolutionManually);
            }
            // The Boolean is decoded with the same non-zero-is-true rule as the other readers.
            _tmpResolutionManually = _tmp_1 == null ? null : _tmp_1 != 0;
            final Integer _tmpManuallyWidth;
            if (_cursor.isNull(_cursorIndexOfManuallyWidth)) {
              _tmpManuallyWidth = null;
            } else {
              _tmpManuallyWidth = _cursor.getInt(_cursorIndexOfManuallyWidth);
            }
            _item = new PrinterEntity(_tmpId,_tmpSn,_tmpName,_tmpDevice_name,_tmpShop_id,_tmpPrinter_type,_tmpPrinter_brand,_tmpPrinter_command_type,_tmpPrinter_mode,_tmpPrint_setting,_tmpPrint_width,_tmpFeed_length,_tmpCreate_at,_tmpUpdate_at,_tmpPrinterResolution,_tmpResolutionManually,_tmpManuallyWidth);
            // Entities are appended in cursor order, so the list keeps the descending create_at
            // order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the two-argument query released even when mapping a row
          // throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an immutable empty list, so this class reports no converter classes that must be
  // supplied from outside; the one converter it uses is created directly in its field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
