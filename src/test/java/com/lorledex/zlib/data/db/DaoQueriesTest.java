/*
 * Exercises the Room DAOs against a fresh in-memory ZLibDatabase for each test. It is built with
 * main-thread queries allowed, so the RxJava results can be read with blocking calls. Each test
 * inserts rows through one DAO, runs its queries and checks which rows come back. The cases are
 * lookup by id and hash, list types kept apart, one pagination row per type, and deleting hosts by
 * their last constructor value.
 */
package com.lorledex.zlib.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The other DAO queries the jobs rest on: search results, saved/downloaded lists, paging, hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoQueriesTest {
    private ZLibDatabase db;

    @Before
    public void open() {
        // Being in memory, nothing persists between tests, so each one starts from empty tables.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZLibDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Only the id, the title made from it and the hash vary between rows; for example, book(2,
     * "bb") gives the title "Title 2" and the hash "bb".
     */
    private static RoomBook book(int id, String hash) {
        return new RoomBook(0, id, "Title " + id, "Author", null, 2001, null, null, null, "english", "epub",
                100, 2048L, null, "cover", "2 KB", null, "href", null, null, hash, null, null, false, null, null, null);
    }

    private static RoomListBook listBook(int id, String type) {
        // The type argument decides which list a row belongs to, and the hash is "h" plus the id,
        // so listBook(3, "downloaded") has the hash "h3".
        return new RoomListBook(0, id, "Title " + id, "Author", null, 2001, null, null, null, "english", "epub",
                100, 2048L, null, "cover", "2 KB", null, "href", null, "preview", "h" + id, null, type, null, true, null,
                null, null);
    }

    private static List<Integer> ids(List<? extends RoomListBook> books) {
        List<Integer> ids = new ArrayList<>();
        for (RoomListBook b : books) {
            ids.add(b.getId());
        }
        return ids;
    }

    @Test
    public void searchResultsAreFoundByIdAndHashAndTheSavedMarkGoesToThatBook() {
        BooksDao books = db.books();
        books.insert(List.of(book(1, "aa"), book(2, "bb")));

        assertEquals(2, books.fetchOne(2, "bb").blockingGet().getId());
        // The id matches row 2 but the hash belongs to row 1, so this lookup must end in an error
        // rather than return either row.
        books.fetchOne(2, "aa").test().assertError(Throwable.class);

        // Marks id 2 as saved. The loop below then checks every row, so a mark that lands on the
        // wrong row also fails.
        books.updateBookStatus(true, 2).blockingAwait();
        for (RoomBook b : books.fetchAll().blockingFirst()) {
            assertEquals(b.getId() == 2, b.isUserSavedBook());
        }
    }

    @Test
    public void savedAndDownloadedListsStaySeparate() {
        TypedBooksDao typed = db.typedBooks();
        typed.insert(List.of(listBook(1, "saved"), listBook(2, "saved"), listBook(3, "downloaded")));

        // The expected list also fixes the order as 1 then 2.
        assertEquals(List.of(1, 2), ids(typed.fetchTyped("saved").blockingFirst()));
        assertEquals(1, typed.booksCountTyped("downloaded"));

        // Deletion needs both the id and the type to match.
        typed.deleteSingleEntry(1, "saved");
        assertEquals(List.of(2), ids(typed.fetchTyped("saved").blockingFirst()));

        // Clearing one type must leave the other alone, so the downloaded row 3 has to survive.
        typed.clearTypedTable("saved");
        assertEquals(0, typed.booksCountTyped("saved"));
        assertEquals(List.of(3), ids(typed.fetchTyped("downloaded").blockingFirst()));
    }

    @Test
    public void paginationIsKeptOnePerListTypeAndReplacedOnSave() {
        TypedPaginationDao pagination = db.typedPagination();
        pagination.insert(new RoomTypedPagination("saved", 1, 3, 25, "date"));
        pagination.insert(new RoomTypedPagination("downloaded", 1, 1, 4, "date"));
        // A second saved row replaces the first instead of being added beside it. Reads must then
        // give current 2 and sort "title", while the downloaded row keeps current 1.
        pagination.insert(new RoomTypedPagination("saved", 2, 3, 25, "title"));

        RoomTypedPagination saved = pagination.fetchTypedPagination("saved").blockingFirst();
        assertEquals(2, saved.getCurrent());
        assertEquals("title", saved.getSortBy());
        assertEquals(1, pagination.fetchTypedPagination("downloaded").blockingFirst().getCurrent());
    }

    @Test
    public void clearingPersonalHostsKeepsTheOthers() {
        HostsDao hosts = db.hosts();
        // The two hosts differ only in domain and in the last constructor value, 0 against 2;
        // clearPersonalHosts must remove only the one with 2.
        hosts.insert(List.of(new RoomHost(0, "https://one.example/", true, false, null, 0),
                new RoomHost(0, "https://mine.example/", true, false, null, 2))).blockingAwait();

        hosts.clearPersonalHosts().blockingAwait();

        List<RoomHost> left = hosts.fetchAll().blockingFirst();
        assertEquals(1, left.size());
        assertEquals("https://one.example/", left.get(0).getDomain());
        // The kept host, looked up again by its domain, must still report web content as
        // available.
        assertTrue(hosts.getSingleHost("https://one.example/").blockingFirst().getWebContentAvailable());
    }
}
