/*
 * Stores and reads hosts sources in the RoomHostsSource table, where each row holds a dbId and a
 * source string. Writes go through two paths: an insertion adapter for lists and a reused DELETE
 * statement for clearing, each run in its own transaction on the shared RoomDatabase. Reads wrap a
 * pooled query in a Callable that RxRoom runs again whenever RoomHostsSource changes, so fetchAll
 * and getSingleSource keep delivering current data without polling. The constructor builds the
 * adapter and statement that every write shares.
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

public final class HostsSourceDao_Impl extends HostsSourceDao {
    /**
     * Every statement, transaction and query in this class runs against this database.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RoomHostsSource> __insertionAdapterOfRoomHostsSource;
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public HostsSourceDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRoomHostsSource = new EntityInsertionAdapter<RoomHostsSource>(database) { // from class: com.lorledex.zlib.data.db.HostsSourceDao_Impl.1
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif turns a bound dbId of 0 into NULL, so for an integer primary key SQLite
                // assigns a fresh key and a new row is added. Any other dbId is kept as given, and
                // OR REPLACE removes a conflicting row before inserting. For example, dbId 0 with
                // source "x" adds a row, while dbId 7 overwrites the row already holding key 7
                // when dbId is the key.
                return "INSERT OR REPLACE INTO `RoomHostsSource` (`dbId`,`source`) VALUES (nullif(?, 0),?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RoomHostsSource roomHostsSource) {
                // dbId always binds as a long, and source binds SQL NULL when it is null; the
                // parameter numbers follow the column order in the VALUES list above.
                statement.bindLong(1, roomHostsSource.getDbId());
                if (roomHostsSource.getSource() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, roomHostsSource.getSource());
                }
            }
        };
        // One compiled DELETE is kept here, and clearTable borrows it through acquire and returns
        // it through release instead of recompiling it.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.HostsSourceDao_Impl.2
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomHostsSource";
            }
        };
    }

    @Override // com.lorledex.zlib.data.db.HostsSourceDao
    public void insert(List<RoomHostsSource> list) {
        // Room checks that this blocking write is not made from inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row; an empty list commits no change.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRoomHostsSource.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.lorledex.zlib.data.db.HostsSourceDao
    public void clearTable() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so it goes back to the shared slot even when the delete throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearTable.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.HostsSourceDao
    public Observable<List<RoomHostsSource>> fetchAll() {
        // The pooled query must outlive any single run, because RxRoom calls call again each time
        // RoomHostsSource changes. For that reason it is released only in finalize, once the
        // Callable itself is collected.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomHostsSource", 0);
        return RxRoom.createObservable(this.__db, new String[]{"RoomHostsSource"}, new Callable<List<RoomHostsSource>>() { // from class: com.lorledex.zlib.data.db.HostsSourceDao_Impl.3
            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<RoomHostsSource> call() throws Exception {
                // Each run opens a fresh cursor with no cancellation signal, and the finally
                // closes it even when reading a row throws.
                Cursor query = DBUtil.query(HostsSourceDao_Impl.this.__db, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "dbId");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "source");
                    // The list is sized to the row count so that filling it never has to grow it.
                    ArrayList<RoomHostsSource> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // dbId is read as an int and a NULL source becomes null, matching the way
                        // bind stores them. The query has no ORDER BY, so the row order is
                        // whatever SQLite returns.
                        arrayList.add(new RoomHostsSource(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override // com.lorledex.zlib.data.db.HostsSourceDao
    public Observable<RoomHostsSource> getSingleSource(String str) {
        // A null argument binds NULL. Because source = NULL is never true in SQL, the query then
        // matches no row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomHostsSource WHERE source=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        return RxRoom.createObservable(this.__db, new String[]{"RoomHostsSource"}, new Callable<RoomHostsSource>() { // from class: com.lorledex.zlib.data.db.HostsSourceDao_Impl.4
            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public RoomHostsSource call() throws Exception {
                RoomHostsSource roomHostsSource = null;
                Cursor query = DBUtil.query(HostsSourceDao_Impl.this.__db, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "dbId");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "source");
                    // Only the first matching row is read, and call returns null when nothing
                    // matches.
                    if (query.moveToFirst()) {
                        roomHostsSource = new RoomHostsSource(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                    }
                    return roomHostsSource;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * No type converters are needed, since each column maps straight to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
