package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.e;
import androidx.room.n_2;
import androidx.room.p_2;
import androidx.room.v_2;
import androidx.room.x_2;

import f9.l_2;
import f9.u_2;

import i2.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import s9.a_2;

import app.codec.BackPressedCallbacks;

import x4.CollectionsHelper;

/**
 * Room DAO for the RoomListBook table. Every write runs inside its own transaction on __db, and
 * every read builds RoomListBook rows from all 28 columns by name.
 */
public final class TypedBooksDao_Impl extends TypedBooksDao {
    private final n_2 __db;
    /**
     * Holds the INSERT OR REPLACE statement, so inserting a row whose key matches an existing row
     * overwrites that row instead of failing.
     */
    private final e<RoomListBook> __insertionAdapterOfRoomListBook;
    private final x_2 __preparedStmtOfClearTable;
    private final x_2 __preparedStmtOfClearTypedTable;
    private final x_2 __preparedStmtOfDeleteSingleEntry;

    /**
     * All statements are created here but their SQL is built lazily by createQuery. The three x_2
     * instances are acquired and released around each call, so they must not be shared across
     * overlapping calls on one instance without that pairing.
     */
    public TypedBooksDao_Impl(n_2 database) {
        __db = database;
        __insertionAdapterOfRoomListBook = new e<RoomListBook>(database) {
            @Override
            public String createQuery() {
                // a dbId of 0 is stored as NULL so that SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `RoomListBook` (`dbId`,`id`,`title`,`author`,`volume`,`year`,`edition`,`publisher`,`identifier`,`language`,`extension`,`pages`,`filesize`,`series`,`cover`,`filesizeString`,`description`,`href`,`dl`,`preview`,`hash`,`dlDate`,`type`,`kindleAvailable`,`isUserSavedBook`,`isSendToEmailAvailable`,`readOnlineAvailable`,`readOnlineUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 statement, RoomListBook roomListBook) {
                // dbId goes into the nullif(?, 0) slot, so a book built with dbId 0 is inserted as
                // a new row rather than replacing row 0.
                statement.K(1, roomListBook.getDbId());
                statement.K(2, roomListBook.getId());
                // Each nullable String field takes the b0 branch when null and the w branch
                // otherwise. The column therefore stores NULL, not an empty string, and the
                // readers below map NULL back to null.
                if (roomListBook.getTitle() == null) {
                    statement.b0(3);
                } else {
                    statement.w(3, roomListBook.getTitle());
                }
                if (roomListBook.getAuthor() == null) {
                    statement.b0(4);
                } else {
                    statement.w(4, roomListBook.getAuthor());
                }
                if (roomListBook.getVolume() == null) {
                    statement.b0(5);
                } else {
                    statement.w(5, roomListBook.getVolume());
                }
                // year, pages and filesize are primitives and are always bound directly, so they
                // are never NULL in rows written here.
                statement.K(6, roomListBook.getYear());
                if (roomListBook.getEdition() == null) {
                    statement.b0(7);
                } else {
                    statement.w(7, roomListBook.getEdition());
                }
                if (roomListBook.getPublisher() == null) {
                    statement.b0(8);
                } else {
                    statement.w(8, roomListBook.getPublisher());
                }
                if (roomListBook.getIdentifier() == null) {
                    statement.b0(9);
                } else {
                    statement.w(9, roomListBook.getIdentifier());
                }
                if (roomListBook.getLanguage() == null) {
                    statement.b0(10);
                } else {
                    statement.w(10, roomListBook.getLanguage());
                }
                if (roomListBook.getExtension() == null) {
                    statement.b0(11);
                } else {
                    statement.w(11, roomListBook.getExtension());
                }
                statement.K(12, roomListBook.getPages());
                statement.K(13, roomListBook.getFilesize());
                if (roomListBook.getSeries() == null) {
                    statement.b0(14);
                } else {
                    statement.w(14, roomListBook.getSeries());
                }
                if (roomListBook.getCover() == null) {
                    statement.b0(15);
                } else {
                    statement.w(15, roomListBook.getCover());
                }
                if (roomListBook.getFilesizeString() == null) {
                    statement.b0(16);
                } else {
                    statement.w(16, roomListBook.getFilesizeString());
                }
                if (roomListBook.getDescription() == null) {
                    statement.b0(17);
                } else {
                    statement.w(17, roomListBook.getDescription());
                }
                if (roomListBook.getHref() == null) {
                    statement.b0(18);
                } else {
                    statement.w(18, roomListBook.getHref());
                }
                if (roomListBook.getDl() == null) {
                    statement.b0(19);
                } else {
                    statement.w(19, roomListBook.getDl());
                }
                if (roomListBook.getPreview() == null) {
                    statement.b0(20);
                } else {
                    statement.w(20, roomListBook.getPreview());
                }
                if (roomListBook.getHash() == null) {
                    statement.b0(21);
                } else {
                    statement.w(21, roomListBook.getHash());
                }
                if (roomListBook.getDlDate() == null) {
                    statement.b0(22);
                } else {
                    statement.w(22, roomListBook.getDlDate());
                }
                if (roomListBook.getType() == null) {
                    statement.b0(23);
                } else {
                    statement.w(23, roomListBook.getType());
                }
                // The four nullable Boolean flags are stored as 1 or 0, with null kept as NULL.
                // For example, true is stored as 1, false as 0, and null as NULL. This three-way
                // state is restored on read by the != 0 test.
                Boolean kindleAvailable = roomListBook.getKindleAvailable();
                Integer readOnlineValue = null;
                // The getter is called a second time after the null check. This assumes it returns
                // the same value both times.
                Integer kindleValue = kindleAvailable == null ? null : Integer.valueOf(roomListBook.getKindleAvailable() ? 1 : 0);
                if (kindleValue == null) {
                    statement.b0(24);
                } else {
                    statement.K(24, kindleValue.intValue());
                }
                Boolean isUserSavedBook = roomListBook.isUserSavedBook();
                Integer userSavedValue = isUserSavedBook == null ? null : Integer.valueOf(roomListBook.isUserSavedBook() ? 1 : 0);
                if (userSavedValue == null) {
                    statement.b0(25);
                } else {
                    statement.K(25, userSavedValue.intValue());
                }
                Boolean isSendToEmailAvailable = roomListBook.isSendToEmailAvailable();
                Integer sendToEmailValue = isSendToEmailAvailable == null ? null : Integer.valueOf(roomListBook.isSendToEmailAvailable() ? 1 : 0);
                if (sendToEmailValue == null) {
                    statement.b0(26);
                } else {
                    statement.K(26, sendToEmailValue.intValue());
                }
                // readOnlineValue starts as null above, so a null readOnlineAvailable leaves it
                // null and takes the b0 branch.
                Boolean readOnlineAvailable = roomListBook.getReadOnlineAvailable();
                if (readOnlineAvailable != null) {
                    readOnlineValue = Integer.valueOf(roomListBook.getReadOnlineAvailable() ? 1 : 0);
                }
                if (readOnlineValue == null) {
                    statement.b0(27);
                } else {
                    statement.K(27, readOnlineValue.intValue());
                }
                if (roomListBook.getReadOnlineUrl() == null) {
                    statement.b0(28);
                } else {
                    statement.w(28, roomListBook.getReadOnlineUrl());
                }
            }
        };
        // Removes every row regardless of type.
        this.__preparedStmtOfClearTable = new x_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomListBook";
            }
        };
        // Removes only the rows of one type. A null type takes the b0 branch, and `type=NULL`
        // matches no row in SQL, so nothing is deleted in that case.
        this.__preparedStmtOfClearTypedTable = new x_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomListBook WHERE type=?";
            }
        };
        // Matches on id together with type, so the same id stored under another type is left in
        // place.
        this.__preparedStmtOfDeleteSingleEntry = new x_2(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomListBook WHERE id=? AND type=?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a primitive, a String or a
     * Boolean stored as an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Counts non-null id values across all types. Returns 0 if the cursor yields no row.
     */
    @Override
    public int booksCount() {
        // The first argument to p_2.c is the number of bind arguments in the SQL, here 0. It must
        // match the count of ? placeholders.
        p_2 query = p_2.c(0, "SELECT COUNT(id) FROM RoomListBook");
        // This is a blocking call. It must not run inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = BackPressedCallbacks.query(this.__db, query);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
    public int booksCountTyped(String str) {
        p_2 query = p_2.c(1, "SELECT COUNT(id) FROM RoomListBook WHERE type=?");
        if (str == null) {
            query.b0(1);
        } else {
            query.w(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = BackPressedCallbacks.query(this.__db, query);
        try {
            int i = 0;
            if (cursor.moveToFirst()) {
                i = cursor.getInt(0);
            }
            return i;
        } finally {
            cursor.close();
            query.d();
        }
    }

    @Override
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

    @Override
    public void clearTypedTable(String str) {
        this.__db.assertNotSuspendingTransaction();
        f_2 acquire = this.__preparedStmtOfClearTypedTable.acquire();
        if (str == null) {
            acquire.b0(1);
        } else {
            acquire.w(1, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.B();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearTypedTable.release(acquire);
        }
    }

    @Override
    public void deleteSingleEntry(int i, String str) {
        this.__db.assertNotSuspendingTransaction();
        f_2 acquire = this.__preparedStmtOfDeleteSingleEntry.acquire();
        acquire.K(1, i);
        if (str == null) {
            acquire.b0(2);
        } else {
            acquire.w(2, str);
        }
        this.__db.beginTransaction();
        try {
            acquire.B();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteSingleEntry.release(acquire);
        }
    }

    @Override
    public l_2<List<RoomListBook>> fetchAll() {
        final p_2 query = p_2.c(0, "SELECT * FROM RoomListBook");
        return v_2.a(this.__db, new String[]{"RoomListBook"}, new Callable<List<RoomListBook>>() {
            @Override
            public void finalize() {
                query.d();
            }

            @Override
            public List<RoomListBook> call() throws Exception {
                // Columns are looked up by name, not position, so the column order of SELECT *
                // does not matter here. A missing column throws.
                Cursor cursor = BackPressedCallbacks.query(TypedBooksDao_Impl.this.__db, query);
                try {
                    int dbIdIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dbId");
                    int idIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "title");
                    int authorIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "author");
                    int volumeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "volume");
                    int yearIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "year");
                    int editionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "edition");
                    int publisherIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "publisher");
                    int identifierIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "identifier");
                    int languageIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "language");
                    int extensionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "extension");
                    int pagesIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "pages");
                    int filesizeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "filesize");
                    int seriesIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "series");
                    int coverIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "cover");
                    int filesizeStringIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "filesizeString");
                    int descriptionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "description");
                    int hrefIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "href");
                    int dlIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dl");
                    int previewIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "preview");
                    int hashIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "hash");
                    int dlDateIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dlDate");
                    int typeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "type");
                    int kindleAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "kindleAvailable");
                    int isUserSavedBookIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "isUserSavedBook");
                    int isSendToEmailAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "isSendToEmailAvailable");
                    int readOnlineAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "readOnlineAvailable");
                    int readOnlineUrlIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "readOnlineUrl");
                    // The capacity is sized from the row count. An empty table yields an empty
                    // list, not an error.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // dbId, id, year, pages and filesize are read without a null check. A NULL
                        // in those columns would be read as 0.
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
                        // The integer column is turned back into a nullable Boolean. NULL gives
                        // null, 0 gives false, and any other value gives true.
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
                        // The constructor arguments follow the same field order as the bind method
                        // above.
                        arrayList.add(new RoomListBook(dbId, id, title, author, volume, year, edition, publisher, identifier, language, extension, pages, filesize, series, cover, filesizeString, description, href, dl, preview, hash, dlDate, type, kindleAvailable, isUserSavedBook, isSendToEmailAvailable, readOnlineAvailable, readOnlineUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public u_2<RoomListBook> fetchOne(int i, String str) {
        // Unlike the list queries, this callable is wrapped as a single-shot source and is not
        // tied to table invalidation, so it does not re-emit when the table changes.
        final p_2 query = p_2.c(2, "SELECT * FROM RoomListBook WHERE id=? AND hash=?");
        query.K(1, i);
        if (str == null) {
            query.b0(2);
        } else {
            query.w(2, str);
        }
        Callable<RoomListBook> callable = new Callable<RoomListBook>() {
            @Override
            public void finalize() {
                query.d();
            }

            @Override
            public RoomListBook call() throws Exception {
                Cursor cursor = BackPressedCallbacks.query(TypedBooksDao_Impl.this.__db, query);
                try {
                    int dbIdIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dbId");
                    int idIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "title");
                    int authorIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "author");
                    int volumeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "volume");
                    int yearIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "year");
                    int editionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "edition");
                    int publisherIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "publisher");
                    int identifierIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "identifier");
                    int languageIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "language");
                    int extensionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "extension");
                    int pagesIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "pages");
                    int filesizeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "filesize");
                    int seriesIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "series");
                    int coverIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "cover");
                    int filesizeStringIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "filesizeString");
                    int descriptionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "description");
                    int hrefIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "href");
                    int dlIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dl");
                    int previewIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "preview");
                    int hashIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "hash");
                    int dlDateIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dlDate");
                    int typeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "type");
                    int kindleAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "kindleAvailable");
                    int isUserSavedBookIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "isUserSavedBook");
                    int isSendToEmailAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "isSendToEmailAvailable");
                    int readOnlineAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "readOnlineAvailable");
                    int readOnlineUrlIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "readOnlineUrl");
                    // readOnlineAvailable is declared outside the if block and stays null unless a
                    // row is found with a non-null value.
                    RoomListBook roomListBook = null;
                    Boolean readOnlineAvailable = null;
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
                        if (readOnlineValue != null) {
                            readOnlineAvailable = Boolean.valueOf(readOnlineValue.intValue() != 0);
                        }
                        if (!cursor.isNull(readOnlineUrlIndex)) {
                            readOnlineUrl = cursor.getString(readOnlineUrlIndex);
                        }
                        roomListBook = new RoomListBook(dbId, id, title, author, volume, year, edition, publisher, identifier, language, extension, pages, filesize, series, cover, filesizeString, description, href, dl, preview, hash, dlDate, type, kindleAvailable, isUserSavedBook, isSendToEmailAvailable, readOnlineAvailable, readOnlineUrl);
                    }
                    // No matching row is reported as an EmptyResultSetException carrying the SQL,
                    // rather than as a null result.
                    if (roomListBook != null) {
                        return roomListBook;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(query.a()));
                } finally {
                    cursor.close();
                }
            }
        };
        // This reads v_2.a for its side effect only. The value is not used.
        Object nothing = v_2.a;
        androidx.room.u_2 onSubscribe = new androidx.room.u_2(callable);
        return new a_2<>(onSubscribe);
    }

    @Override
    public l_2<List<RoomListBook>> fetchTyped(String str) {
        final p_2 query = p_2.c(1, "SELECT * FROM RoomListBook WHERE type=?");
        if (str == null) {
            query.b0(1);
        } else {
            query.w(1, str);
        }
        return v_2.a(this.__db, new String[]{"RoomListBook"}, new Callable<List<RoomListBook>>() {
            @Override
            public void finalize() {
                query.d();
            }

            @Override
            public List<RoomListBook> call() throws Exception {
                Cursor cursor = BackPressedCallbacks.query(TypedBooksDao_Impl.this.__db, query);
                try {
                    int dbIdIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dbId");
                    int idIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "title");
                    int authorIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "author");
                    int volumeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "volume");
                    int yearIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "year");
                    int editionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "edition");
                    int publisherIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "publisher");
                    int identifierIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "identifier");
                    int languageIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "language");
                    int extensionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "extension");
                    int pagesIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "pages");
                    int filesizeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "filesize");
                    int seriesIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "series");
                    int coverIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "cover");
                    int filesizeStringIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "filesizeString");
                    int descriptionIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "description");
                    int hrefIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "href");
                    int dlIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dl");
                    int previewIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "preview");
                    int hashIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "hash");
                    int dlDateIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "dlDate");
                    int typeIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "type");
                    int kindleAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "kindleAvailable");
                    int isUserSavedBookIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "isUserSavedBook");
                    int isSendToEmailAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "isSendToEmailAvailable");
                    int readOnlineAvailableIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "readOnlineAvailable");
                    int readOnlineUrlIndex = CollectionsHelper.getColumnIndexOrThrow(cursor, "readOnlineUrl");
                    // The mapping from here on is the same as in fetchAll. A change to one must be
                    // copied to the other and to fetchOne.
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
                        arrayList.add(new RoomListBook(dbId, id, title, author, volume, year, edition, publisher, identifier, language, extension, pages, filesize, series, cover, filesizeString, description, href, dl, preview, hash, dlDate, type, kindleAvailable, isUserSavedBook, isSendToEmailAvailable, readOnlineAvailable, readOnlineUrl));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void insert(List<RoomListBook> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRoomListBook.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
