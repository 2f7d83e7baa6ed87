/*
 * Stores and reads search history rows in the RoomSearchQuery table through a RoomDatabase. Writes
 * go through two insertion adapters that differ only in conflict policy, and through three
 * reusable DELETE statements. Each write runs in its own transaction, which is committed only if
 * the statement completes. Counts and id lookups run synchronously on the calling thread. fetchAll
 * and fetchAllSortByIdDesc return Observables that query again whenever the table changes, and
 * fetchOne returns a Single that fails when no row matches.
 */
package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class HistoryDao_Impl extends HistoryDao {
  /**
   * Database shared by every adapter, statement and query here; every transaction begins and ends
   * on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert. With INSERT OR ABORT, a row that breaks a key or uniqueness constraint makes
   * the call fail instead of overwriting the existing row.
   */
  private final EntityInsertionAdapter<RoomSearchQuery> __insertionAdapterOfRoomSearchQuery;

  /**
   * Used by insertList. INSERT OR REPLACE deletes any existing row with a conflicting key and
   * writes the new one, so inserting a known dbId again updates that row.
   */
  private final EntityInsertionAdapter<RoomSearchQuery> __insertionAdapterOfRoomSearchQuery_1;

  /**
   * Reused by clearFirstLine. It deletes by dbId, not by position in the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearFirstLine;

  /**
   * Backs clearWithDuplicateMessage and deletes every row whose message equals the bound text,
   * however many there are.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearWithDuplicateMessage;

  /**
   * Backs clearTable and takes no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public HistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomSearchQuery = new EntityInsertionAdapter<RoomSearchQuery>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so an object with id 0 does not store 0 as its
        // key. If dbId is an integer primary key, SQLite then assigns the id. The placeholder
        // order must match the bind indices below.
        return "INSERT OR ABORT INTO `RoomSearchQuery` (`dbId`,`message`,`yearFrom`,`yearTo`,`language`,`extension`,`exactMatching`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RoomSearchQuery value) {
        // Index 1 (dbId) is bound without a null check. The other six columns bind NULL when their
        // getter returns null, so a missing filter stays NULL in the table rather than becoming 0
        // or an empty string.
        statement.bindLong(1, value.getDbId());
        if (value.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessage());
        }
        if (value.getYearFrom() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getYearFrom());
        }
        if (value.getYearTo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getYearTo());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLanguage());
        }
        if (value.getExtension() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExtension());
        }
        if (value.getExactMatching() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getExactMatching());
        }
      }
    };
    this.__insertionAdapterOfRoomSearchQuery_1 = new EntityInsertionAdapter<RoomSearchQuery>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column list and binding as the ABORT adapter; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `RoomSearchQuery` (`dbId`,`message`,`yearFrom`,`yearTo`,`language`,`extension`,`exactMatching`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final RoomSearchQuery value) {
        statement.bindLong(1, value.getDbId());
        if (value.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessage());
        }
        if (value.getYearFrom() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getYearFrom());
        }
        if (value.getYearTo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getYearTo());
        }
        if (value.getLanguage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLanguage());
        }
        if (value.getExtension() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExtension());
        }
        if (value.getExactMatching() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getExactMatching());
        }
      }
    };
    this.__preparedStmtOfClearFirstLine = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomSearchQuery WHERE dbId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearWithDuplicateMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomSearchQuery WHERE message = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomSearchQuery";
        return _query;
      }
    };
  }

  /**
   * Reports that this DAO needs no type converters, since every column maps directly to a string
   * or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final RoomSearchQuery searchQuery) {
    // This is Room's check that this blocking call is not made while a suspending transaction is
    // active on the database.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only once setTransactionSuccessful runs; if the adapter throws
    // first, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomSearchQuery.insert(searchQuery);
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case and ends the transaction whether or not it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void clearFirstLine(final int dbid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, which is handed back through release in the finally
    // block so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFirstLine.acquire();
    // The id is bound before the transaction starts. A dbId with no matching row deletes nothing
    // and raises no error.
    _stmt.bindLong(1, dbid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearFirstLine.release(_stmt);
    }
  }

  @Override
  public void clearTable() {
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
  public void clearWithDuplicateMessage(final String message) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWithDuplicateMessage.acquire();
    // A null message binds NULL. Because message = NULL is never true in SQL, such a call deletes
    // no rows.
    if (message == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, message);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearWithDuplicateMessage.release(_stmt);
    }
  }

  @Override
  public void insertList(final List<RoomSearchQuery> queriesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every item in one transaction, so a failure on any item rolls back the whole list.
      __insertionAdapterOfRoomSearchQuery_1.insert(queriesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int queriesCount() {
    // COUNT(dbId) counts only rows whose dbId is not NULL. The query object comes from Room's pool
    // and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(dbId) FROM RoomSearchQuery", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields exactly one row, so the 0 fallback applies only if the cursor comes
      // back empty. For example, three stored rows give 3.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findOldestId() {
    // MIN returns the smallest dbId: with ids 4, 7 and 9 the result is 4. On an empty table MIN
    // still returns one row holding NULL, so the value then comes from getInt on a NULL column,
    // not from the 0 fallback.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Min(dbId) FROM RoomSearchQuery", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<RoomSearchQuery>> fetchAll() {
    // Acquired once per call and kept for the life of the Observable, because the callable runs it
    // again on every table change. For that reason it is released in finalize rather than after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomSearchQuery", 0);
    // Room runs the callable when the Observable is subscribed and again each time the
    // RoomSearchQuery table is written, emitting a fresh list every time.
    return RxRoom.createObservable(__db, new String[]{"RoomSearchQuery"}, new Callable<List<RoomSearchQuery>>() {
      @Override
      public List<RoomSearchQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws if
          // a column is absent from the result.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfYearFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "yearFrom");
          final int _cursorIndexOfYearTo = CursorUtil.getColumnIndexOrThrow(_cursor, "yearTo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfExactMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "exactMatching");
          // Sized to the row count so the list does not grow while it fills. An empty table yields
          // an empty list, not null.
          final List<RoomSearchQuery> _result = new ArrayList<RoomSearchQuery>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomSearchQuery _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpMessage;
            // Each nullable column is tested with isNull before it is read. This keeps a NULL
            // value as null, so a NULL yearFrom becomes null rather than 0.
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Integer _tmpYearFrom;
            if (_cursor.isNull(_cursorIndexOfYearFrom)) {
              _tmpYearFrom = null;
            } else {
              _tmpYearFrom = _cursor.getInt(_cursorIndexOfYearFrom);
            }
            final Integer _tmpYearTo;
            if (_cursor.isNull(_cursorIndexOfYearTo)) {
              _tmpYearTo = null;
            } else {
              _tmpYearTo = _cursor.getInt(_cursorIndexOfYearTo);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final Integer _tmpExactMatching;
            if (_cursor.isNull(_cursorIndexOfExactMatching)) {
              _tmpExactMatching = null;
            } else {
              _tmpExactMatching = _cursor.getInt(_cursorIndexOfExactMatching);
            }
            _item = new RoomSearchQuery(_tmpDbId,_tmpMessage,_tmpYearFrom,_tmpYearTo,_tmpLanguage,_tmpExtension,_tmpExactMatching);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, returning the pooled query only once the
      // Observable can no longer query again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<RoomSearchQuery>> fetchAllSortByIdDesc() {
    // Uses the same mapping as fetchAll. ORDER BY dbId DESC puts the highest id first, for example
    // 9, 7, 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomSearchQuery ORDER BY dbId DESC", 0);
    return RxRoom.createObservable(__db, new String[]{"RoomSearchQuery"}, new Callable<List<RoomSearchQuery>>() {
      @Override
      public List<RoomSearchQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfYearFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "yearFrom");
          final int _cursorIndexOfYearTo = CursorUtil.getColumnIndexOrThrow(_cursor, "yearTo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfExactMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "exactMatching");
          final List<RoomSearchQuery> _result = new ArrayList<RoomSearchQuery>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomSearchQuery _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Integer _tmpYearFrom;
            if (_cursor.isNull(_cursorIndexOfYearFrom)) {
              _tmpYearFrom = null;
            } else {
              _tmpYearFrom = _cursor.getInt(_cursorIndexOfYearFrom);
            }
            final Integer _tmpYearTo;
            if (_cursor.isNull(_cursorIndexOfYearTo)) {
              _tmpYearTo = null;
            } else {
              _tmpYearTo = _cursor.getInt(_cursorIndexOfYearTo);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final Integer _tmpExactMatching;
            if (_cursor.isNull(_cursorIndexOfExactMatching)) {
              _tmpExactMatching = null;
            } else {
              _tmpExactMatching = _cursor.getInt(_cursorIndexOfExactMatching);
            }
            _item = new RoomSearchQuery(_tmpDbId,_tmpMessage,_tmpYearFrom,_tmpYearTo,_tmpLanguage,_tmpExtension,_tmpExactMatching);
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
  public Single<RoomSearchQuery> fetchOne(final int query) {
    // The id is bound here, once, and the same bound query serves every subscription of the
    // returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomSearchQuery WHERE dbId=?", 1);
    _statement.bindLong(1, query);
    final Callable<RoomSearchQuery> _callable = new Callable<RoomSearchQuery>() {
      @Override
      public RoomSearchQuery call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfYearFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "yearFrom");
          final int _cursorIndexOfYearTo = CursorUtil.getColumnIndexOrThrow(_cursor, "yearTo");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final int _cursorIndexOfExactMatching = CursorUtil.getColumnIndexOrThrow(_cursor, "exactMatching");
          final RoomSearchQuery _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Integer _tmpYearFrom;
            if (_cursor.isNull(_cursorIndexOfYearFrom)) {
              _tmpYearFrom = null;
            } else {
              _tmpYearFrom = _cursor.getInt(_cursorIndexOfYearFrom);
            }
            final Integer _tmpYearTo;
            if (_cursor.isNull(_cursorIndexOfYearTo)) {
              _tmpYearTo = null;
            } else {
              _tmpYearTo = _cursor.getInt(_cursorIndexOfYearTo);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            final Integer _tmpExactMatching;
            if (_cursor.isNull(_cursorIndexOfExactMatching)) {
              _tmpExactMatching = null;
            } else {
              _tmpExactMatching = _cursor.getInt(_cursorIndexOfExactMatching);
            }
            _result = new RoomSearchQuery(_tmpDbId,_tmpMessage,_tmpYearFrom,_tmpYearTo,_tmpLanguage,_tmpExtension,_tmpExactMatching);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException carrying the SQL text. The Single
          // therefore signals an error instead of emitting null, which a Single cannot emit.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: ".concat(_statement.getSql()));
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
    };
    // reading RxRoom.NOTHING makes sure RxRoom is initialized
    final Object _nothing = RxRoom.NOTHING;
    // fromCallable defers the query until subscription and runs it again for each subscriber. No
    // table is observed, so later changes are not pushed to existing subscribers.
    return Single.fromCallable(_callable);
  }
}
