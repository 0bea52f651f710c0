/*
 * Stores rows of namaz_table and reads them back. Each row holds a set of named time strings, a
 * date, a city and several hijri calendar fields. Writes go through one insert adapter whose SQL
 * and bind step map an entity's seventeen fields to seventeen placeholders in a fixed order, and
 * each write runs inside a database transaction. Reads either return a List directly on the
 * calling thread, or hand a Callable to the database's invalidation tracker and return the
 * LiveData it gives back. Every read maps cursor rows back into entities in the same field order,
 * so the column list, the bind order and the constructor order must change together.
 */
package bazaar.tech.library.namaz.data.db.namaz;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.j_2;
import androidx.room.r_2;
import androidx.room.t_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import t4.b_2;
import t4.c_2;

/**
 * Implements NamazDao over the r_2 handle held in db. Its only state is that handle and the insert
 * adapter built once in the constructor, and every method works from those two.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NamazDao_Impl implements NamazDao {
  // Database handle that every method here uses for transactions, cursors and the invalidation
  // tracker; the insert adapter is also built with it.
  private final r_2 db;

  // Built once per DAO and reused by both insert methods; it supplies the INSERT text and the
  // per-entity bind step defined below.
  private final j_2<NamazEntity> insertionAdapterOfNamazEntity;

  // Builds the insert adapter as an anonymous j_2 subclass, so the SQL and the binding for
  // NamazEntity sit beside the queries that read the same table.
  public NamazDao_Impl(r_2 __db) {
    this.db = __db;
    this.insertionAdapterOfNamazEntity = new j_2<NamazEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique or primary key
        // replace that row instead of failing. The seventeen question marks must stay equal in
        // number and order to the seventeen named columns.
        return "INSERT OR REPLACE INTO `namaz_table` (`timestamp`,`Asr`,`Dhuhr`,`Fajr`,`Imsak`,`Isha`,`Maghrib`,`Midnight`,`Sunrise`,`Sunset`,`date`,`city`,`hijriDate`,`hijriDay`,`hijriMonthNumber`,`hijriMonthEn`,`hijriMonthAr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 17 in the same order as the column list in createQuery. Each
      // String field that is null goes through bindNull instead of bindString, so it is stored as
      // SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, NamazEntity value) {
        // Slot 1 is timestamp. For example, an entity whose timestamp is null gets NULL in that
        // column, while the other sixteen slots still bind from their own getters.
        if (value.getTimestamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTimestamp());
        }
        if (value.getAsr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAsr());
        }
        if (value.getDhuhr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDhuhr());
        }
        if (value.getFajr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFajr());
        }
        if (value.getImsak() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImsak());
        }
        if (value.getIsha() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsha());
        }
        if (value.getMaghrib() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaghrib());
        }
        if (value.getMidnight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMidnight());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSunset());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getHijriDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHijriDate());
        }
        if (value.getHijriDay() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getHijriDay());
        }
        // hijriMonthNumber is read back with getInt and has no null branch, so it is bound with
        // bindLong every time; the int widens to long with no loss.
        stmt.bindLong(15, value.getHijriMonthNumber());
        if (value.getHijriMonthEn() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHijriMonthEn());
        }
        if (value.getHijriMonthAr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHijriMonthAr());
        }
      }
    };
  }

  // Reports no type converters, which matches this table: every field is bound and read as either
  // a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the whole list inside one transaction. setTransactionSuccessful is reached only if the
  // adapter's insert returns normally, and endTransaction always runs, so a failure midway ends
  // the transaction unmarked and the batch is rolled back.
  @Override
  public void insert(final List<NamazEntity> items) {
    // Runs before beginTransaction, so if this assertion throws, no transaction has been opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfNamazEntity.insert(items);
      db.setTransactionSuccessful();
    } finally {
      // Runs on both the success path and the exception path, so the transaction begun above is
      // never left open.
      db.endTransaction();
    }
  }

  // Takes the same steps as insert, line for line: one transaction around the adapter's insert,
  // with the same rollback if it fails.
  @Override
  public void insertSync(final List<NamazEntity> items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertionAdapterOfNamazEntity.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // Binds date and city to the two placeholders once, then returns the LiveData built from a
  // Callable that runs the query. The Callable captures the statement with these two values and
  // reuses it on every run.
  @Override
  public LiveData<List<NamazEntity>> select(final String date, final String city) {
    final String _sql = "SELECT * FROM namaz_table WHERE date = ? AND city = ?";
    // The 2 passed with the SQL equals the number of placeholders in the WHERE clause.
    final t_2 _statement = t_2.d(2, _sql);
    int _argIndex = 1;
    // A null date binds SQL NULL. Since NULL = NULL is not true in SQL, a null date or a null city
    // matches no rows, and the list comes back empty.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The index moves to 2 for city, matching "date = ? AND city = ?". Swapping the two blocks
    // would compare the date column against the city value.
    _argIndex = 2;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    // namaz_table is passed as the only table this query reads. The Callable does the cursor work
    // and builds a new list each time it is called.
    return db.getInvalidationTracker().b(new String[] { "namaz_table" }, new Callable<List<NamazEntity>>() {
      @Override
      public List<NamazEntity> call() throws Exception {
        // The query opens here inside call, not when select returns, so no database read happens
        // until the Callable is run.
        final Cursor _cursor = c_2.b(db, _statement, false);
        try {
          // Each column's index is taken from b_2.b with its name once, before the loop. Every row
          // then reads by those indexes, so the mapping follows column names rather than the
          // position that SELECT * gives them.
          final int _cursorIndexOfTimestamp = b_2.b(_cursor, "timestamp");
          final int _cursorIndexOfAsr = b_2.b(_cursor, "Asr");
          final int _cursorIndexOfDhuhr = b_2.b(_cursor, "Dhuhr");
          final int _cursorIndexOfFajr = b_2.b(_cursor, "Fajr");
          final int _cursorIndexOfImsak = b_2.b(_cursor, "Imsak");
          final int _cursorIndexOfIsha = b_2.b(_cursor, "Isha");
          final int _cursorIndexOfMaghrib = b_2.b(_cursor, "Maghrib");
          final int _cursorIndexOfMidnight = b_2.b(_cursor, "Midnight");
          final int _cursorIndexOfSunrise = b_2.b(_cursor, "Sunrise");
          final int _cursorIndexOfSunset = b_2.b(_cursor, "Sunset");
          final int _cursorIndexOfDate = b_2.b(_cursor, "date");
          final int _cursorIndexOfCity = b_2.b(_cursor, "city");
          final int _cursorIndexOfHijriDate = b_2.b(_cursor, "hijriDate");
          final int _cursorIndexOfHijriDay = b_2.b(_cursor, "hijriDay");
          final int _cursorIndexOfHijriMonthNumber = b_2.b(_cursor, "hijriMonthNumber");
          final int _cursorIndexOfHijriMonthEn = b_2.b(_cursor, "hijriMonthEn");
          final int _cursorIndexOfHijriMonthAr = b_2.b(_cursor, "hijriMonthAr");
          // The capacity is the row count, so adding one entity per row never grows the list. Zero
          // rows give an empty list, not null.
          final List<NamazEntity> _result = new ArrayList<NamazEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NamazEntity _item;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpAsr;
            if (_cursor.isNull(_cursorIndexOfAsr)) {
              _tmpAsr = null;
            } else {
              _tmpAsr = _cursor.getString(_cursorIndexOfAsr);
            }
            final String _tmpDhuhr;
            if (_cursor.isNull(_cursorIndexOfDhuhr)) {
              _tmpDhuhr = null;
            } else {
              _tmpDhuhr = _cursor.getString(_cursorIndexOfDhuhr);
            }
            final String _tmpFajr;
            if (_cursor.isNull(_cursorIndexOfFajr)) {
              _tmpFajr = null;
            } else {
              _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
            }
            final String _tmpImsak;
            if (_cursor.isNull(_cursorIndexOfImsak)) {
              _tmpImsak = null;
            } else {
              _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
            }
            final String _tmpIsha;
            if (_cursor.isNull(_cursorIndexOfIsha)) {
              _tmpIsha = null;
            } else {
              _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
            }
            final String _tmpMaghrib;
            if (_cursor.isNull(_cursorIndexOfMaghrib)) {
              _tmpMaghrib = null;
            } else {
              _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
            }
            final String _tmpMidnight;
            if (_cursor.isNull(_cursorIndexOfMidnight)) {
              _tmpMidnight = null;
            } else {
              _tmpMidnight = _cursor.getString(_cursorIndexOfMidnight);
            }
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpSunset;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmpSunset = null;
            } else {
              _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHijriDate;
            if (_cursor.isNull(_cursorIndexOfHijriDate)) {
              _tmpHijriDate = null;
            } else {
              _tmpHijriDate = _cursor.getString(_cursorIndexOfHijriDate);
            }
            final String _tmpHijriDay;
            if (_cursor.isNull(_cursorIndexOfHijriDay)) {
              _tmpHijriDay = null;
            } else {
              _tmpHijriDay = _cursor.getString(_cursorIndexOfHijriDay);
            }
            final int _tmpHijriMonthNumber;
            // The month number is read with getInt and no isNull check, matching the unconditional
            // bindLong used on insert.
            _tmpHijriMonthNumber = _cursor.getInt(_cursorIndexOfHijriMonthNumber);
            final String _tmpHijriMonthEn;
            if (_cursor.isNull(_cursorIndexOfHijriMonthEn)) {
              _tmpHijriMonthEn = null;
            } else {
              _tmpHijriMonthEn = _cursor.getString(_cursorIndexOfHijriMonthEn);
            }
            final String _tmpHijriMonthAr;
            if (_cursor.isNull(_cursorIndexOfHijriMonthAr)) {
              _tmpHijriMonthAr = null;
            } else {
              _tmpHijriMonthAr = _cursor.getString(_cursorIndexOfHijriMonthAr);
            }
            // The argument order here must match the NamazEntity constructor. All values except
            // the month number are Strings, so swapping two of them would still compile but would
            // put, say, the Asr value into the Dhuhr field.
            _item = new NamazEntity(_tmpTimestamp,_tmpAsr,_tmpDhuhr,_tmpFajr,_tmpImsak,_tmpIsha,_tmpMaghrib,_tmpMidnight,_tmpSunrise,_tmpSunset,_tmpDate,_tmpCity,_tmpHijriDate,_tmpHijriDay,_tmpHijriMonthNumber,_tmpHijriMonthEn,_tmpHijriMonthAr);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally closes the cursor even when mapping a row throws, before the
          // exception leaves call.
          _cursor.close();
        }
      }

      // Java calls finalize only when the Callable is garbage collected. The call to
      // _statement.e() is therefore tied to the Callable's lifetime rather than to each run, and
      // the statement stays in use across runs until then.
      @Override
      public void finalize() {
        _statement.e();
      }
    });
  }

  // Returns every row of namaz_table in a single list, ordered by timestamp. The LiveData wiring
  // matches select, but the statement takes no arguments.
  @Override
  public LiveData<List<NamazEntity>> selectAllPaged() {
    // In ascending order, SQLite sorts NULL lowest, so rows with a NULL timestamp come first.
    final String _sql = "SELECT * FROM namaz_table ORDER BY timestamp";
    // Zero is passed here where select passes 2, matching the number of placeholders in each
    // query.
    final t_2 _statement = t_2.d(0, _sql);
    // The table name and the kind of Callable are the same as in select. With no WHERE clause,
    // each run reads the whole table.
    return db.getInvalidationTracker().b(new String[] { "namaz_table" }, new Callable<List<NamazEntity>>() {
      @Override
      public List<NamazEntity> call() throws Exception {
        // The mapping below matches select: indexes looked up by name, one entity per row, and the
        // cursor closed in finally.
        final Cursor _cursor = c_2.b(db, _statement, false);
        try {
          final int _cursorIndexOfTimestamp = b_2.b(_cursor, "timestamp");
          final int _cursorIndexOfAsr = b_2.b(_cursor, "Asr");
          final int _cursorIndexOfDhuhr = b_2.b(_cursor, "Dhuhr");
          final int _cursorIndexOfFajr = b_2.b(_cursor, "Fajr");
          final int _cursorIndexOfImsak = b_2.b(_cursor, "Imsak");
          final int _cursorIndexOfIsha = b_2.b(_cursor, "Isha");
          final int _cursorIndexOfMaghrib = b_2.b(_cursor, "Maghrib");
          final int _cursorIndexOfMidnight = b_2.b(_cursor, "Midnight");
          final int _cursorIndexOfSunrise = b_2.b(_cursor, "Sunrise");
          final int _cursorIndexOfSunset = b_2.b(_cursor, "Sunset");
          final int _cursorIndexOfDate = b_2.b(_cursor, "date");
          final int _cursorIndexOfCity = b_2.b(_cursor, "city");
          final int _cursorIndexOfHijriDate = b_2.b(_cursor, "hijriDate");
          final int _cursorIndexOfHijriDay = b_2.b(_cursor, "hijriDay");
          final int _cursorIndexOfHijriMonthNumber = b_2.b(_cursor, "hijriMonthNumber");
          final int _cursorIndexOfHijriMonthEn = b_2.b(_cursor, "hijriMonthEn");
          final int _cursorIndexOfHijriMonthAr = b_2.b(_cursor, "hijriMonthAr");
          final List<NamazEntity> _result = new ArrayList<NamazEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NamazEntity _item;
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpAsr;
            if (_cursor.isNull(_cursorIndexOfAsr)) {
              _tmpAsr = null;
            } else {
              _tmpAsr = _cursor.getString(_cursorIndexOfAsr);
            }
            final String _tmpDhuhr;
            if (_cursor.isNull(_cursorIndexOfDhuhr)) {
              _tmpDhuhr = null;
            } else {
              _tmpDhuhr = _cursor.getString(_cursorIndexOfDhuhr);
            }
            final String _tmpFajr;
            if (_cursor.isNull(_cursorIndexOfFajr)) {
              _tmpFajr = null;
            } else {
              _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
            }
            final String _tmpImsak;
            if (_cursor.isNull(_cursorIndexOfImsak)) {
              _tmpImsak = null;
            } else {
              _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
            }
            final String _tmpIsha;
            if (_cursor.isNull(_cursorIndexOfIsha)) {
              _tmpIsha = null;
            } else {
              _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
            }
            final String _tmpMaghrib;
            if (_cursor.isNull(_cursorIndexOfMaghrib)) {
              _tmpMaghrib = null;
            } else {
              _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
            }
            final String _tmpMidnight;
            if (_cursor.isNull(_cursorIndexOfMidnight)) {
              _tmpMidnight = null;
            } else {
              _tmpMidnight = _cursor.getString(_cursorIndexOfMidnight);
            }
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpSunset;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmpSunset = null;
            } else {
              _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpHijriDate;
            if (_cursor.isNull(_cursorIndexOfHijriDate)) {
              _tmpHijriDate = null;
            } else {
              _tmpHijriDate = _cursor.getString(_cursorIndexOfHijriDate);
            }
            final String _tmpHijriDay;
            if (_cursor.isNull(_cursorIndexOfHijriDay)) {
              _tmpHijriDay = null;
            } else {
              _tmpHijriDay = _cursor.getString(_cursorIndexOfHijriDay);
            }
            final int _tmpHijriMonthNumber;
            _tmpHijriMonthNumber = _cursor.getInt(_cursorIndexOfHijriMonthNumber);
            final String _tmpHijriMonthEn;
            if (_cursor.isNull(_cursorIndexOfHijriMonthEn)) {
              _tmpHijriMonthEn = null;
            } else {
              _tmpHijriMonthEn = _cursor.getString(_cursorIndexOfHijriMonthEn);
            }
            final String _tmpHijriMonthAr;
            if (_cursor.isNull(_cursorIndexOfHijriMonthAr)) {
              _tmpHijriMonthAr = null;
            } else {
              _tmpHijriMonthAr = _cursor.getString(_cursorIndexOfHijriMonthAr);
            }
            // The constructor order is the same in all three read blocks, so any change to
            // NamazEntity's fields has to be made in each of them and in bind.
            _item = new NamazEntity(_tmpTimestamp,_tmpAsr,_tmpDhuhr,_tmpFajr,_tmpImsak,_tmpIsha,_tmpMaghrib,_tmpMidnight,_tmpSunrise,_tmpSunset,_tmpDate,_tmpCity,_tmpHijriDate,_tmpHijriDay,_tmpHijriMonthNumber,_tmpHijriMonthEn,_tmpHijriMonthAr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.e();
      }
    });
  }

  // Runs the same date-and-city query as select, but on the caller's thread, and returns the List
  // itself. The statement is built, used and passed to e() within this one call.
  @Override
  public List<NamazEntity> selectSync(final String date, final String city) {
    final String _sql = "SELECT * FROM namaz_table WHERE date = ? AND city = ?";
    final t_2 _statement = t_2.d(2, _sql);
    int _argIndex = 1;
    // As in select, a null date or city binds NULL and therefore matches no rows.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    // Runs after binding but before the cursor opens, so if the assertion throws, no query has
    // run.
    db.assertNotSuspendingTransaction();
    // Unlike select, the cursor opens at once, so this call blocks until every row has been read
    // into the list.
    final Cursor _cursor = c_2.b(db, _statement, false);
    try {
      final int _cursorIndexOfTimestamp = b_2.b(_cursor, "timestamp");
      final int _cursorIndexOfAsr = b_2.b(_cursor, "Asr");
      final int _cursorIndexOfDhuhr = b_2.b(_cursor, "Dhuhr");
      final int _cursorIndexOfFajr = b_2.b(_cursor, "Fajr");
      final int _cursorIndexOfImsak = b_2.b(_cursor, "Imsak");
      final int _cursorIndexOfIsha = b_2.b(_cursor, "Isha");
      final int _cursorIndexOfMaghrib = b_2.b(_cursor, "Maghrib");
      final int _cursorIndexOfMidnight = b_2.b(_cursor, "Midnight");
      final int _cursorIndexOfSunrise = b_2.b(_cursor, "Sunrise");
      final int _cursorIndexOfSunset = b_2.b(_cursor, "Sunset");
      final int _cursorIndexOfDate = b_2.b(_cursor, "date");
      final int _cursorIndexOfCity = b_2.b(_cursor, "city");
      final int _cursorIndexOfHijriDate = b_2.b(_cursor, "hijriDate");
      final int _cursorIndexOfHijriDay = b_2.b(_cursor, "hijriDay");
      final int _cursorIndexOfHijriMonthNumber = b_2.b(_cursor, "hijriMonthNumber");
      final int _cursorIndexOfHijriMonthEn = b_2.b(_cursor, "hijriMonthEn");
      final int _cursorIndexOfHijriMonthAr = b_2.b(_cursor, "hijriMonthAr");
      // An empty result, including the case of a null date or city, returns an empty list rather
      // than null.
      final List<NamazEntity> _result = new ArrayList<NamazEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NamazEntity _item;
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpAsr;
        if (_cursor.isNull(_cursorIndexOfAsr)) {
          _tmpAsr = null;
        } else {
          _tmpAsr = _cursor.getString(_cursorIndexOfAsr);
        }
        final String _tmpDhuhr;
        if (_cursor.isNull(_cursorIndexOfDhuhr)) {
          _tmpDhuhr = null;
        } else {
          _tmpDhuhr = _cursor.getString(_cursorIndexOfDhuhr);
        }
        final String _tmpFajr;
        if (_cursor.isNull(_cursorIndexOfFajr)) {
          _tmpFajr = null;
        } else {
          _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
        }
        final String _tmpImsak;
        if (_cursor.isNull(_cursorIndexOfImsak)) {
          _tmpImsak = null;
        } else {
          _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
        }
        final String _tmpIsha;
        if (_cursor.isNull(_cursorIndexOfIsha)) {
          _tmpIsha = null;
        } else {
          _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
        }
        final String _tmpMaghrib;
        if (_cursor.isNull(_cursorIndexOfMaghrib)) {
          _tmpMaghrib = null;
        } else {
          _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
        }
        final String _tmpMidnight;
        if (_cursor.isNull(_cursorIndexOfMidnight)) {
          _tmpMidnight = null;
        } else {
          _tmpMidnight = _cursor.getString(_cursorIndexOfMidnight);
        }
        final String _tmpSunrise;
        if (_cursor.isNull(_cursorIndexOfSunrise)) {
          _tmpSunrise = null;
        } else {
          _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
        }
        final String _tmpSunset;
        if (_cursor.isNull(_cursorIndexOfSunset)) {
          _tmpSunset = null;
        } else {
          _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpHijriDate;
        if (_cursor.isNull(_cursorIndexOfHijriDate)) {
          _tmpHijriDate = null;
        } else {
          _tmpHijriDate = _cursor.getString(_cursorIndexOfHijriDate);
        }
        final String _tmpHijriDay;
        if (_cursor.isNull(_cursorIndexOfHijriDay)) {
          _tmpHijriDay = null;
        } else {
          _tmpHijriDay = _cursor.getString(_cursorIndexOfHijriDay);
        }
        final int _tmpHijriMonthNumber;
        // The month number is read without a null check here too, matching the insert side.
        _tmpHijriMonthNumber = _cursor.getInt(_cursorIndexOfHijriMonthNumber);
        final String _tmpHijriMonthEn;
        if (_cursor.isNull(_cursorIndexOfHijriMonthEn)) {
          _tmpHijriMonthEn = null;
        } else {
          _tmpHijriMonthEn = _cursor.getString(_cursorIndexOfHijriMonthEn);
        }
        final String _tmpHijriMonthAr;
        if (_cursor.isNull(_cursorIndexOfHijriMonthAr)) {
          _tmpHijriMonthAr = null;
        } else {
          _tmpHijriMonthAr = _cursor.getString(_cursorIndexOfHijriMonthAr);
        }
        // The constructor argument order must stay identical to the other two read blocks and to
        // the column order in bind.
        _item = new NamazEntity(_tmpTimestamp,_tmpAsr,_tmpDhuhr,_tmpFajr,_tmpImsak,_tmpIsha,_tmpMaghrib,_tmpMidnight,_tmpSunrise,_tmpSunset,_tmpDate,_tmpCity,_tmpHijriDate,_tmpHijriDay,_tmpHijriMonthNumber,_tmpHijriMonthEn,_tmpHijriMonthAr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls sit in finally, so they run on every exit path, including an exception during
      // row mapping. The cursor is closed before the statement is passed to e().
      _cursor.close();
      _statement.e();
    }
  }
}
