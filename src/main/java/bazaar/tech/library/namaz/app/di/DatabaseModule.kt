/*
 * Builds the Room database stored under the name "bazaarNamaz" and hands out its DAO.
 */
package bazaar.tech.library.namaz.app.di

import android.content.Context

import androidx.room.Room

import bazaar.tech.library.namaz.data.db.NamazDatabase
import bazaar.tech.library.namaz.data.db.namaz.NamazDao

internal class DatabaseModule {

    fun provideMyDatabase(context: Context): NamazDatabase {
        // Room runs the 5-to-6 migration when it fits. Any other version gap drops and recreates
        // the tables, which loses stored rows.
        return Room.databaseBuilder(
            context,
            NamazDatabase::class.java,
            "bazaarNamaz"
        )
            .addMigrations(NamazDatabase.NAMAZ_MIGRATION_5_6)
            .fallbackToDestructiveMigration()
            .build()
    }

    suspend fun provideNamazDao(namazDatabase: NamazDatabase): NamazDao {
        return namazDatabase.namazDao()
    }
}
