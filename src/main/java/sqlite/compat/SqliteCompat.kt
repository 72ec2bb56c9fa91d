/*
 * execSql throws UnsupportedOperationException for every input without touching the database, and
 * isWalEnabled returns false for any database.
 */
package sqlite.compat

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

object SqliteCompat {
  @JvmStatic
  fun execSql(
    database: SupportSQLiteDatabase,
    sql: String,
    @SuppressLint("ArrayReturn") args: Array<Any?>,
  ) {
    throw UnsupportedOperationException()
  }

  @JvmStatic
  fun isWalEnabled(database: SupportSQLiteDatabase): Boolean = false
}
