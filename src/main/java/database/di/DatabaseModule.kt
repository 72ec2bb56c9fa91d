/*
 * Gets the app database from AppDatabase.getInstance and hands out its printer DAO from a given
 * database.
 */
package database.di

import android.content.Context
import app.printer5.PrinterDao
import com.fensaren.export_db.AppDatabase

class DatabaseModule {

    fun provideAppDatabase(context: Context): AppDatabase {
        return AppDatabase.getInstance(context)
    }

    fun provideDishDao(appDatabase: AppDatabase): PrinterDao {
        return appDatabase.printerDao()
    }
}
