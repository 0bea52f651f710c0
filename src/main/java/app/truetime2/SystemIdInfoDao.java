/*
 * Serves two unrelated roles through the same three fields, and the constructor picks the role.
 * Built with a WorkDatabase_Impl, it reads, inserts and deletes SystemIdInfo rows keyed by work
 * spec id, calling the database hooks in a fixed order around each statement. Built with no
 * arguments, it holds the SNTP result that TrueTime stores through setState. Its static helpers
 * encode and decode the big-endian fields and 64-bit timestamps of a 48-byte NTP packet. Casting a
 * field to the other role's type throws ClassCastException, so an instance must stay in the role
 * its constructor set up.
 */
package app.truetime2;

import G3.g_2;
import G3.h_2;
import G3.i_2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.WorkDatabase_Impl;

import app.coroutines.room.n_2;
import app.coroutines.room.p_2;
import app.coroutines.room.r_2;

import e3.a_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

// Built with a database it serves SystemIdInfo rows; built without arguments the same fields hold the SNTP state:
// _db = device uptime at the response, _insertionAdapterOfSystemIdInfo = SNTP time, _preparedStmtOfDeleteSystemIdInfo = initialized flag.
public final class SystemIdInfoDao {
    public final Object _db;
    public final Object _insertionAdapterOfSystemIdInfo;
    public final Object _preparedStmtOfDeleteSystemIdInfo;

    public SystemIdInfoDao(WorkDatabase_Impl __db) {
        this._db = __db;
        this._insertionAdapterOfSystemIdInfo = new h_2(__db);
        this._preparedStmtOfDeleteSystemIdInfo = new i_2(__db);
    }

    public final g_2 getSystemIdInfo(String workSpecId) {
        g_2 systemIdInfo;
        // There is one placeholder, and a null id binds SQL NULL; since work_spec_id=NULL is never
        // true in SQL, that call returns null.
        p_2 query = p_2.a(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        n_2 database = (WorkDatabase_Impl) this._db;
        database.b();
        Cursor cursor = database.l(query);
        try {
            // Column positions are looked up by name, so the order of the SELECT list does not
            // matter.
            int workSpecIdIndex = a_2.b(cursor, "work_spec_id");
            int systemIdIndex = a_2.b(cursor, "system_id");
            // Only the first row is read, and with no match the method returns null rather than
            // throwing.
            if (cursor.moveToFirst()) {
                String storedWorkSpecId = cursor.getString(workSpecIdIndex);
                int systemId = cursor.getInt(systemIdIndex);
                systemIdInfo = new g_2(storedWorkSpecId, systemId);
            } else {
                systemIdInfo = null;
            }
            return systemIdInfo;
        } finally {
            // The cursor is closed and c() is called on the query even when reading a row throws.
            cursor.close();
            query.c();
        }
    }



    public final void insertSystemIdInfo(g_2 systemIdInfo) {
        n_2 database = (WorkDatabase_Impl) this._db;
        database.b();
        // m() is reached only if f() returns without throwing, while i() in the finally runs in
        // every case.
        database.c();
        try {
            ((h_2) this._insertionAdapterOfSystemIdInfo).f(systemIdInfo);
            database.m();
        } finally {
            database.i();
        }
    }



    public final void removeSystemIdInfo(String workSpecId) {
        n_2 database = (WorkDatabase_Impl) this._db;
        database.b();
        r_2 deleteStatement = (i_2) this._preparedStmtOfDeleteSystemIdInfo;
        // a() hands out the delete statement; it is bound fresh on each call and passed back
        // through c() in the finally, after i(), whether or not the delete succeeded.
        SupportSQLiteStatement statement = deleteStatement.a();
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        database.c();
        try {
            statement.executeUpdateDelete();
            database.m();
        } finally {
            database.i();
            deleteStatement.c(statement);
        }
    }

    public SystemIdInfoDao()
    {
        // Both AtomicLongs start at zero, which TrueTime.now treats as missing data, and the flag
        // starts false.
        this._db = new AtomicLong();
        this._insertionAdapterOfSystemIdInfo = new AtomicLong();
        this._preparedStmtOfDeleteSystemIdInfo = new AtomicBoolean(false);
    }


    public static long readUnsignedInt(int offset, byte[] buffer) {
        // Each byte is masked with 0xff before shifting, so a negative Java byte adds no sign
        // bits. Working in long keeps the result in 0..4294967295; bytes 0x00, 0x01, 0x00, 0x00
        // give 65536.
        return ((long) (buffer[offset] & 0xff)) << 24
                | ((long) (buffer[offset + 1] & 0xff)) << 16
                | ((long) (buffer[offset + 2] & 0xff)) << 8
                | ((long) (buffer[offset + 3] & 0xff));
    }

    //unix時間をNTP時間から読み出す
    public static long readNtpTimestamp(int offset, byte[] buffer) {
        long seconds = readUnsignedInt(offset, buffer);  //いわゆる整数部分
        long fraction = readUnsignedInt(offset + 4, buffer); //いわゆる小数部分

        // Example: seconds 2208988801 with fraction 0x80000000 gives 1 * 1000 + 500 = 1500 ms
        // after the Unix epoch, with the fraction truncated to whole milliseconds.
        return ((seconds - 2208988800L) * 1000) + ((fraction * 1000L) / 0x100000000L); //整数部分と小数部分をミリ秒に変換して足す

    }

    //送信データにタイムスタンプを付加する
    public static void writeNtpTimestamp(byte[] buffer, long time) {
        // Only bytes 40 to 47, the transmit timestamp field, are written, so the buffer needs at
        // least 48 bytes.
        long seconds = time / 1000L; //ミリ秒を秒に変換
        long fraction = time - seconds * 1000L; //小数部分を計算する

        seconds += 2208988800L; //NTPエポック(1900年)基準に変換

        buffer[40] = (byte) (seconds >> 24);
        buffer[41] = (byte) (seconds >> 16);
        buffer[42] = (byte) (seconds >> 8);
        buffer[43] = (byte) (seconds >> 0);

        // Example: time 1500 gives seconds 1 and fraction 500, then tempFraction 500 * 2^32 / 1000
        // = 0x80000000, so bytes 44 to 46 become 0x80, 0x00, 0x00.
        long tempFraction = (fraction * 0x100000000L) / 1000L; //ミリ秒をNTPの小数部分に変換

        buffer[44] = (byte) (tempFraction >> 24);
        buffer[45] = (byte) (tempFraction >> 16);
        buffer[46] = (byte) (tempFraction >> 8);

        // The last fraction byte takes a random value instead of the low byte of tempFraction.
        buffer[47] = (byte) (Math.random() * 0xff);


    }

    public void setState(long[] response) {
        AtomicLong cachedSntpTime = (AtomicLong) _insertionAdapterOfSystemIdInfo;
        // Slots 0 to 3 hold the originate, receive, transmit and local response times, all in Unix
        // milliseconds, and slot 7 holds the uptime at receipt, as TrueTime.requestTime fills
        // them.
        long roundTripTimeMillis = response[1] - response[0];
        long transmitTime = response[2];
        long responseTime = response[3];

        // Stores the local response time plus the clock offset ((receive - originate) + (transmit
        // - response)) / 2. With originate 1000, receive 1100, transmit 1110 and response 1020 the
        // offset is (100 + 90) / 2 = 95, so 1115 is stored, paired with the uptime at receipt.
        cachedSntpTime.set((transmitTime - responseTime + roundTripTimeMillis) / 2L + responseTime);

        ((AtomicLong) _db).set(response[7]);
    }


}
