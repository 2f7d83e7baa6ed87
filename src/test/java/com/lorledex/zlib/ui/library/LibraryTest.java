/*
 * Robolectric tests that drive the library tab of MainActivity for a freshly signed-in user
 * against the server from ServerTest, then check what the screens show and which requests reached
 * the server. Each test starts from openLibraryTab, which signs in under a new address, builds the
 * activity and waits until the language and extension tables are loaded. Helpers reach views
 * through two fragment managers: the main host holds LibraryFragment and the filters dialog, and
 * the library's own host holds the sort dialog. Shown lists are compared with what BooksRepo
 * returns for the same query, and all waiting is done by polling with await and step.
 */
package com.lorledex.zlib.ui.library;

import static com.lorledex.zlib.ui.Ui.await;
import static com.lorledex.zlib.ui.Ui.settle;
import static com.lorledex.zlib.ui.Ui.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import com.lorledex.zlib.ZlibApp;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.data.db.RoomBook;
import com.lorledex.zlib.data.db.RoomMinBook;
import com.lorledex.zlib.data.db.RoomSearchQuery;
import com.lorledex.zlib.data.models.Book;
import com.lorledex.zlib.data.models.ZLibBook;
import com.lorledex.zlib.ui.library.init.BookListAdapter;
import com.lorledex.zlib.ui.library.search.BookAdapter;
import com.lorledex.zlib.ui.library.searchhistory.SearchHistoryAdapter;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.main.MainActivity;
import com.lorledex.zlib.util.GradientPalette;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The library tab's jobs through MainActivity, as the splash leaves it for a signed-in user,
 * against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends ServerTest {
    private static int users;
    private ZlibApp app;
    private MainActivity activity;

    @Before
    public void openLibraryTab() throws Exception {
        app = (ZlibApp) RuntimeEnvironment.getApplication();
        step();
        // Pre-increment, so the first test signs in as shelf1 rather than shelf0.
        Ui.signInPastSplash(server, "shelf" + (++users) + "@example.org");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start-up loads fill the language and extension tables the filters read.
        await(() -> !library().getExtensionsList().isEmpty() && !library().getLanguagesList().isEmpty());
    }

    /**
     * The child manager of main_lib_host, whose primary navigation fragment is the LibraryFragment
     * and to which the filters dialog is added.
     */
    private FragmentManager mainHost() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_lib_host).getChildFragmentManager();
    }

    private LibraryFragment library() {
        return (LibraryFragment) mainHost().getPrimaryNavigationFragment();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Runs a search the way the keyboard would, by firing the search editor action rather than
     * calling the view model.
     */
    private void search(String text) throws InterruptedException {
        EditText field = view(R.id.library_search_edittext);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A null loading value compares unequal to Boolean.FALSE, so the wait continues until a
        // load has actually finished and the results list exists.
        await(() -> library().viewModel.isLoading().getValue() == Boolean.FALSE && view(R.id.recycler_search) != null);
        step();
    }

    /** The row at position in a list, once laid out. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null until that position is laid out, so the
        // wait polls for it before the second lookup dereferences the result.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The adapter's submitted list, not the rows on screen, so books scrolled out of view are
     * included.
     */
    private List<Book> results() {
        RecyclerView list = view(R.id.recycler_search);
        return ((BookAdapter) list.getAdapter()).getCurrentList();
    }

    /**
     * Accepts a mix of the app's Book and the server's ZLibBook so shown and served lists can be
     * compared title by title; any other element type throws ClassCastException.
     */
    private static List<String> titles(List<? extends Object> books) {
        List<String> titles = new ArrayList<>();
        for (Object b : books) {
            titles.add(b instanceof Book ? ((Book) b).getTitle() : ((ZLibBook) b).getTitle());
        }
        return titles;
    }

    /** The stand-in's answer to the same search, for comparison. */
    private List<ZLibBook> served(String message, Integer yearFrom, String language, String order) {
        // forceUpdate(false) and blockingFirst take the first emission for the query, e.g.
        // served("", 1815, "english", "popular") is the popular-ordered list of English books from
        // 1815 on.
        return app.component.booksRepo().bookListing(BooksRepo.Query.Companion.builder().message(message)
                .yearFrom(yearFrom).language(language).order(order).forceUpdate(false).build()).blockingFirst().getBooks();
    }

    /** A view of the dialog on top of the main host (the filters) or of the library's host (sort). */
    private <T extends View> T dialogView(FragmentManager host, int id) {
        // Assumes the dialog was the last fragment added to the host; if the last one is not a
        // DialogFragment the cast fails, and requireDialog throws if it has no dialog.
        List<Fragment> shown = host.getFragments();
        return ((androidx.fragment.app.DialogFragment) shown.get(shown.size() - 1)).requireDialog().findViewById(id);
    }

    /**
     * The child manager inside LibraryFragment's library_fragments_host, to which the sort dialog
     * is added.
     */
    private FragmentManager libraryHost() {
        return library().getChildFragmentManager().findFragmentById(R.id.library_fragments_host).getChildFragmentManager();
    }

    private AlertDialog openPicker(int field) throws InterruptedException {
        // Clearing the latest dialog first keeps the wait below from accepting a picker that was
        // opened earlier.
        ShadowDialog.reset();
        dialogView(mainHost(), field).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pick(AlertDialog dialog, String item) {
        ListView list = dialog.getListView();
        // Matches on the item's toString and clicks only the first match, using a freshly built
        // row view because the real row may not be laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // Fails with the missing label, so a picker that offers different spellings is reported by
        // name.
        throw new AssertionError(item + " not offered");
    }

    @Test
    public void searchWithFilterAndOrderGivesTheMatchingBooksInThatOrderAndClearedFiltersGiveAll() throws Exception {
        view(R.id.filterIcon).performClick();
        // More than one fragment means the filters dialog has been added next to the
        // LibraryFragment.
        await(() -> mainHost().getFragments().size() > 1);

        AlertDialog languages = openPicker(R.id.language_picker_field_edittext);
        pick(languages, "English");
        // The counter follows each pick, so one chosen language reads "Selected: 1".
        assertEquals("Selected: 1", ((android.widget.TextView) languages.findViewById(R.id.pickerCounter)).getText().toString());
        languages.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        step();
        AlertDialog years = openPicker(R.id.yearfrom_picker_field_edittext);
        // The year list starts at the current year, read from the device clock when the test runs.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), years.getListView().getAdapter().getItem(0));
        pick(years, "1815");
        step();
        dialogView(mainHost(), R.id.applyFiltersButton).performClick();
        step();
        // Picking "English" stores the lower-case form, which is also what served and each Book
        // carry.
        assertEquals("english", library().mainViewModel.getCurrentFilters().getValue().getLanguages());
        assertEquals(R.drawable.ic_filter_active,
                shadowOf(((android.widget.ImageView) view(R.id.filterIcon)).getDrawable()).getCreatedFromResId());

        search("");
        // With no order chosen, results follow the "popular" order for the same filters.
        assertEquals(titles(served("", 1815, "english", "popular")), titles(results()));
        for (Book b : results()) {
            assertEquals("english", b.getLanguage());
            assertTrue(b.getYear() >= 1815);
        }

        view(R.id.sort_icon).performClick();
        await(() -> libraryHost().getFragments().size() > 1);
        // Taken before the click so the wait compares against a fixed list of four titles.
        List<ZLibBook> expected = served("", 1815, "english", "title");
        assertEquals(4, expected.size());
        // Choosing the title radio reloads the results; the wait passes once they match the repo's
        // "title" order under the same filters.
        dialogView(libraryHost(), R.id.radio_title_za).performClick();
        await(() -> titles(expected).equals(titles(results())));

        view(R.id.filterIcon).performClick();
        await(() -> mainHost().getFragments().size() > 1);
        // Clearing alone changes nothing; only apply reloads the list, after which all 14 books
        // come back and the icon returns to ic_filter.
        dialogView(mainHost(), R.id.clear_filters).performClick();
        dialogView(mainHost(), R.id.applyFiltersButton).performClick();
        await(() -> results().size() == 14);
        assertEquals(R.drawable.ic_filter,
                shadowOf(((android.widget.ImageView) view(R.id.filterIcon)).getDrawable()).getCreatedFromResId());
    }

    private List<String> history() {
        RecyclerView list = view(R.id.recycler_search_history);
        List<String> messages = new ArrayList<>();
        for (RoomSearchQuery q : ((SearchHistoryAdapter) list.getAdapter()).getCurrentList()) {
            messages.add(q.getMessage());
        }
        return messages;
    }

    /**
     * Focusing the search field is what brings up the history list in place of the results.
     */
    private void openHistory() throws InterruptedException {
        view(R.id.library_search_edittext).requestFocus();
        await(() -> view(R.id.recycler_search_history) != null);
    }

    @Test
    public void historyRecordsRerunsDeletesOneAndClears() throws Exception {
        search("austen");
        search("kafka");
        openHistory();
        // History is newest first, so kafka, searched last, comes before austen.
        await(() -> List.of("kafka", "austen").equals(history()));

        RecyclerView list = view(R.id.recycler_search_history);
        // Row 1 is austen; tapping it reruns that query and puts its text back in the search
        // field.
        row(list, 1).performClick();
        await(() -> view(R.id.recycler_search) != null && titles(results()).contains("Pride and Prejudice"));
        assertEquals("austen", ((EditText) view(R.id.library_search_edittext)).getText().toString());

        openHistory();
        await(() -> history().size() == 2);
        // Row 0 is kafka; its delete icon removes only that entry.
        row(view(R.id.recycler_search_history), 0).findViewById(R.id.icon_delete_search_history_item).performClick();
        await(() -> List.of("austen").equals(history()));

        view(R.id.clear_search_history_link).performClick();
        await(() -> history().isEmpty());
        assertEquals(View.INVISIBLE, view(R.id.search_history_title).getVisibility());
        // Checks the repo as well as the screen, so the clear reached storage and not just the
        // adapter.
        assertTrue(app.component.booksRepo().getSearchHistory().blockingFirst().isEmpty());
    }

    @Test
    public void saveFromTheResultsMarksTheBook() throws Exception {
        search("frankenstein");
        RecyclerView list = view(R.id.recycler_search);
        row(list, 0).findViewById(R.id.bookmark_icon).performClick();

        // Both the model flag and the visible active icon must hold, since the row is rebound only
        // after the list updates.
        await(() -> results().get(0).isUserSavedBook() && list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bookmark_icon_active).getVisibility() == View.VISIBLE);
        // The frankenstein result is book 3, so the save request goes to that book's path.
        assertTrue(server.requests().contains("GET /eapi/user/book/3/save"));
    }

    @Test
    public void historyKeepsThe35NewestQueriesNewestFirst() throws Exception {
        BooksRepo repo = app.component.booksRepo();
        // Room refuses the main thread; the app writes history on its io threads.
        Thread writer = new Thread(() -> {
            for (int i = 1; i <= 40; i++) {
                repo.addToSearchHistory(new RoomSearchQuery(0, "query " + i, null, null, null, null, null));
            }
        });
        writer.start();
        writer.join();
        // join above guarantees all 40 writes are done before the read.
        List<RoomSearchQuery> kept = repo.getSearchHistory().blockingFirst();
        assertEquals(35, kept.size());
        assertEquals("query 40", kept.get(0).getMessage());
        // 40 inserts with 35 kept drops the five oldest, so the list runs from "query 40" at index
        // 0 down to "query 6" at index 34.
        assertEquals("query 6", kept.get(34).getMessage());
    }

    @Test
    public void scrollingPastTheLastPageAsksForNothingMore() throws Exception {
        search("");
        // Counted after the first page has loaded, so only requests caused by scrolling change the
        // number.
        long searches = server.requests().stream().filter("POST /eapi/book/search"::equals).count();
        RecyclerView list = view(R.id.recycler_search);
        // A scroll far larger than the list reaches its end, which would trigger a next-page load
        // if one existed.
        list.scrollBy(0, 100_000);
        step();
        // With one page in total the list is already complete, so loading stays false and no new
        // search is sent.
        assertEquals(1, library().viewModel.getPagination().getValue().getTotalPages());
        assertFalse(library().viewModel.isLoading().getValue());
        assertEquals(searches, server.requests().stream().filter("POST /eapi/book/search"::equals).count());
    }

    @Test
    public void aListPagesOnScrollAndASortStartsAgainFromPageOne() throws Exception {
        // Both expectations are fetched before the page size drops, so each holds the full
        // ordering to slice pages from.
        List<String> all = titles(served("", null, "", "popular"));
        List<String> byTitle = titles(served("", null, "", "title"));
        server.setPageSize(5);
        try {
            search("");
            assertEquals(all.subList(0, 5), titles(results()));
            long searches = server.requests().stream().filter("POST /eapi/book/search"::equals).count();
            RecyclerView list = view(R.id.recycler_search);
            list.scrollBy(0, 100_000);
            // Reaching the end of page one loads page two, doubling the list to 10 with exactly
            // one extra search request.
            await(() -> results().size() == 10);
            assertEquals(all.subList(0, 10), titles(results()));
            assertEquals(searches + 1, server.requests().stream().filter("POST /eapi/book/search"::equals).count());

            view(R.id.sort_icon).performClick();
            await(() -> libraryHost().getFragments().size() > 1);
            dialogView(libraryHost(), R.id.radio_title_za).performClick();
            // A new sort discards the loaded pages and starts again from page one: five titles in
            // the new order.
            await(() -> byTitle.subList(0, 5).equals(titles(results())));
            // Scrolling back to the top first lets the next scroll reach the end again and load
            // page two of the new order.
            list.scrollToPosition(0);
            step();
            list.scrollBy(0, 100_000);
            await(() -> byTitle.subList(0, 10).equals(titles(results())));
        } finally {
            // Restores the page size of 50 even when an assertion above fails.
            server.setPageSize(50);
        }
    }

    @Test
    public void defaultTabsShowTheRecommendedAndPopularLists() throws Exception {
        com.google.android.material.tabs.TabLayout tabs = view(R.id.tabs);
        assertEquals("Recommended", tabs.getTabAt(0).getText().toString());
        assertEquals("Most popular", tabs.getTabAt(1).getText().toString());
        List<String> served = new ArrayList<>();
        for (com.lorledex.zlib.data.db.RoomMinBook b : app.component.booksRepo().booksRecommendations().blockingFirst()) {
            served.add(b.getTitle());
        }
        // The expanded list may be absent or still empty at first, so the wait rebuilds its titles
        // each time until they equal the repo's recommendations.
        await(() -> {
            RecyclerView list = view(R.id.recycler_expanded);
            if (list == null) {
                return false;
            }
            List<String> shown = new ArrayList<>();
            for (com.lorledex.zlib.data.db.RoomMinBook b
                    : ((com.lorledex.zlib.ui.library.expanded.ExpandedBooksAdapter) list.getAdapter()).getCurrentList()) {
                shown.add(b.getTitle());
            }
            return served.equals(shown);
        });
    }

    @Test
    public void aRecommendedListThatEmptiesShowsNoBooksLeft() throws Exception {
        await(() -> view(R.id.recycler_expanded) != null
                && ((RecyclerView) view(R.id.recycler_expanded)).getAdapter().getItemCount() > 0);
        RecyclerView list = view(R.id.recycler_expanded);
        // With every book saved the server has nothing left to recommend; the lists then reload
        // as a language change reloads them.
        for (int id = 1; id <= 14; id++) {
            // Saves books 1 to 14 only on the server side.
            app.component.booksRepo().saveBookOnlyRemote(id).blockingFirst();
        }
        activity.viewModel.loadBooksLists();
        // empty_container is looked up in the list's parent, where the empty state sits beside the
        // list.
        await(() -> ((View) list.getParent()).findViewById(R.id.empty_container).getVisibility() == View.VISIBLE);
        // Waiting a little longer shows that no later emission refills the list after the empty
        // state appears.
        settle(10);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aRowReboundToABookWithoutACoverKeepsItsPlaceholder() throws Exception {
        // The nanoTime query makes the URL unique to this run, so the image loader must fetch the
        // cover rather than reuse one it already holds.
        String cover = server.baseUrl() + "covers/1.png?" + System.nanoTime();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        BookListAdapter minAdapter = new BookListAdapter(app.component.imageLoader(), new GradientPalette());
        parent.setAdapter(minAdapter);
        minAdapter.submitList(List.of(new RoomMinBook(1, "recent", 1, "With", "A", cover, "h1"),
                new RoomMinBook(2, "recent", 2, "Without", "B", "/img/cover-not-exists.png", "h2")));
        // A single holder bound first to the book with a cover and then to the one without, as a
        // recycled row would be.
        BookListAdapter.BookViewHolder minHolder = minAdapter.onCreateViewHolder(parent, 0);
        minAdapter.onBindViewHolder(minHolder, 0);
        minAdapter.onBindViewHolder(minHolder, 1);

        BookAdapter adapter = new BookAdapter(app.component.imageLoader(), new GradientPalette());
        parent.setAdapter(adapter);
        // cover + "0" gives this adapter a different URL from the first, so the two loads cannot
        // share a result.
        adapter.submitList(List.of(book(1, cover + "0"), book(2, "/img/cover-not-exists.png")));
        BookAdapter.BookViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);

        // After pending loads have had time to finish, the first bind's cover must not land on a
        // row now showing a coverless book.
        settle(40);
        assertNull(minHolder.getBinding().bookImage.getDrawable());
        assertEquals(View.VISIBLE, minHolder.getBinding().placeholderTitle.getVisibility());
        assertNull(holder.getBinding().bookImage.getDrawable());
        assertEquals(View.VISIBLE, holder.getBinding().placeholderTitle.getVisibility());
    }

    /**
     * A book in english epub from 2001 whose only varying fields are id, title, hash and cover
     * path.
     */
    private static RoomBook book(int id, String cover) {
        return new RoomBook(0, id, "Title " + id, "Author", null, 2001, null, null, null, "english", "epub",
                100, 2048L, null, cover, "2 KB", null, "href", null, null, "h" + id, null, null, false, null, null, null);
    }

    @Test
    public void siteBannerShowsAndItsCloseHidesIt() throws Exception {
        await(() -> view(R.id.banner_container).getVisibility() == View.VISIBLE);
        view(R.id.banner_close).performClick();
        await(() -> view(R.id.banner_container).getVisibility() == View.GONE);
        // Closing also tells the server to hide the banner, not just the view.
        assertTrue(server.requests().contains("GET /eapi/user/hide-banner"));
    }

    @Test
    public void everyRowShowsYearLanguageAndFormatAndTheLastExactMatchIsMarked() throws Exception {
        search("de la");
        // Both titles contain "de la", and only the first is an exact match for it.
        assertEquals(List.of("Don Quijote de la Mancha", "Faust. Der Tragödie erster Teil"), titles(results()));
        RecyclerView list = view(R.id.recycler_search);
        for (int i = 0; i < 2; i++) {
            // Scrolling to each row first so it is laid out before row() waits on it.
            list.scrollToPosition(i);
            Book book = results().get(i);
            View row = row(list, i);
            assertShows(row, R.id.year_text, String.valueOf(book.getYear()));
            assertShows(row, R.id.language_text, book.getLanguage());
            assertShows(row, R.id.file_text, book.getExtension());
            // Only the last exact match is followed by the marker.
            View marker = row.findViewById(R.id.exact_constraint);
            // Only row 0, the last exact match, shows the marker that separates it from the other
            // results.
            assertEquals(i == 0, marker.isShown());
            if (i == 0) {
                assertEquals("Other results", ((TextView) ((android.view.ViewGroup) marker).getChildAt(0)).getText().toString());
            }
        }
    }

    private static void assertShows(View row, int id, String text) {
        TextView view = row.findViewById(id);
        assertTrue(view.isShown());
        // A substring check, and the failure message shows the text the row actually holds.
        assertTrue(view.getText() + " lacks " + text, view.getText().toString().contains(text));
    }

    @Test
    public void aRepeatedSearchIsStoredOnceAsTheNewest() throws Exception {
        search("austen");
        search("kafka");
        search("austen");
        openHistory();
        // The second austen search moves that query to the top instead of adding a second entry.
        await(() -> List.of("austen", "kafka").equals(history()));
    }
}
