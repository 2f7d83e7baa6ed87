/*
 * Keeps the list of file-extension strings in the RoomExtension table. insert writes a batch
 * inside a single transaction, clearTable deletes every row, and fetchAll returns an Observable
 * that re-reads the table and emits a fresh list after each change to RoomExtension. Statements
 * follow the same acquire-then-release order as the book DAO.
 */
package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class ExtensionsDao_Impl extends ExtensionsDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a conflicting row is replaced instead of causing an error.
   */
  private final EntityInsertionAdapter<RoomExtension> __insertionAdapterOfRoomExtension;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ExtensionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomExtension = new EntityInsertionAdapter<RoomExtension>(__db) {
      @Override
      public String createQuery() {
        // A dbId of 0 is stored as NULL through nullif, and any other dbId is kept as given. The
        // extension text is parameter 2.
        return "INSERT OR REPLACE INTO `RoomExtension` (`dbId`,`extension`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomExtension value) {
        stmt.bindLong(1, value.getDbId());
        // A null extension binds SQL NULL explicitly, because bindString does not accept null.
        if (value.getExtension() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtension());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM RoomExtension";
      }
    };
  }

  @Override
  public void insert(final List<RoomExtension> extensions) {
    __db.assertNotSuspendingTransaction();
    // The whole list is committed in one transaction; if any row throws, endTransaction rolls back
    // every row in the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomExtension.insert(extensions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, so the shared statement is not
    // handed back while in use.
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
  public Observable<List<RoomExtension>> fetchAll() {
    final String _sql = "SELECT * FROM RoomExtension";
    // The statement is acquired once and reused for each re-query; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom re-runs the callable whenever the RoomExtension table is invalidated, for example
    // after insert or clearTable, and emits the new list.
    return RxRoom.createObservable(__db, new String[]{"RoomExtension"}, new Callable<List<RoomExtension>>() {
      @Override
      public List<RoomExtension> call() throws Exception {
        try (final Cursor _cursor = DBUtil.query(__db, _statement, false, null)) {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final List<RoomExtension> _result = new ArrayList<RoomExtension>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomExtension _item;
            final int _tmpDbId;
            _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            _item = new RoomExtension(_tmpDbId,_tmpExtension);
            _result.add(_item);
          }
          return _result;
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed for this entity, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
