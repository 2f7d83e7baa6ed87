/*
 * Persists and reads host rows in the RoomHost table through a RoomDatabase. insert and
 * clearPersonalHosts return Completables, and each does its work in one transaction only when
 * subscribed, on the subscriber's thread. clearTable, by contrast, deletes at once on the caller's
 * thread. fetchAll and getSingleHost return Observables that query again whenever RoomHost is
 * written. The two nullable Boolean columns are stored as 1 or 0 and read back as true for any
 * nonzero value; NULL stays null in both directions.
 */
package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class HostsDao_Impl extends HostsDao {
  private final RoomDatabase __db;

  /**
   * The only insertion adapter, used by insert. INSERT OR REPLACE overwrites any row whose key
   * conflicts, so saving a host with an existing dbId replaces that row.
   */
  private final EntityInsertionAdapter<RoomHost> __insertionAdapterOfRoomHost;

  /**
   * Backs clearTable and removes all hosts regardless of type.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Backs clearPersonalHosts. It deletes only rows whose hostType is 2 and leaves every other type
   * in place.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPersonalHosts;

  public HostsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomHost = new EntityInsertionAdapter<RoomHost>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a dbId of 0 as NULL, so a host with id 0 does not keep 0 as its key.
        // The placeholders follow the column order bound below.
        return "INSERT OR REPLACE INTO `RoomHost` (`dbId`,`domain`,`webContentAvailable`,`premium`,`locales`,`hostType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RoomHost value) {
        statement.bindLong(1, value.getDbId());
        if (value.getDomain() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDomain());
        }
        // Booleans are converted before binding: true becomes 1, false becomes 0 and null stays
        // NULL. For example, premium false is stored as 0.
        final Integer _tmp;
        if (value.getWebContentAvailable() == null) {
          _tmp = null;
        } else {
          _tmp = value.getWebContentAvailable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1;
        if (value.getPremium() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPremium() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (value.getLocales() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLocales());
        }
        // hostType is bound with no null check, unlike the nullable columns above it.
        statement.bindLong(6, value.getHostType());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomHost";
        return _query;
      }
    };
    this.__preparedStmtOfClearPersonalHosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomHost WHERE hostType = 2";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, because the Boolean conversion is done inline in the binding
   * and mapping code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insert(final List<RoomHost> books) {
    // Nothing runs until the Completable is subscribed. Each subscription inserts the list again
    // in its own transaction, and returning null completes the Completable.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any host rolls back all
          // of them.
          __insertionAdapterOfRoomHost.insert(books);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearPersonalHosts() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired inside call, so the statement is held only while the delete runs. The finally
        // block releases it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearPersonalHosts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearPersonalHosts.release(_stmt);
        }
      }
    });
  }

  @Override
  public void clearTable() {
    // Unlike the Completable methods, this deletes immediately on the calling thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Observable<List<RoomHost>> fetchAll() {
    // Kept for the Observable's whole lifetime, because the callable runs it again after each
    // RoomHost change; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomHost", 0);
    return RxRoom.createObservable(__db, new String[]{"RoomHost"}, new Callable<List<RoomHost>>() {
      @Override
      public List<RoomHost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfWebContentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "webContentAvailable");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfLocales = CursorUtil.getColumnIndexOrThrow(_cursor, "locales");
          final int _cursorIndexOfHostType = CursorUtil.getColumnIndexOrThrow(_cursor, "hostType");
          final List<RoomHost> _result = new ArrayList<RoomHost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomHost _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            // NULL reads back as null, and any nonzero integer reads back as true. For example, a
            // stored 2 becomes true and a stored 0 becomes false.
            final Boolean _tmpWebContentAvailable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWebContentAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWebContentAvailable);
            }
            if (_tmp == null) {
              _tmpWebContentAvailable = null;
            } else {
              _tmpWebContentAvailable = _tmp != 0;
            }
            final Boolean _tmpPremium;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPremium);
            }
            if (_tmp_1 == null) {
              _tmpPremium = null;
            } else {
              _tmpPremium = _tmp_1 != 0;
            }
            final String _tmpLocales;
            if (_cursor.isNull(_cursorIndexOfLocales)) {
              _tmpLocales = null;
            } else {
              _tmpLocales = _cursor.getString(_cursorIndexOfLocales);
            }
            // hostType is read directly with getInt, with no NULL check.
            final int _tmpHostType;
            _tmpHostType = _cursor.getInt(_cursorIndexOfHostType);
            _item = new RoomHost(_tmpDbId,_tmpDomain,_tmpWebContentAvailable,_tmpPremium,_tmpLocales,_tmpHostType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<RoomHost> getSingleHost(final String domain) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomHost WHERE domain=?", 1);
    // A null domain binds NULL. Because domain = NULL never matches in SQL, the query then finds
    // no row.
    if (domain == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, domain);
    }
    // Runs again on any write to RoomHost, not only on changes to this domain's row.
    return RxRoom.createObservable(__db, new String[]{"RoomHost"}, new Callable<RoomHost>() {
      @Override
      public RoomHost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfWebContentAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "webContentAvailable");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfLocales = CursorUtil.getColumnIndexOrThrow(_cursor, "locales");
          final int _cursorIndexOfHostType = CursorUtil.getColumnIndexOrThrow(_cursor, "hostType");
          final RoomHost _result;
          // Only the first matching row is mapped. If several hosts share the domain, which one
          // comes first is not fixed by the query, which has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final Boolean _tmpWebContentAvailable;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWebContentAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWebContentAvailable);
            }
            if (_tmp == null) {
              _tmpWebContentAvailable = null;
            } else {
              _tmpWebContentAvailable = _tmp != 0;
            }
            final Boolean _tmpPremium;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPremium);
            }
            if (_tmp_1 == null) {
              _tmpPremium = null;
            } else {
              _tmpPremium = _tmp_1 != 0;
            }
            final String _tmpLocales;
            if (_cursor.isNull(_cursorIndexOfLocales)) {
              _tmpLocales = null;
            } else {
              _tmpLocales = _cursor.getString(_cursorIndexOfLocales);
            }
            final int _tmpHostType;
            _tmpHostType = _cursor.getInt(_cursorIndexOfHostType);
            _result = new RoomHost(_tmpDbId,_tmpDomain,_tmpWebContentAvailable,_tmpPremium,_tmpLocales,_tmpHostType);
          } else {
            // When no row matches, the callable returns null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query once the callable is garbage collected, since every run reuses
      // it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
