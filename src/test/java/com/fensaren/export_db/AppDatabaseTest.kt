/*
 * Runs the app's Room database through DatabaseModule and PrinterRepository. It checks that
 * printers are kept per shop and per sn, listed and deleted per shop, and that a blank shop id
 * falls back to the shop of the user saved through UserRepository. The second test writes a
 * version 1 file by hand, opens it with Room given only MIGRATION_8_9, and checks that a newly
 * inserted printer row gets the current columns' default values.
 */
package com.fensaren.export_db

import app.user.api.UserApi
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.blankj.utilcode.util.Utils
import com.fensaren.data.printer.repository.PrinterRepository
import com.fensaren.data.user.model.User
import com.fensaren.data.user.model.UserInfo
import com.fensaren.data.user.repository.UserRepository
import com.fensaren.export_db.entity.PrinterEntity
import database.di.DatabaseModule
import kotlinx.coroutines.runBlocking
import network.api2.NetworkModule
import app.printer.api.PrinterApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The app's Room database through its generated code: printer DAO and the schema migrations. */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * The same Application is used by the database builders and by UserRepository.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun printersAreKeptPerShopAndDeleted() = runBlocking {
        val module = DatabaseModule()
        val db = module.provideAppDatabase(app)
        val printers = PrinterRepository(module.provideDishDao(db), NetworkModule.retrofit.create(PrinterApi::class.java))
        printers.insertPrinter(PrinterEntity(sn = "00:11:22:33:44:55", name = "Kitchen", device_name = "BT-58", shop_id = "s2001", create_at = 1, update_at = 1))
        printers.insertPrinter(PrinterEntity(sn = "66:77:88:99:AA:BB", name = "Bar", device_name = "BT-80", shop_id = "s2001", create_at = 2, update_at = 2))
        // This printer has the same sn as the first one but belongs to another shop, so sn alone
        // does not pick out a printer.
        printers.insertPrinter(PrinterEntity(sn = "00:11:22:33:44:55", name = "Other shop", device_name = "BT-58", shop_id = "s9999", create_at = 3, update_at = 3))

        // Bar is listed before Kitchen even though it was inserted after it.
        assertEquals(listOf("Bar", "Kitchen"), printers.getPrinterList("s2001").map { it.name })
        assertEquals("Kitchen", printers.getPrinterBySn("s2001", "00:11:22:33:44:55")?.name)

        // Removes only the s2001 row with this sn; the s9999 row with the same sn remains, as the
        // last check shows.
        printers.deletePrinterBySn("s2001", "00:11:22:33:44:55")
        assertNull(printers.getPrinterBySn("s2001", "00:11:22:33:44:55"))
        assertEquals(listOf("Bar"), printers.getPrinterList("s2001").map { it.name })
        assertEquals(1, printers.getPrinterList("s9999").size)

        // No shop given: the signed-in user's shop.
        Utils.init(app)
        UserRepository(app, NetworkModule.retrofit.create(UserApi::class.java))
            .saveUser(UserInfo(token = "t", user = User(userId = "u1001", shopId = "s2001")))
        // The empty shop id falls back to s2001 from the saved user, so the result matches the
        // earlier s2001 list.
        assertEquals(listOf("Bar"), printers.getPrinterList("").map { it.name })
    }

    @Test
    fun aVersionOneDatabaseIsMigratedToTheCurrentSchema() = runBlocking {
        val name = "app_db_v1.db"
        // Deletes any file left by an earlier run, so the version 1 file starts fresh.
        val file = app.getDatabasePath(name).apply { parentFile?.mkdirs(); delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE dish (id TEXT PRIMARY KEY NOT NULL, name TEXT)")
            old.execSQL("CREATE TABLE dish_category (id TEXT PRIMARY KEY NOT NULL, name TEXT)")
            // Sets SQLite's user_version to 1, which is the version Room reads when it opens the
            // file.
            old.version = 1
        }
        // Only MIGRATION_8_9 is passed, yet the version 1 file must still open with the current
        // schema.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, name).addMigrations(MIGRATION_8_9).build()
        val dao = db.printerDao()
        dao.insertPrinter(PrinterEntity(sn = "lan-front-counter", name = "Front", device_name = "LAN", shop_id = "s2001", printer_type = "lan", create_at = 5, update_at = 5))
        val saved = dao.getPrintersByShopId("s2001").single()
        // The row was inserted without these fields, so universal_receipt and 384 must come from
        // the current table's defaults.
        assertEquals("universal_receipt", saved.printer_command_type)
        assertEquals(384, saved.manuallyWidth)
        db.close()
    }
}
