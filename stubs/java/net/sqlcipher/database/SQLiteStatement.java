// Stand-in for SQLCipher's SQLiteStatement (net.zetetic:android-database-sqlcipher; its native library cannot load off-device): a platform SQLite statement.
package net.sqlcipher.database;

/**
 * Only bindString, execute, close; no bindLong, bindBlob, simpleQueryForLong.
 */
public class SQLiteStatement {
    private final android.database.sqlite.SQLiteStatement statement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void execute() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
