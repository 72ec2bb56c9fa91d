/*
 * Room data access for the printer table, mostly scoped by shop id. Single-row deletes and lookups
 * go either by numeric id or by the shop id plus sn pair. The list queries return a shop's
 * printers newest first by create_at, and one of them also filters by printer_command_type.
 */
package app.printer5

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fensaren.export_db.entity.PrinterEntity

@Dao
interface PrinterDao {

    /**
     * REPLACE means an insert whose primary key or unique index matches an existing row overwrites
     * that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrinter(printer: PrinterEntity)

    @Query("delete from printer where shop_id=:shopId and sn=:sn")
    suspend fun deletePrinterBySn(shopId: String, sn: String)

    @Query("delete from printer where id=:id")
    suspend fun deletePrinterById(id: Int)


    /**
     * A missing id comes back as null.
     */
    @Query("select * from printer where id=:id")
    suspend fun getPrinterById(id: Int): PrinterEntity?

    /**
     * The lookup is scoped by shop as well as sn; a missing match comes back as null.
     */
    @Query("select * from printer where shop_id=:shopId and sn=:sn")
    suspend fun getPrinterBySn(shopId: String, sn: String): PrinterEntity?

    @Query("select * from printer where shop_id=:shopId and printer_command_type=:printerCommandType order by create_at desc")
    suspend fun getPrintersByCommandType(shopId: String, printerCommandType: String): List<PrinterEntity>

    @Query("select * from printer where shop_id=:shopId order by create_at desc")
    suspend fun getPrintersByShopId(shopId: String): List<PrinterEntity>
}
