/*
 * Keeps the known languages in the RoomLanguage table, where each row holds a dbId, a language
 * string and a languageApi string. insert writes a whole list in one transaction, and clearTable
 * empties the table through a reused DELETE. fetchAll returns an Observable that RxRoom re-queries
 * each time RoomLanguage changes. All three methods share the RoomDatabase and the statements the
 * constructor builds once.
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

public final class LanguagesDao_Impl extends LanguagesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RoomLanguage> __insertionAdapterOfRoomLanguage;
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    public LanguagesDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfRoomLanguage = new EntityInsertionAdapter<RoomLanguage>(database) { // from class: com.lorledex.zlib.data.db.LanguagesDao_Impl.1
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // nullif makes a dbId of 0 NULL, so SQLite can assign a key for an integer primary
                // key column. A nonzero dbId keeps its value, and OR REPLACE overwrites any row it
                // conflicts with.
                return "INSERT OR REPLACE INTO `RoomLanguage` (`dbId`,`language`,`languageApi`) VALUES (nullif(?, 0),?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, RoomLanguage roomLanguage) {
                // language and languageApi each bind SQL NULL when null; the parameter numbers 1
                // to 3 follow the VALUES order dbId, language, languageApi.
                statement.bindLong(1, roomLanguage.getDbId());
                if (roomLanguage.getLanguage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, roomLanguage.getLanguage());
                }
                if (roomLanguage.getLanguageApi() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, roomLanguage.getLanguageApi());
                }
            }
        };
        // This single compiled DELETE is reused across clearTable calls through acquire and
        // release.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) { // from class: com.lorledex.zlib.data.db.LanguagesDao_Impl.2
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM RoomLanguage";
            }
        };
    }

    @Override // com.lorledex.zlib.data.db.LanguagesDao
    public void insert(List<RoomLanguage> list) {
        // Room checks that this blocking write does not run inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so a failure partway through rolls back every row
        // already inserted.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRoomLanguage.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.lorledex.zlib.data.db.LanguagesDao
    public void clearTable() {
        this.__db.assertNotSuspendingTransaction();
        // Release happens in the finally after endTransaction, so the shared statement is returned
        // even when the delete fails.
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

    @Override // com.lorledex.zlib.data.db.LanguagesDao
    public Observable<List<RoomLanguage>> fetchAll() {
        // RxRoom runs call again on every change to RoomLanguage, so the pooled query stays bound
        // for the observable's lifetime and is released only in finalize.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM RoomLanguage", 0);
        return RxRoom.createObservable(this.__db, new String[]{"RoomLanguage"}, new Callable<List<RoomLanguage>>() { // from class: com.lorledex.zlib.data.db.LanguagesDao_Impl.3
            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<RoomLanguage> call() throws Exception {
                // Every run opens a new cursor and closes it in the finally, whether or not
                // reading succeeds.
                Cursor query = DBUtil.query(LanguagesDao_Impl.this.__db, statement, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "dbId");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "language");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "languageApi");
                    ArrayList<RoomLanguage> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // NULL text columns become null fields and dbId is read as an int. Without
                        // an ORDER BY, the order of the list is whatever SQLite returns.
                        arrayList.add(new RoomLanguage(query.getInt(columnIndex), query.isNull(columnIndex2) ? null : query.getString(columnIndex2), query.isNull(columnIndex3) ? null : query.getString(columnIndex3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * The entity's columns are only ints and Strings, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
