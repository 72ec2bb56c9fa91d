/*
 * Room DAO implementation with no query methods; it keeps the database reference, and
 * getRequiredConverters returns an immutable empty list, so no type converters are needed.
 */
package dao;

import androidx.room.RoomDatabase;
import app.printer5.ExtraPrinterDao;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of {@link ExtraPrinterDao}, which declares no queries.
 */
public final class ExtraPrinterDaoImpl implements ExtraPrinterDao {
  private final RoomDatabase __db;

  public ExtraPrinterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
