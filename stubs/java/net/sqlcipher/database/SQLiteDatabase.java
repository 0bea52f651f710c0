// Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:android-database-sqlcipher; its native library cannot load off-device): a plain platform SQLite database; keys are ignored, so every file is stored unencrypted.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLiteDatabase {
    private static final Pattern ATTACH_KEY = Pattern.compile("(?is)^(\\s*ATTACH\\b.*?)\\s+KEY\\s+(?:'(?:[^']|'')*'|\\?)\\s*;?\\s*$");
    private static final Pattern EXPORT = Pattern.compile("(?is)^\\s*SELECT\\s+sqlcipher_export\\s*\\(\\s*'([^']*)'\\s*(?:,\\s*'([^']*)'\\s*)?\\)\\s*;?\\s*$");

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Declares no newCursor method, unlike SQLCipher's; a factory passed to openDatabase is
     * ignored.
     */
    public interface CursorFactory {
    }

    /** The passphrase bytes SQLCipher would key with: the characters in UTF-8. */
    public static byte[] getBytes(char[] data) {
        if (data == null || data.length == 0) return new byte[0];
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }

    /** There is no native library to load here. */
    public static void loadLibs(Context context) {
    }

    public static SQLiteDatabase openDatabase(String path, String password, CursorFactory factory, int flags) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    /**
     * The hook's preKey and postKey are never called, where SQLCipher calls them around keying the
     * opened database.
     */
    public static SQLiteDatabase openDatabase(String path, byte[] password, CursorFactory factory, int flags, SQLiteDatabaseHook hook, DatabaseErrorHandler errorHandler) {
        if (errorHandler == null) {
            return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
        }
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags, errorHandler));
    }

    public int getVersion() {
        return database.getVersion();
    }

    public void setVersion(int version) {
        database.setVersion(version);
    }

    /** An ATTACH's KEY clause is dropped, since attached files are plain too. */
    public SQLiteStatement compileStatement(String sql) {
        Matcher attach = ATTACH_KEY.matcher(sql);
        return new SQLiteStatement(database.compileStatement(attach.matches() ? attach.group(1) : sql));
    }

    /** Runs the SQL; SQLCipher's sqlcipher_export('target'[, 'source']) is carried out here as a schema and data copy. */
    public void rawExecSQL(String sql) {
        Matcher export = EXPORT.matcher(sql);
        if (export.matches()) {
            export(export.group(1), export.group(2) == null ? "main" : export.group(2));
            return;
        }
        Matcher attach = ATTACH_KEY.matcher(sql);
        database.execSQL(attach.matches() ? attach.group(1) : sql);
    }

    /**
     * Copies every table (schema and rows), then indexes, views and triggers, from the source
     * database into main. Tables that main already has (android_metadata) are left as they are.
     */
    private void export(String target, String source) {
        if (!"main".equalsIgnoreCase(target)) {
            throw new android.database.sqlite.SQLiteException("sqlcipher_export: only 'main' can be the target here");
        }
        String sourceName = quote(source);
        List<String[]> objects = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT type, name, sql FROM " + sourceName + ".sqlite_master"
                + " WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%'"
                + " ORDER BY CASE type WHEN 'table' THEN 0 WHEN 'index' THEN 1 WHEN 'view' THEN 2 ELSE 3 END, rowid", null)) {
            while (cursor.moveToNext()) {
                objects.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        database.beginTransaction();
        try {
            for (String[] object : objects) {
                if (!"table".equals(object[0]) || exists("main", "table", object[1])) continue;
                database.execSQL(object[2]);
                database.execSQL("INSERT INTO main." + quote(object[1]) + " SELECT * FROM " + sourceName + "." + quote(object[1]));
            }
            if (exists("main", "table", "sqlite_sequence") && exists(source, "table", "sqlite_sequence")) {
                database.execSQL("DELETE FROM main.sqlite_sequence");
                database.execSQL("INSERT INTO main.sqlite_sequence SELECT * FROM " + sourceName + ".sqlite_sequence");
            }
            for (String[] object : objects) {
                if ("table".equals(object[0]) || exists("main", object[0], object[1])) continue;
                database.execSQL(object[2]);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private boolean exists(String schema, String type, String name) {
        try (Cursor cursor = database.rawQuery("SELECT 1 FROM " + quote(schema) + ".sqlite_master WHERE type = ? AND name = ?", new String[]{type, name})) {
            return cursor.moveToFirst();
        }
    }

    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    public void close() {
        database.close();
    }
}
