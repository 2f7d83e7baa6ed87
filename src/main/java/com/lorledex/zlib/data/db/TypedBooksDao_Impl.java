/*
 * Stores and reads RoomListBook rows in a SQLite table through Room, with one column per book
 * field and a type column that splits the stored books into groups. Writes use prebuilt
 * statements: an insertion adapter binds all 28 columns by position, and three shared DELETE
 * statements clear the whole table, one type, or one id within a type, each inside its own
 * transaction. The two counts are blocking one-shot queries. fetchAll and fetchTyped return
 * Observables that rerun their SELECT whenever Room reports the table changed, while fetchOne
 * returns a Single that fails when no row matches. The three fetch methods decode rows
 * identically, turning nullable integer columns back into nullable Booleans, and all methods share
 * the RoomDatabase handed to the constructor.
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

/**
 * Implements the abstract TypedBooksDao; in every method the bind indexes follow the order of the
 * ? placeholders in that method's SQL string, counted from 1.
 */
public final class TypedBooksDao_Impl extends TypedBooksDao {
    /**
     * Database handle used by every query and transaction here; the adapter and the three
     * statements below are built against this same instance.
     */
    private final RoomDatabase __db;
    /**
     * Holds one compiled INSERT OR REPLACE and rebinds it for each entity, so insert() writes a
     * whole list without building the SQL again per row.
     */
    private final EntityInsertionAdapter<RoomListBook> __insertionAdapterOfRoomListBook;
    /**
     * Each of these three wraps one fixed DELETE; acquire hands out a compiled statement, and
     * every method pairs it with a release in a finally block so the statement can be used again.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;
    /**
     * Binds the type before running, so only rows of that one type are removed.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTypedTable;
    /**
     * Keyed on id and type together, so a book with the same id stored under another type is left
     * in place.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSingleEntry;

    /**
     * All statements are created here but their SQL is built lazily by createQuery. The three SharedSQLiteStatement
     * instances are acquired and released around each call, so they must not be shared across
     * overlapping calls on one instance without that pairing.
     */
    public TypedBooksDao_Impl(RoomDatabase database) {
        __db = database;
        // bind() must fill the 28 parameters in exactly the order of the column list in
        // createQuery; moving a column in one place without the other would shift every later
        // value into the wrong column without any error.
        __insertionAdapterOfRoomListBook = new EntityInsertionAdapter<RoomListBook>(database) {
            // INSERT OR REPLACE means a row that clashes with an existing row on a unique or
            // primary key replaces it instead of making the insert fail.
            @Override
            public String createQuery() {
                // a dbId of 0 is stored as NULL so that SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `RoomListBook` (`dbId`,`id`,`title`,`author`,`volume`,`year`,`edition`,`publisher`,`identifier`,`language`,`extension`,`pages`,`filesize`,`series`,`cover`,`filesizeString`,`description`,`href`,`dl`,`preview`,`hash`,`dlDate`,`type`,`kindleAvailable`,`isUserSavedBook`,`isSendToEmailAvailable`,`readOnlineAvailable`,`readOnlineUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable fields are checked and bound with bindNull when null; numeric fields such
            // as dbId, id, year, pages and filesize go straight to bindLong with no null branch.
            @Override
            public void bind(SupportSQLiteStatement statement, RoomListBook roomListBook) {
                // Index 1 lines up with `dbId`, the first column in the list and the only
                // parameter wrapped in the SQL's nullif call.
                statement.bindLong(1, roomListBook.getDbId());
                statement.bindLong(2, roomListBook.getId());
                // Every string field follows this same pattern: a null field is written as SQL
                // NULL, and the fetch methods read NULL back as a null String.
                if (roomListBook.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, roomListBook.getTitle());
                }
                if (roomListBook.getAuthor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, roomListBook.getAuthor());
                }
                if (roomListBook.getVolume() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, roomListBook.getVolume());
                }
                // year has no null branch, so it is always stored as a number.
                statement.bindLong(6, roomListBook.getYear());
                if (roomListBook.getEdition() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, roomListBook.getEdition());
                }
                if (roomListBook.getPublisher() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, roomListBook.getPublisher());
                }
                if (roomListBook.getIdentifier() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, roomListBook.getIdentifier());
                }
                if (roomListBook.getLanguage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, roomListBook.getLanguage());
                }
                if (roomListBook.getExtension() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, roomListBook.getExtension());
                }
                // pages and filesize are bound as numbers; filesize is read back with getLong, so
                // sizes beyond the int range keep their full value on a round trip.
                statement.bindLong(12, roomListBook.getPages());
                statement.bindLong(13, roomListBook.getFilesize());
                if (roomListBook.getSeries() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, roomListBook.getSeries());
                }
                if (roomListBook.getCover() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, roomListBook.getCover());
                }
                if (roomListBook.getFilesizeString() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, roomListBook.getFilesizeString());
                }
                if (roomListBook.getDescription() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, roomListBook.getDescription());
                }
                if (roomListBook.getHref() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, roomListBook.getHref());
                }
                if (roomListBook.getDl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, roomListBook.getDl());
                }
                if (roomListBook.getPreview() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, roomListBook.getPreview());
                }
                if (roomListBook.getHash() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, roomListBook.getHash());
                }
                if (roomListBook.getDlDate() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, roomListBook.getDlDate());
                }
                if (roomListBook.getType() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, roomListBook.getType());
                }
                // The four Boolean flags are stored as 1, 0 or NULL: true becomes 1, false becomes
                // 0 and a null Boolean becomes NULL, so all three states survive a round trip.
                Boolean kindleAvailable = roomListBook.getKindleAvailable();
                // readOnlineValue starts as null and is set only further down when the read-online
                // flag is non-null; left null, it leads to bindNull at index 27.
                Integer readOnlineValue = null;
                // For example, a kindleAvailable of Boolean.FALSE becomes Integer 0 and is bound
                // as 0 at index 24, while a null flag binds NULL.
                Integer kindleValue = kindleAvailable == null ? null : Integer.valueOf(roomListBook.getKindleAvailable() ? 1 : 0);
                if (kindleValue == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, kindleValue.intValue());
                }
                // Same 1/0/NULL encoding as above, written to index 25.
                Boolean isUserSavedBook = roomListBook.isUserSavedBook();
                Integer userSavedValue = isUserSavedBook == null ? null : Integer.valueOf(roomListBook.isUserSavedBook() ? 1 : 0);
                if (userSavedValue == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, userSavedValue.intValue());
                }
                // Same encoding again, written to index 26.
                Boolean isSendToEmailAvailable = roomListBook.isSendToEmailAvailable();
                Integer sendToEmailValue = isSendToEmailAvailable == null ? null : Integer.valueOf(roomListBook.isSendToEmailAvailable() ? 1 : 0);
                if (sendToEmailValue == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, sendToEmailValue.intValue());
                }
                // Same encoding, but the value is assigned into the variable declared earlier
                // rather than through a single conditional expression.
                Boolean readOnlineAvailable = roomListBook.getReadOnlineAvailable();
                if (readOnlineAvailable != null) {
                    readOnlineValue = Integer.valueOf(roomListBook.getReadOnlineAvailable() ? 1 : 0);
                }
                if (readOnlineValue == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, readOnlineValue.intValue());
                }
                // readOnlineUrl is the last column, bound at index 28 to match the 28th ? in the
                // SQL.
                if (roomListBook.getReadOnlineUrl() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, roomListBook.getReadOnlineUrl());
                }
            }
        };
        // Removes every row of every type; the SQL has no parameters, so nothing is bound before
        // it runs.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomListBook";
            }
        };
        this.__preparedStmtOfClearTypedTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Binding NULL here matches no row, because type=NULL is never true in SQL.
                return "DELETE FROM RoomListBook WHERE type=?";
            }
        };
        this.__preparedStmtOfDeleteSingleEntry = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the id and parameter 2 the type, the order deleteSingleEntry
                // binds them in.
                return "DELETE FROM RoomListBook WHERE id=? AND type=?";
            }
        };
    }

    /**
     * Reports that no type converter classes are needed, which fits the code here: every column is
     * handled by plain long, string and null binds.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Blocks the calling thread until the count is read; COUNT(id) counts only rows whose id is
     * not NULL.
     */
    @Override
    public int booksCount() {
        // The first argument to RoomSQLiteQuery.c is the number of bind arguments in the SQL, here 0. It must
        // match the count of ? placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM RoomListBook", 0);
        // Room's guard, which throws if this blocking call is made inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        // The false and null arguments ask DBUtil not to copy the cursor and to use no
        // cancellation signal, so rows are read straight from the database.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int i = 0;
            // COUNT always yields one row, but the code still defaults to 0, so an empty cursor
            // returns 0 instead of failing.
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and both steps run
            // even when reading throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Counts only rows of the given type; for example, booksCountTyped(null) binds NULL, type=NULL
     * matches nothing, and the result is 0.
     */
    @Override
    public int booksCountTyped(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM RoomListBook WHERE type=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Blocking delete of the whole table inside a transaction; executeUpdateDelete returns the
     * number of deleted rows, which is not used here.
     */
    @Override
    public void clearTable() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearTable.acquire();
        // The transaction wraps a single statement: if executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Runs only after endTransaction and returns the compiled statement so the next call
            // can reuse it.
            this.__preparedStmtOfClearTable.release(acquire);
        }
    }

    /**
     * Clears one type while rows of every other type stay in place; a null type deletes nothing
     * for the reason given at the SQL.
     */
    @Override
    public void clearTypedTable(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearTypedTable.acquire();
        // The value is bound before the transaction opens; only the execution itself runs inside
        // the transaction.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearTypedTable.release(acquire);
        }
    }

    /**
     * For example, deleteSingleEntry(7, "saved") removes rows with id 7 and type "saved", and a
     * row with id 7 under another type stays; fetchOne, by contrast, matches id and hash, not
     * type.
     */
    @Override
    public void deleteSingleEntry(int i, String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteSingleEntry.acquire();
        // The int id is widened to a long for binding, which keeps its value.
        acquire.bindLong(1, i);
        if (str == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteSingleEntry.release(acquire);
        }
    }

    /**
     * Returns a stream that runs the SELECT on subscription and again each time Room marks the
     * RoomListBook table invalidated, as after insert or any of the deletes here, emitting a
     * complete fresh list every time.
     */
    @Override
    public Observable<List<RoomListBook>> fetchAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RoomListBook", 0);
        // The table name array tells RxRoom which table's invalidations trigger a rerun.
        return RxRoom.createObservable(this.__db, new String[]{"RoomListBook"}, new Callable<List<RoomListBook>>() {
            // The query cannot be released inside call() because the Observable reruns call() with
            // the same query object; it goes back to the pool only when the callable is
            // garbage-collected.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<RoomListBook> call() throws Exception {
                // Unlike the blocking methods, this makes no assertNotSuspendingTransaction check;
                // the query runs on whichever thread RxRoom invokes call() from.
                Cursor cursor = DBUtil.query(TypedBooksDao_Impl.this.__db, query, false, null);
                try {
                    // All 28 column indexes are looked up once per run; getColumnIndexOrThrow
                    // throws when a name is missing, so a table lacking any of these columns fails
                    // before any row is read.
                    int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int volumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int editionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edition");
                    int publisherIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisher");
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                    int pagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int filesizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
                    int seriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int filesizeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesizeString");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int hrefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "href");
                    int dlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dl");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int hashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
                    int dlDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dlDate");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int kindleAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kindleAvailable");
                    int isUserSavedBookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUserSavedBook");
                    int isSendToEmailAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSendToEmailAvailable");
                    int readOnlineAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnlineAvailable");
                    int readOnlineUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnlineUrl");
                    // Presized to the row count so adding rows does not regrow the list; an empty
                    // table produces an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row
                    // exactly once and ends the loop after the last one.
                    while (cursor.moveToNext()) {
                        // dbId, id, year and pages are read with getInt and filesize with getLong,
                        // without the null checks that the string columns get.
                        int dbId = cursor.getInt(dbIdIndex);
                        int id = cursor.getInt(idIndex);
                        String readOnlineUrl = null;
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        String volume = cursor.isNull(volumeIndex) ? null : cursor.getString(volumeIndex);
                        int year = cursor.getInt(yearIndex);
                        String edition = cursor.isNull(editionIndex) ? null : cursor.getString(editionIndex);
                        String publisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                        String identifier = cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                        int pages = cursor.getInt(pagesIndex);
                        long filesize = cursor.getLong(filesizeIndex);
                        String series = cursor.isNull(seriesIndex) ? null : cursor.getString(seriesIndex);
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        String filesizeString = cursor.isNull(filesizeStringIndex) ? null : cursor.getString(filesizeStringIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String href = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                        String dl = cursor.isNull(dlIndex) ? null : cursor.getString(dlIndex);
                        String preview = cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex);
                        String hash = cursor.isNull(hashIndex) ? null : cursor.getString(hashIndex);
                        String dlDate = cursor.isNull(dlDateIndex) ? null : cursor.getString(dlDateIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        // Each flag reverses the write encoding: NULL gives a null Boolean, 0
                        // gives false, and any other integer gives true, so a stored 2 would read
                        // as true.
                        Integer kindleValue = cursor.isNull(kindleAvailableIndex) ? null : Integer.valueOf(cursor.getInt(kindleAvailableIndex));
                        Boolean kindleAvailable = kindleValue == null ? null : Boolean.valueOf(kindleValue.intValue() != 0);
                        Integer userSavedValue = cursor.isNull(isUserSavedBookIndex) ? null : Integer.valueOf(cursor.getInt(isUserSavedBookIndex));
                        Boolean isUserSavedBook = userSavedValue == null ? null : Boolean.valueOf(userSavedValue.intValue() != 0);
                        Integer sendToEmailValue = cursor.isNull(isSendToEmailAvailableIndex) ? null : Integer.valueOf(cursor.getInt(isSendToEmailAvailableIndex));
                        Boolean isSendToEmailAvailable = sendToEmailValue == null ? null : Boolean.valueOf(sendToEmailValue.intValue() != 0);
                        Integer readOnlineValue = cursor.isNull(readOnlineAvailableIndex) ? null : Integer.valueOf(cursor.getInt(readOnlineAvailableIndex));
                        Boolean readOnlineAvailable;
                        if (readOnlineValue == null) {
                            readOnlineAvailable = null;
                        } else {
                            readOnlineAvailable = Boolean.valueOf(readOnlineValue.intValue() != 0);
                        }
                        if (!cursor.isNull(readOnlineUrlIndex)) {
                            readOnlineUrl = cursor.getString(readOnlineUrlIndex);
                        }
                        // Arguments are positional and follow the column order of the insert SQL;
                        // swapping two same-typed arguments such as title and author would still
                        // compile and silently swap the data.
                        arrayList.add(new RoomListBook(dbId, id, title, author, volume, year, edition, publisher, identifier, language, extension, pages, filesize, series, cover, filesizeString, description, href, dl, preview, hash, dlDate, type, kindleAvailable, isUserSavedBook, isSendToEmailAvailable, readOnlineAvailable, readOnlineUrl));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; the query itself stays alive for the next
                    // rerun.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Returns a Single that runs the query once per subscription and does not watch the table for
     * later changes, unlike fetchAll and fetchTyped.
     */
    @Override
    public Single<RoomListBook> fetchOne(int i, String str) {
        // The id and hash are bound now, before the callable exists, so every subscription to this
        // Single looks up the same pair.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RoomListBook WHERE id=? AND hash=?", 2);
        query.bindLong(1, i);
        if (str == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, str);
        }
        Callable<RoomListBook> callable = new Callable<RoomListBook>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public RoomListBook call() throws Exception {
                // As in fetchAll, call() makes no assertNotSuspendingTransaction check and runs on
                // the subscriber's thread.
                Cursor cursor = DBUtil.query(TypedBooksDao_Impl.this.__db, query, false, null);
                try {
                    int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int volumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int editionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edition");
                    int publisherIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisher");
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                    int pagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int filesizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
                    int seriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int filesizeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesizeString");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int hrefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "href");
                    int dlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dl");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int hashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
                    int dlDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dlDate");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int kindleAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kindleAvailable");
                    int isUserSavedBookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUserSavedBook");
                    int isSendToEmailAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSendToEmailAvailable");
                    int readOnlineAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnlineAvailable");
                    int readOnlineUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnlineUrl");
                    // Both stay null unless a row is read; a null roomListBook after the read is
                    // what signals "no match" further down.
                    RoomListBook roomListBook = null;
                    Boolean readOnlineAvailable = null;
                    // Only the first row is read; if several rows share this id and hash, which
                    // one comes first is up to SQLite, since the SQL has no ORDER BY.
                    if (cursor.moveToFirst()) {
                        int dbId = cursor.getInt(dbIdIndex);
                        int id = cursor.getInt(idIndex);
                        String readOnlineUrl = null;
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        String volume = cursor.isNull(volumeIndex) ? null : cursor.getString(volumeIndex);
                        int year = cursor.getInt(yearIndex);
                        String edition = cursor.isNull(editionIndex) ? null : cursor.getString(editionIndex);
                        String publisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                        String identifier = cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                        int pages = cursor.getInt(pagesIndex);
                        long filesize = cursor.getLong(filesizeIndex);
                        String series = cursor.isNull(seriesIndex) ? null : cursor.getString(seriesIndex);
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        String filesizeString = cursor.isNull(filesizeStringIndex) ? null : cursor.getString(filesizeStringIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String href = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                        String dl = cursor.isNull(dlIndex) ? null : cursor.getString(dlIndex);
                        String preview = cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex);
                        String hash = cursor.isNull(hashIndex) ? null : cursor.getString(hashIndex);
                        String dlDate = cursor.isNull(dlDateIndex) ? null : cursor.getString(dlDateIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        Integer kindleValue = cursor.isNull(kindleAvailableIndex) ? null : Integer.valueOf(cursor.getInt(kindleAvailableIndex));
                        Boolean kindleAvailable = kindleValue == null ? null : Boolean.valueOf(kindleValue.intValue() != 0);
                        Integer userSavedValue = cursor.isNull(isUserSavedBookIndex) ? null : Integer.valueOf(cursor.getInt(isUserSavedBookIndex));
                        Boolean isUserSavedBook = userSavedValue == null ? null : Boolean.valueOf(userSavedValue.intValue() != 0);
                        Integer sendToEmailValue = cursor.isNull(isSendToEmailAvailableIndex) ? null : Integer.valueOf(cursor.getInt(isSendToEmailAvailableIndex));
                        Boolean isSendToEmailAvailable = sendToEmailValue == null ? null : Boolean.valueOf(sendToEmailValue.intValue() != 0);
                        Integer readOnlineValue = cursor.isNull(readOnlineAvailableIndex) ? null : Integer.valueOf(cursor.getInt(readOnlineAvailableIndex));
                        // A NULL column leaves readOnlineAvailable at the null it was declared
                        // with; 0 gives false and any other value true.
                        if (readOnlineValue != null) {
                            readOnlineAvailable = Boolean.valueOf(readOnlineValue.intValue() != 0);
                        }
                        if (!cursor.isNull(readOnlineUrlIndex)) {
                            readOnlineUrl = cursor.getString(readOnlineUrlIndex);
                        }
                        // Same positional constructor call as in fetchAll, so the argument order
                        // must stay in step with the column order there and in the insert SQL.
                        roomListBook = new RoomListBook(dbId, id, title, author, volume, year, edition, publisher, identifier, language, extension, pages, filesize, series, cover, filesizeString, description, href, dl, preview, hash, dlDate, type, kindleAvailable, isUserSavedBook, isSendToEmailAvailable, readOnlineAvailable, readOnlineUrl);
                    }
                    // The row is returned only when one was found.
                    if (roomListBook != null) {
                        return roomListBook;
                    }
                    // With no matching row this throws EmptyResultSetException naming the SQL, and
                    // Single.fromCallable hands it to the subscriber as an error; for example, a
                    // null hash binds NULL, hash=NULL matches nothing, and the Single always
                    // fails.
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(query.getSql()));
                } finally {
                    // The cursor closes on both the found and the throwing path.
                    cursor.close();
                }
            }
        };
        // This reads RxRoom.a for its side effect only. The value is not used.
        Object nothing = RxRoom.NOTHING;
        // fromCallable defers the query until subscription, so creating the Single does not touch
        // the database.
        return Single.fromCallable(callable);
    }

    /**
     * Works like fetchAll, but each emission holds only rows of the given type; a null type binds
     * NULL and yields an Observable of empty lists.
     */
    @Override
    public Observable<List<RoomListBook>> fetchTyped(String str) {
        // The type is bound once, here, and reused by every rerun that a table invalidation
        // triggers.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RoomListBook WHERE type=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // Still watches the whole RoomListBook table, so a change to rows of another type also
        // reruns this query and emits the list again, even when its contents have not changed.
        return RxRoom.createObservable(this.__db, new String[]{"RoomListBook"}, new Callable<List<RoomListBook>>() {
            @Override
            public void finalize() {
                // Released only when the callable is collected, for the same reason as in
                // fetchAll: each rerun needs the bound query.
                query.release();
            }

            @Override
            public List<RoomListBook> call() throws Exception {
                Cursor cursor = DBUtil.query(TypedBooksDao_Impl.this.__db, query, false, null);
                try {
                    int dbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dbId");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int volumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int editionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edition");
                    int publisherIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisher");
                    int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int extensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extension");
                    int pagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pages");
                    int filesizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesize");
                    int seriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int filesizeStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filesizeString");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int hrefIndex = CursorUtil.getColumnIndexOrThrow(cursor, "href");
                    int dlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dl");
                    int previewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preview");
                    int hashIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hash");
                    int dlDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dlDate");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int kindleAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kindleAvailable");
                    int isUserSavedBookIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUserSavedBook");
                    int isSendToEmailAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSendToEmailAvailable");
                    int readOnlineAvailableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnlineAvailable");
                    int readOnlineUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnlineUrl");
                    // Presized to the matching row count; no matching rows gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int dbId = cursor.getInt(dbIdIndex);
                        int id = cursor.getInt(idIndex);
                        String readOnlineUrl = null;
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String author = cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex);
                        String volume = cursor.isNull(volumeIndex) ? null : cursor.getString(volumeIndex);
                        int year = cursor.getInt(yearIndex);
                        String edition = cursor.isNull(editionIndex) ? null : cursor.getString(editionIndex);
                        String publisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                        String identifier = cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        String extension = cursor.isNull(extensionIndex) ? null : cursor.getString(extensionIndex);
                        int pages = cursor.getInt(pagesIndex);
                        long filesize = cursor.getLong(filesizeIndex);
                        String series = cursor.isNull(seriesIndex) ? null : cursor.getString(seriesIndex);
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        String filesizeString = cursor.isNull(filesizeStringIndex) ? null : cursor.getString(filesizeStringIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String href = cursor.isNull(hrefIndex) ? null : cursor.getString(hrefIndex);
                        String dl = cursor.isNull(dlIndex) ? null : cursor.getString(dlIndex);
                        String preview = cursor.isNull(previewIndex) ? null : cursor.getString(previewIndex);
                        String hash = cursor.isNull(hashIndex) ? null : cursor.getString(hashIndex);
                        String dlDate = cursor.isNull(dlDateIndex) ? null : cursor.getString(dlDateIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        Integer kindleValue = cursor.isNull(kindleAvailableIndex) ? null : Integer.valueOf(cursor.getInt(kindleAvailableIndex));
                        Boolean kindleAvailable = kindleValue == null ? null : Boolean.valueOf(kindleValue.intValue() != 0);
                        Integer userSavedValue = cursor.isNull(isUserSavedBookIndex) ? null : Integer.valueOf(cursor.getInt(isUserSavedBookIndex));
                        Boolean isUserSavedBook = userSavedValue == null ? null : Boolean.valueOf(userSavedValue.intValue() != 0);
                        Integer sendToEmailValue = cursor.isNull(isSendToEmailAvailableIndex) ? null : Integer.valueOf(cursor.getInt(isSendToEmailAvailableIndex));
                        Boolean isSendToEmailAvailable = sendToEmailValue == null ? null : Boolean.valueOf(sendToEmailValue.intValue() != 0);
                        Integer readOnlineValue = cursor.isNull(readOnlineAvailableIndex) ? null : Integer.valueOf(cursor.getInt(readOnlineAvailableIndex));
                        Boolean readOnlineAvailable;
                        if (readOnlineValue == null) {
                            readOnlineAvailable = null;
                        } else {
                            readOnlineAvailable = Boolean.valueOf(readOnlineValue.intValue() != 0);
                        }
                        if (!cursor.isNull(readOnlineUrlIndex)) {
                            readOnlineUrl = cursor.getString(readOnlineUrlIndex);
                        }
                        // Constructor arguments follow the same positional order as in the other
                        // two fetch methods.
                        arrayList.add(new RoomListBook(dbId, id, title, author, volume, year, edition, publisher, identifier, language, extension, pages, filesize, series, cover, filesizeString, description, href, dl, preview, hash, dlDate, type, kindleAvailable, isUserSavedBook, isSendToEmailAvailable, readOnlineAvailable, readOnlineUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Writes the whole list inside one transaction, so if any element fails, no row from this call
     * is committed; an empty list still opens and commits an empty transaction.
     */
    @Override
    public void insert(List<RoomListBook> list) {
        // Same blocking-call guard as the other write methods, run before the transaction opens.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds each element through bind() above and runs the INSERT OR REPLACE
            // once per element, reusing one compiled statement.
            this.__insertionAdapterOfRoomListBook.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise it
            // rolls back every insert made in this call.
            this.__db.endTransaction();
        }
    }
}
