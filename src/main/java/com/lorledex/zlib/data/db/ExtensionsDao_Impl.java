package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import f9.l_2;

import i2.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.codec.xf;

import x4.za_2;

/**
 * Room DAO for the RoomExtension table. It follows the same transaction rules and shared-statement
 * pairing as the books DAO.
 */
public final class ExtensionsDao_Impl extends ExtensionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomExtension> __insertionAdapterOfRoomExtension;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ExtensionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomExtension = new EntityInsertionAdapter<RoomExtension>(__db) {
      @Override
      public String createQuery() {
        // A dbId of 0 becomes NULL through nullif, so SQLite generates the key. A non-zero dbId
        // replaces the existing row because of INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `RoomExtension` (`dbId`,`extension`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(f_2 stmt, RoomExtension value) {
        stmt.K(1, value.getDbId());
        if (value.getExtension() == null) {
          stmt.b0(2);
        } else {
          stmt.w(2, value.getExtension());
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
    // The whole list is committed or rolled back as a single unit.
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
    // The statement is released only after the transaction ends, so no other caller can reuse it
    // while it is still running.
    final f_2 _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.B();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public l_2<List<RoomExtension>> fetchAll() {
    final String _sql = "SELECT * FROM RoomExtension";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.c(0, _sql);
    // The observable re-emits the full list whenever RoomExtension changes. The statement is
    // returned to the pool only in finalize.
    return RxRoom.a(__db, new String[]{"RoomExtension"}, new Callable<List<RoomExtension>>() {
      @Override
      public List<RoomExtension> call() throws Exception {
        try (final Cursor _cursor = xf.S(__db, _statement)) {
          final int _cursorIndexOfDbId = za_2.R(_cursor, "dbId");
          final int _cursorIndexOfExtension = za_2.R(_cursor, "extension");
          final List<RoomExtension> _result = new ArrayList<RoomExtension>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RoomExtension _item;
            final int _tmpDbId;
            // dbId is read without a NULL check. Because it is the generated key, it is always set
            // once the row has been inserted.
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
        _statement.d();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
