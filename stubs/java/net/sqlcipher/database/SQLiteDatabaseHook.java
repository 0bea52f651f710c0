// Stand-in for SQLCipher's SQLiteDatabaseHook (net.zetetic:android-database-sqlcipher; its native library cannot load off-device).
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
