package com.lorledex.zlib.data.db;

import static org.junit.Assert.assertEquals;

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

/** Search history (jobs L4, L8) through Room's generated ZLibDatabase_Impl and HistoryDao_Impl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryDaoTest {
    private ZLibDatabase db;
    private HistoryDao dao;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ZLibDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.searchHistory();
    }

    @After
    public void close() {
        db.close();
    }

    private static RoomSearchQuery query(String message) {
        return new RoomSearchQuery(0, message, 1990, 2020, "english", "epub", 1);
    }

    private List<String> newestFirst() {
        List<String> messages = new ArrayList<>();
        for (RoomSearchQuery q : dao.fetchAllSortByIdDesc().blockingFirst()) {
            messages.add(q.getMessage());
        }
        return messages;
    }

    @Test
    public void insertedQueriesReadBackNewestFirstWithTheirFilters() {
        dao.insert(query("tolstoy"));
        dao.insert(query("dickens"));
        dao.insert(query("austen"));

        assertEquals(List.of("austen", "dickens", "tolstoy"), newestFirst());
        assertEquals(3, dao.queriesCount());
        RoomSearchQuery stored = dao.fetchAllSortByIdDesc().blockingFirst().get(0);
        assertEquals(Integer.valueOf(1990), stored.getYearFrom());
        assertEquals(Integer.valueOf(2020), stored.getYearTo());
        assertEquals("english", stored.getLanguage());
        assertEquals("epub", stored.getExtension());
        assertEquals(stored, dao.fetchOne(stored.getDbId()).blockingGet());
    }

    @Test
    public void oldestEntryIsFoundAndDeletedAlone() {
        dao.insert(query("first"));
        dao.insert(query("second"));
        dao.insert(query("third"));

        dao.clearFirstLine(dao.findOldestId());

        assertEquals(List.of("third", "second"), newestFirst());
    }

    @Test
    public void repeatedQueryIsRemovedSoItCanBeStoredAsNewest() {
        dao.insert(query("gogol"));
        dao.insert(query("chekhov"));

        dao.clearWithDuplicateMessage("gogol");
        dao.insert(query("gogol"));

        assertEquals(List.of("gogol", "chekhov"), newestFirst());
    }

    @Test
    public void clearTableEmptiesTheHistory() {
        dao.insertList(List.of(query("a"), query("b")));

        dao.clearTable();

        assertEquals(0, dao.queriesCount());
        assertEquals(List.of(), newestFirst());
    }
}
