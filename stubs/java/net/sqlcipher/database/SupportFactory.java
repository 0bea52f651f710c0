// Stand-in for SQLCipher's SupportFactory (net.zetetic:android-database-sqlcipher, served, but its native library cannot load off-device): opens plain platform SQLite through androidx.sqlite's framework factory and ignores the passphrase.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.Arrays;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final boolean clearPassphrase;

    public SupportFactory(byte[] passphrase) {
        this(passphrase, null, true);
    }

    /** The hook would run around keying; with no cipher here there is no keying step, so it is not called. */
    public SupportFactory(byte[] passphrase, SQLiteDatabaseHook hook, boolean clearPassphrase) {
        this.passphrase = passphrase;
        this.clearPassphrase = clearPassphrase;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
        // As with SQLCipher, the caller's passphrase bytes are wiped once a helper has been made.
        if (clearPassphrase && passphrase != null) Arrays.fill(passphrase, (byte) 0);
        return helper;
    }
}
