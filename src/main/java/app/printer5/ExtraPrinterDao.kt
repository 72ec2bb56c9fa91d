/*
 * Declares a Room DAO interface that defines no database operations.
 */
package app.printer5

import androidx.room.Dao

@Dao
interface ExtraPrinterDao {


}
