/*
 * Stores book records in the RoomBook table and reads them back through a RoomDatabase. The
 * constructor builds one insert adapter and two shared SQL statements, which the write methods
 * reuse. insert and clearTable each run in their own transaction and return pooled statements in
 * finally blocks. Reads turn each cursor row into a RoomBook column by column, mapping the
 * nullable 0/1 integer columns back to Boolean. fetchAll emits again whenever the RoomBook table
 * changes, fetchOne yields one row or an error, and updateBookStatus does nothing until it is
 * subscribed.
 */
package com.lorledex.zlib.data.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;


import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

public final class BooksDao_Impl extends BooksDao {
    /**
     * Database handle used by every query here; transactions, statement compilation and table
     * invalidation all go through it.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole RoomBook rows with INSERT OR REPLACE, so a row that conflicts with an existing
     * key or unique value replaces that row rather than failing.
     */
    private final EntityInsertionAdapter<RoomBook> __insertionAdapterOfRoomBook;

    /**
     * Compiled once and reused: callers must acquire it before use and release it afterwards, in
     * that order, as clearTable does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    /**
     * Same acquire and release rule as the clear statement; updateBookStatus follows it inside its
     * callable.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateBookStatus;

    public BooksDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomBook = new EntityInsertionAdapter<RoomBook>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a dbId of 0 into SQL NULL and passes any other value through
                // unchanged. The 27 placeholders follow the column list in order, and bind() below
                // must fill them in exactly that order.
                return "INSERT OR REPLACE INTO `RoomBook` (`dbId`,`id`,`title`,`author`,`volume`,`year`,`edition`,`publisher`,`identifier`,`language`,`extension`,`pages`,`filesize`,`series`,`cover`,`filesizeString`,`description`,`href`,`dl`,`preview`,`hash`,`dlDate`,`kindleAvailable`,`isUserSavedBook`,`isSendToEmailAvailable`,`readOnlineAvailable`,`readOnlineUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RoomBook value) {
                // Parameter indexes are 1-based and match the column list: 1 is dbId and 2 is id,
                // and the numbering runs on to 27 for readOnlineUrl.
                stmt.bindLong(1, value.getDbId());
                stmt.bindLong(2, value.getId());
                // Each nullable string is bound as SQL NULL explicitly, because Android's
                // bindString rejects a null value with an exception instead of storing NULL.
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAuthor());
                }
                if (value.getVolume() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getVolume());
                }
                // year, pages and filesize are primitives bound with bindLong, so these columns
                // are never written as NULL by this adapter.
                stmt.bindLong(6, value.getYear());
                if (value.getEdition() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getEdition());
                }
                if (value.getPublisher() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPublisher());
                }
                if (value.getIdentifier() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getIdentifier());
                }
                if (value.getLanguage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLanguage());
                }
                if (value.getExtension() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExtension());
                }
                stmt.bindLong(12, value.getPages());
                stmt.bindLong(13, value.getFilesize());
                if (value.getSeries() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSeries());
                }
                if (value.getCover() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getCover());
                }
                if (value.getFilesizeString() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getFilesizeString());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getDescription());
                }
                if (value.getHref() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getHref());
                }
                if (value.getDl() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getDl());
                }
                if (value.getPreview() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPreview());
                }
                if (value.getHash() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getHash());
                }
                if (value.getDlDate() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDlDate());
                }
                // The nullable Boolean becomes a three-way value: null binds NULL, true binds 1
                // and false binds 0. For example, kindleAvailable == false stores 0 in column 23.
                // The three flags that follow use the same mapping.
                final Integer _tmp;
                if (value.getKindleAvailable() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getKindleAvailable() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp);
                }
                final Integer _tmp_1;
                if (value.isUserSavedBook() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.isUserSavedBook() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.isSendToEmailAvailable() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.isSendToEmailAvailable() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getReadOnlineAvailable() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getReadOnlineAvailable() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmp_3);
                }
                // Index 27, the last placeholder. If a column is added, both the query text and
                // this numbering must change together.
                if (value.getReadOnlineUrl() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getReadOnlineUrl());
                }
            }
        };
        // Deletes every row with no WHERE clause; it has no parameters, so the same compiled
        // statement can be run again without rebinding.
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM RoomBook";
            }
        };
        this.__preparedStmtOfUpdateBookStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on id, not on the dbId key, so every row whose id equals the argument
                // gets the new flag. Parameter 1 is the flag and parameter 2 is the id.
                return "UPDATE RoomBook SET isUserSavedBook = ? WHERE id=?";
            }
        };
    }

    @Override
    public void insert(final List<RoomBook> books) {
        // Room's guard against running this blocking call inside a suspending transaction; it
        // throws before any work is done.
        __db.assertNotSuspendingTransaction();
        // All books in the list are written inside one transaction: either every row is stored,
        // or, if the adapter throws partway, none are. An empty list commits a transaction that
        // changes nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRoomBook.insert(books);
            // Must come before endTransaction; without it, endTransaction rolls the inserts back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clearTable() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after the
        // transaction ends, so the pooled statement is never returned while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows that this returns is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearTable.release(_stmt);
        }
    }

    @Override
    public int booksCount() {
        // COUNT(id) counts only rows whose id is not NULL; insert always binds id as a number, so
        // rows written by this class are all counted.
        final String _sql = "SELECT COUNT(id) FROM RoomBook";
        // Borrowed from Room's query pool with 0 arguments; the finally block below returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT always yields exactly one row, so the fallback of 0 only applies if the cursor
            // is unexpectedly empty. An empty table reads 0 from the row itself.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, so the pooled query is not
            // reused while a cursor still depends on it.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Observable<List<RoomBook>> fetchAll() {
        // The statement is acquired once, when fetchAll is called, and reused for every re-query.
        // It is released only in finalize below, not after each run.
        final String _sql = "SELECT * FROM RoomBook";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom watches the table named here, RoomBook, and runs the callable again after each
        // change. Writes through insert, clearTable or updateBookStatus therefore cause a fresh
        // list to be emitted to subscribers.
        return RxRoom.createObservable(__db, new String[]{"RoomBook"}, new Callable<List<RoomBook>>() {
            @Override
            public List<RoomBook> call() throws Exception {
                // try-with-resources closes the cursor at the end of each run, including when a
                // column lookup throws.
                try (final Cursor _cursor = DBUtil.query(__db, _statement, false, null)) {
                    // Column positions are looked up by name once per run, not per row.
                    // getColumnIndexOrThrow throws if a column is missing, so a schema mismatch
                    // fails the query instead of reading the wrong column.
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
                    final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
                    final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfFilesizeString = CursorUtil.getColumnIndexOrThrow(_cursor, "filesizeString");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
                    final int _cursorIndexOfDl = CursorUtil.getColumnIndexOrThrow(_cursor, "dl");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfDlDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dlDate");
                    final int _cursorIndexOfKindleAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "kindleAvailable");
                    final int _cursorIndexOfIsUserSavedBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSavedBook");
                    final int _cursorIndexOfIsSendToEmailAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendToEmailAvailable");
                    final int _cursorIndexOfReadOnlineAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnlineAvailable");
                    final int _cursorIndexOfReadOnlineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnlineUrl");
                    // The list is sized to the row count up front. An empty table produces an
                    // empty list, not null.
                    final List<RoomBook> _result = new ArrayList<RoomBook>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RoomBook _item;
                        final int _tmpDbId;
                        // dbId, id, year and pages are read as primitive int with no NULL check;
                        // filesize is read as long below to match the long bound on insert.
                        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        // Each nullable text column is tested with isNull first, so SQL NULL
                        // becomes a Java null rather than being converted by getString.
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final String _tmpVolume;
                        if (_cursor.isNull(_cursorIndexOfVolume)) {
                            _tmpVolume = null;
                        } else {
                            _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                        }
                        final int _tmpYear;
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        final String _tmpEdition;
                        if (_cursor.isNull(_cursorIndexOfEdition)) {
                            _tmpEdition = null;
                        } else {
                            _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
                        }
                        final String _tmpPublisher;
                        if (_cursor.isNull(_cursorIndexOfPublisher)) {
                            _tmpPublisher = null;
                        } else {
                            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                        }
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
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
                        final int _tmpPages;
                        _tmpPages = _cursor.getInt(_cursorIndexOfPages);
                        final long _tmpFilesize;
                        _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
                        final String _tmpSeries;
                        if (_cursor.isNull(_cursorIndexOfSeries)) {
                            _tmpSeries = null;
                        } else {
                            _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        }
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpFilesizeString;
                        if (_cursor.isNull(_cursorIndexOfFilesizeString)) {
                            _tmpFilesizeString = null;
                        } else {
                            _tmpFilesizeString = _cursor.getString(_cursorIndexOfFilesizeString);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpHref;
                        if (_cursor.isNull(_cursorIndexOfHref)) {
                            _tmpHref = null;
                        } else {
                            _tmpHref = _cursor.getString(_cursorIndexOfHref);
                        }
                        final String _tmpDl;
                        if (_cursor.isNull(_cursorIndexOfDl)) {
                            _tmpDl = null;
                        } else {
                            _tmpDl = _cursor.getString(_cursorIndexOfDl);
                        }
                        final String _tmpPreview;
                        if (_cursor.isNull(_cursorIndexOfPreview)) {
                            _tmpPreview = null;
                        } else {
                            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        }
                        final String _tmpHash;
                        if (_cursor.isNull(_cursorIndexOfHash)) {
                            _tmpHash = null;
                        } else {
                            _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        }
                        final String _tmpDlDate;
                        if (_cursor.isNull(_cursorIndexOfDlDate)) {
                            _tmpDlDate = null;
                        } else {
                            _tmpDlDate = _cursor.getString(_cursorIndexOfDlDate);
                        }
                        // This reverses the mapping used on insert: NULL gives null, 0 gives
                        // false, and any other integer gives true. For example, a stored 1 reads
                        // back as true, and so would a stored 2. The three flag columns below are
                        // handled the same way.
                        final Boolean _tmpKindleAvailable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfKindleAvailable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfKindleAvailable);
                        }
                        if (_tmp == null) {
                            _tmpKindleAvailable = null;
                        } else {
                            _tmpKindleAvailable = _tmp != 0;
                        }
                        final Boolean _tmpIsUserSavedBook;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsUserSavedBook)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSavedBook);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsUserSavedBook = null;
                        } else {
                            _tmpIsUserSavedBook = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSendToEmailAvailable;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSendToEmailAvailable)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSendToEmailAvailable);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSendToEmailAvailable = null;
                        } else {
                            _tmpIsSendToEmailAvailable = _tmp_2 != 0;
                        }
                        final Boolean _tmpReadOnlineAvailable;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfReadOnlineAvailable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfReadOnlineAvailable);
                        }
                        if (_tmp_3 == null) {
                            _tmpReadOnlineAvailable = null;
                        } else {
                            _tmpReadOnlineAvailable = _tmp_3 != 0;
                        }
                        final String _tmpReadOnlineUrl;
                        if (_cursor.isNull(_cursorIndexOfReadOnlineUrl)) {
                            _tmpReadOnlineUrl = null;
                        } else {
                            _tmpReadOnlineUrl = _cursor.getString(_cursorIndexOfReadOnlineUrl);
                        }
                        // The argument order must match RoomBook's constructor exactly; several
                        // neighbouring arguments share a type, so a swap would still compile.
                        _item = new RoomBook(_tmpDbId,_tmpId,_tmpTitle,_tmpAuthor,_tmpVolume,_tmpYear,_tmpEdition,_tmpPublisher,_tmpIdentifier,_tmpLanguage,_tmpExtension,_tmpPages,_tmpFilesize,_tmpSeries,_tmpCover,_tmpFilesizeString,_tmpDescription,_tmpHref,_tmpDl,_tmpPreview,_tmpHash,_tmpDlDate,_tmpKindleAvailable,_tmpIsUserSavedBook,_tmpIsSendToEmailAvailable,_tmpReadOnlineAvailable,_tmpReadOnlineUrl);
                        _result.add(_item);
                    }
                    return _result;
                }
            }

            // Returns the long-lived fetchAll statement to the pool once the callable is
            // garbage-collected, because the Observable may re-query at any time before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<RoomBook> fetchOne(final int bookId, final String hash) {
        // Two parameters: 1 is the numeric id and 2 is the hash text.
        final String _sql = "SELECT * FROM RoomBook WHERE id=? AND hash=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The arguments are bound once, when fetchOne is called, so every subscription to the
        // returned Single queries with these same values.
        _statement.bindLong(_argIndex, bookId);
        _argIndex = 2;
        // A null hash binds SQL NULL. In SQL, hash = NULL is never true, so that lookup finds no
        // row and ends in the EmptyResultSetException below.
        if (hash == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hash);
        }
        final Callable<RoomBook> _callable = new Callable<RoomBook>() {
            @Override
            public RoomBook call() throws Exception {
                // Each run opens its own cursor and closes it on exit. Column lookups work the
                // same way as in fetchAll.
                try (final Cursor _cursor = DBUtil.query(__db, _statement, false, null)) {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfEdition = CursorUtil.getColumnIndexOrThrow(_cursor, "edition");
                    final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
                    final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
                    final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
                    final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                    final int _cursorIndexOfFilesizeString = CursorUtil.getColumnIndexOrThrow(_cursor, "filesizeString");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
                    final int _cursorIndexOfDl = CursorUtil.getColumnIndexOrThrow(_cursor, "dl");
                    final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
                    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                    final int _cursorIndexOfDlDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dlDate");
                    final int _cursorIndexOfKindleAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "kindleAvailable");
                    final int _cursorIndexOfIsUserSavedBook = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSavedBook");
                    final int _cursorIndexOfIsSendToEmailAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSendToEmailAvailable");
                    final int _cursorIndexOfReadOnlineAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnlineAvailable");
                    final int _cursorIndexOfReadOnlineUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnlineUrl");
                    final RoomBook _result;
                    // Only the first matching row is mapped. Any further rows with the same id and
                    // hash are ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpDbId;
                        _tmpDbId = _cursor.getInt(_cursorIndexOfDbId);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpAuthor;
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        final String _tmpVolume;
                        if (_cursor.isNull(_cursorIndexOfVolume)) {
                            _tmpVolume = null;
                        } else {
                            _tmpVolume = _cursor.getString(_cursorIndexOfVolume);
                        }
                        final int _tmpYear;
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        final String _tmpEdition;
                        if (_cursor.isNull(_cursorIndexOfEdition)) {
                            _tmpEdition = null;
                        } else {
                            _tmpEdition = _cursor.getString(_cursorIndexOfEdition);
                        }
                        final String _tmpPublisher;
                        if (_cursor.isNull(_cursorIndexOfPublisher)) {
                            _tmpPublisher = null;
                        } else {
                            _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                        }
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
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
                        final int _tmpPages;
                        _tmpPages = _cursor.getInt(_cursorIndexOfPages);
                        final long _tmpFilesize;
                        _tmpFilesize = _cursor.getLong(_cursorIndexOfFilesize);
                        final String _tmpSeries;
                        if (_cursor.isNull(_cursorIndexOfSeries)) {
                            _tmpSeries = null;
                        } else {
                            _tmpSeries = _cursor.getString(_cursorIndexOfSeries);
                        }
                        final String _tmpCover;
                        if (_cursor.isNull(_cursorIndexOfCover)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _cursor.getString(_cursorIndexOfCover);
                        }
                        final String _tmpFilesizeString;
                        if (_cursor.isNull(_cursorIndexOfFilesizeString)) {
                            _tmpFilesizeString = null;
                        } else {
                            _tmpFilesizeString = _cursor.getString(_cursorIndexOfFilesizeString);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpHref;
                        if (_cursor.isNull(_cursorIndexOfHref)) {
                            _tmpHref = null;
                        } else {
                            _tmpHref = _cursor.getString(_cursorIndexOfHref);
                        }
                        final String _tmpDl;
                        if (_cursor.isNull(_cursorIndexOfDl)) {
                            _tmpDl = null;
                        } else {
                            _tmpDl = _cursor.getString(_cursorIndexOfDl);
                        }
                        final String _tmpPreview;
                        if (_cursor.isNull(_cursorIndexOfPreview)) {
                            _tmpPreview = null;
                        } else {
                            _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                        }
                        final String _tmpHash;
                        if (_cursor.isNull(_cursorIndexOfHash)) {
                            _tmpHash = null;
                        } else {
                            _tmpHash = _cursor.getString(_cursorIndexOfHash);
                        }
                        final String _tmpDlDate;
                        if (_cursor.isNull(_cursorIndexOfDlDate)) {
                            _tmpDlDate = null;
                        } else {
                            _tmpDlDate = _cursor.getString(_cursorIndexOfDlDate);
                        }
                        // The same NULL/0/nonzero to null/false/true mapping as in fetchAll,
                        // applied to the four flag columns.
                        final Boolean _tmpKindleAvailable;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfKindleAvailable)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfKindleAvailable);
                        }
                        if (_tmp == null) {
                            _tmpKindleAvailable = null;
                        } else {
                            _tmpKindleAvailable = _tmp != 0;
                        }
                        final Boolean _tmpIsUserSavedBook;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsUserSavedBook)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserSavedBook);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsUserSavedBook = null;
                        } else {
                            _tmpIsUserSavedBook = _tmp_1 != 0;
                        }
                        final Boolean _tmpIsSendToEmailAvailable;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsSendToEmailAvailable)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSendToEmailAvailable);
                        }
                        if (_tmp_2 == null) {
                            _tmpIsSendToEmailAvailable = null;
                        } else {
                            _tmpIsSendToEmailAvailable = _tmp_2 != 0;
                        }
                        final Boolean _tmpReadOnlineAvailable;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfReadOnlineAvailable)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfReadOnlineAvailable);
                        }
                        if (_tmp_3 == null) {
                            _tmpReadOnlineAvailable = null;
                        } else {
                            _tmpReadOnlineAvailable = _tmp_3 != 0;
                        }
                        final String _tmpReadOnlineUrl;
                        if (_cursor.isNull(_cursorIndexOfReadOnlineUrl)) {
                            _tmpReadOnlineUrl = null;
                        } else {
                            _tmpReadOnlineUrl = _cursor.getString(_cursorIndexOfReadOnlineUrl);
                        }
                        _result = new RoomBook(_tmpDbId,_tmpId,_tmpTitle,_tmpAuthor,_tmpVolume,_tmpYear,_tmpEdition,_tmpPublisher,_tmpIdentifier,_tmpLanguage,_tmpExtension,_tmpPages,_tmpFilesize,_tmpSeries,_tmpCover,_tmpFilesizeString,_tmpDescription,_tmpHref,_tmpDl,_tmpPreview,_tmpHash,_tmpDlDate,_tmpKindleAvailable,_tmpIsUserSavedBook,_tmpIsSendToEmailAvailable,_tmpReadOnlineAvailable,_tmpReadOnlineUrl);
                    } else {
                        _result = null;
                    }
                    // An empty result throws, and Single.fromCallable delivers that as onError
                    // rather than emitting null. Callers must handle this error to cover the case
                    // where no book matches.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                }
            }

            // Releases the bound fetchOne statement when the callable is garbage-collected, since
            // every subscription may still run the query until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        };
        // Reads RxRoom's shared static field; the value itself is not used.
        final Object ignored = RxRoom.NOTHING;
        // Wraps the query callable as a single-value source.
        // The query runs once for each subscription. Unlike fetchAll, it does not re-run when the
        // table changes.
        return Single.fromCallable(_callable);
    }

    @Override
    public Completable updateBookStatus(final boolean isUserSavedBook, final int id) {
        // Completable.fromCallable defers the work: nothing is written until subscription, and
        // each new subscription runs the update again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is acquired inside call, so each run borrows it and gives
                // it back in the finally block. Binding happens before the transaction opens.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookStatus.acquire();
                int _argIndex = 1;
                // The boolean is stored as 1 or 0, the same encoding the insert adapter uses, so
                // fetchAll and fetchOne read it back as true or false.
                final int _tmp = isUserSavedBook ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, id);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    // Void requires returning null. The commit is marked successful before the
                    // finally block ends the transaction.
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateBookStatus.release(_stmt);
                }
            }
        });
    }

    /**
     * Returns an empty list because this class declares no type converters; booleans are converted
     * to and from 0/1 inline.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
