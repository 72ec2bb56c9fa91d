/*
 * Room DAO implementation with no query methods; it only stores the database reference, and
 * getRequiredConverters returns an immutable empty list, meaning no type converters.
 */
package dao;

import androidx.room.RoomDatabase;
import app.printer5.ReservedPrinterDao;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link ReservedPrinterDao}, which declares no queries.
 */
public final class ReservedPrinterDaoImpl implements ReservedPrinterDao {
  private final RoomDatabase __db;

  public ReservedPrinterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
