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

import app.codec.BackPressedCallbacks;

import util.CollectionsHelper;

/**
 * Room DAO for RoomMinBook rows grouped by a type string, with per-type delete and per-type
 * reactive reads.
 */
public final class MinBooksDao_Impl extends MinBooksDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RoomMinBook> __insertionAdapterOfRoomMinBook;
    private final SharedSQLiteStatement __preparedStmtOfClearTable;
    private final SharedSQLiteStatement __preparedStmtOfClearTypedTable;

    public MinBooksDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRoomMinBook = new EntityInsertionAdapter<RoomMinBook>(database) { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.1
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif(?, 0) maps dbId 0 to NULL so new books get a generated key; the book's
                // own id column is stored separately and is never treated as the key.
                return "INSERT OR REPLACE INTO `RoomMinBook` (`dbId`,`type`,`id`,`title`,`author`,`cover`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(f_2 statement, RoomMinBook roomMinBook) {
                statement.K(1, roomMinBook.getDbId());
                if (roomMinBook.getType() == null) {
                    statement.b0(2);
                } else {
                    statement.w(2, roomMinBook.getType());
                }
                // id is a primitive, so it is always bound as an integer and never as NULL.
                statement.K(3, roomMinBook.getId());
                if (roomMinBook.getTitle() == null) {
                    statement.b0(4);
                } else {
                    statement.w(4, roomMinBook.getTitle());
                }
                if (roomMinBook.getAuthor() == null) {
                    statement.b0(5);
                } else {
                    statement.w(5, roomMinBook.getAuthor());
                }
                if (roomMinBook.getCover() == null) {
                    statement.b0(6);
                } else {
                    statement.w(6, roomMinBook.getCover());
                }
                if (roomMinBook.getHash() == null) {
                    statement.b0(7);
                } else {
                    statement.w(7, roomMinBook.getHash());
                }
            }
        };
        // The typed delete is a separate shared statement because it takes a bind argument that
        // the full clear does not have.
        this.__preparedStmtOfClearTypedTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.2
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomMinBook WHERE type=?";
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.3
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomMinBook";
            }
        };
    }

    @Override // com.lorledex.zlib.data.db.MinBooksDao
    public void insert(List<RoomMinBook> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRoomMinBook.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.lorledex.zlib.data.db.MinBooksDao
    public void clearTypedTable(String str) {
        this.__db.assertNotSuspendingTransaction();
        f_2 acquire = this.__preparedStmtOfClearTypedTable.acquire();
        // A null type binds NULL, and type=NULL matches no rows, so nothing is deleted.
        if (str == null) {
            acquire.b0(1);
        } else {
            // The argument is bound before beginTransaction, so a binding error leaves no
            // transaction open.
            acquire.w(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.B();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement is released after the transaction ends, whether or not the delete
            // succeeded.
            this.__preparedStmtOfClearTypedTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.MinBooksDao
    public void clearTable() {
        this.__db.assertNotSuspendingTransaction();
        f_2 acquire = this.__preparedStmtOfClearTable.acquire();
        this.__db.beginTransaction();
        try {
            acquire.B();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearTable.release(acquire);
        }
    }

    @Override // com.lorledex.zlib.data.db.MinBooksDao
    public l_2<List<RoomMinBook>> fetchSingleType(String str) {
        // A null type binds NULL, which matches nothing, so the stream emits an empty list.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.c(1, "SELECT * FROM RoomMinBook WHERE type=?");
        if (str == null) {
            statement.b0(1);
        } else {
            statement.w(1, str);
        }
        // The stream re-runs on any change to RoomMinBook, even to rows of other types.
        return RxRoom.a(this.__db, new String[]{"RoomMinBook"}, new Callable<List<RoomMinBook>>() { // from class: com.lorledex.zlib.data.db.MinBooksDao_Impl.4
            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<RoomMinBook> call() throws Exception {
                Cursor query = BackPressedCallbacks.query(MinBooksDao_Impl.this.__db, statement);
                try {
                    int columnIndex = CollectionsHelper.getColumnIndex(query, "dbId");
                    int columnIndex2 = CollectionsHelper.getColumnIndex(query, "type");
                    int columnIndex3 = CollectionsHelper.getColumnIndex(query, "id");
                    int columnIndex4 = CollectionsHelper.getColumnIndex(query, "title");
                    int columnIndex5 = CollectionsHelper.getColumnIndex(query, "author");
                    int columnIndex6 = CollectionsHelper.getColumnIndex(query, "cover");
                    int columnIndex7 = CollectionsHelper.getColumnIndex(query, "hash");
                    ArrayList<RoomMinBook> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Constructor argument order has to follow the column indexes above; id is
                        // read with getInt, so a NULL stored there comes back as 0.
                        arrayList.add(new RoomMinBook(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.getInt(columnIndex3), query.isNull(columnIndex4) ? null : query.getString(columnIndex4), query.isNull(columnIndex5) ? null : query.getString(columnIndex5), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
