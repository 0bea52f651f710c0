/*
 * Defines the Room database at schema version 6, which holds NamazEntity rows and exposes
 * NamazDao. The companion supplies the migration from version 5 to 6. That migration must be
 * registered with the database builder before upgrades can use it.
 */
package bazaar.tech.library.namaz.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import bazaar.tech.library.namaz.data.db.namaz.NamazDao
import bazaar.tech.library.namaz.data.db.namaz.NamazEntity

@Database(entities = [NamazEntity::class], version = 6)
internal abstract class NamazDatabase : RoomDatabase() {

    abstract fun namazDao(): NamazDao

    companion object {

        val NAMAZ_MIGRATION_5_6 = object : Migration(5, 6) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // Drops the old table outright, so every row from version 5 is discarded and the
                // new table starts empty.
                database.execSQL("DROP TABLE `namaz_table`")
                with(StringBuilder()) {
                    // Column names, types and NOT NULL flags must match NamazEntity exactly, or
                    // Room's schema check fails when the migrated database opens.
                    append("CREATE TABLE IF NOT EXISTS `namaz_table` (")
                    append("timestamp TEXT NOT NULL, ")
                    append("Asr TEXT NOT NULL, ")
                    append("Dhuhr TEXT NOT NULL, ")
                    append("Fajr TEXT NOT NULL, ")
                    append("Imsak TEXT NOT NULL, ")
                    append("Isha TEXT NOT NULL, ")
                    append("Maghrib TEXT NOT NULL, ")
                    append("Midnight TEXT NOT NULL, ")
                    append("Sunrise TEXT NOT NULL, ")
                    append("Sunset TEXT NOT NULL, ")
                    append("date TEXT NOT NULL, ")
                    append("city TEXT NOT NULL, ")
                    append("hijriDate TEXT NOT NULL, ")
                    append("hijriDay TEXT NOT NULL, ")
                    append("hijriMonthNumber INTEGER NOT NULL, ")
                    append("hijriMonthEn TEXT NOT NULL, ")
                    append("hijriMonthAr TEXT NOT NULL, ")
                    // timestamp is the only primary key, matching @PrimaryKey in NamazEntity, so
                    // REPLACE inserts overwrite rows by timestamp.
                    append("PRIMARY KEY(timestamp))")
                    database.execSQL(toString())
                }

            }

        }

    }

}
