/*
 * Drives the my-books tab of MainActivity for a freshly signed-in user. Each test first puts books
 * on the user's saved or downloaded lists through direct HTTP calls, then opens the tab and waits
 * until the lists, counts and panels match what the server reports. call sends the user's id and
 * key headers, and serverOrder reads a list back in a named order, so expected orders come from
 * the server rather than from hard-coded ids. Helpers find the current fragment in the navigation
 * host, read adapter contents as book ids, drive the sort dialog and long-click rows into
 * selection mode. Checks go through await because list loads and navigation finish asynchronously.
 */
package com.lorledex.zlib.ui.mybooks;

import static com.lorledex.zlib.ui.Ui.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import com.lorledex.zlib.data.models.Book;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.main.MainActivity;
import com.lorledex.zlib.ui.mybooks.downloaded.DownloadedBooksAdapter;
import com.lorledex.zlib.ui.mybooks.saved.SavedBooksAdapter;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The my-books tab of MainActivity (started as the splash starts it, for a signed-in user) against
 * the server stand-in: saved and downloaded lists, their sort dialogs, removal, the daily limit
 * panel and the empty states.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBooksTest extends ServerTest {
    /**
     * Counts sign-ins across the class so each test signs in with a distinct address (shelf1@…,
     * shelf2@…), which keeps one test's books off another's lists.
     */
    private static int users;
    /**
     * Id returned by the sign-in; call sends it, together with the server's key for that id, on
     * every request.
     */
    private int userId;
    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        userId = Ui.signInPastSplash(server, "shelf" + (++users) + "@example.org");
    }

    /** A request of the signed-in user straight to the server (what other screens do first). */
    private JSONObject call(String method, String path) throws Exception {
        // path must begin with a slash; its first character is dropped before it is appended to
        // the base URL, so "/eapi/user/book/3/save" becomes baseUrl + "eapi/user/book/3/save".
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("remix-userid", String.valueOf(userId));
        c.setRequestProperty("remix-userkey", server.userKey(userId));
        // getInputStream throws IOException for an error status, so a refused request fails the
        // test; the body must be a single JSON object.
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void save(int... ids) throws Exception {
        for (int id : ids) {
            // Saving is a GET on the book's save endpoint; the response is ignored.
            call("GET", "/eapi/user/book/" + id + "/save");
            // Keeps successive saves a few milliseconds apart in time, which matters because the
            // saved_date order is read back and compared later.
            Thread.sleep(5);
        }
    }

    private void download(int... ids) throws Exception {
        // The search result supplies each book's hash, which the file URL needs; an id that the
        // search does not return is skipped without error.
        JSONArray all = call("POST", "/eapi/book/search").getJSONArray("books");
        for (int id : ids) {
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getInt("id") == id) {
                    // Requesting the file is what puts the book on the downloaded list and into
                    // the day's count, as the limit-panel test checks with two downloads.
                    call("GET", "/eapi/book/" + id + "/" + all.getJSONObject(i).getString("hash") + "/file");
                }
            }
        }
    }

    /** Book ids of the user's list on the server in the given order. */
    private List<Integer> serverOrder(String list, String order) {
        List<Integer> ids = new ArrayList<>();
        try {
            JSONArray books = call("GET", "/eapi/user/book/" + list + "?order=" + order).getJSONArray("books");
            for (int i = 0; i < books.length(); i++) {
                ids.add(books.getJSONObject(i).getInt("id"));
            }
        } catch (Exception e) {
            // Checked failures become an AssertionError, so the method declares no exceptions and
            // can sit inside await conditions, as in the remove test.
            throw new AssertionError(e);
        }
        return ids;
    }

    private MyBooksFragment openMyBooks() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> true);
        // Switches the bottom navigation to the my-books tab; the fragment is created and its view
        // inflated asynchronously, hence the wait on both.
        activity.findViewById(R.id.mybooks_page).performClick();
        await(() -> myBooks() != null && myBooks().getView() != null);
        return myBooks();
    }

    private MyBooksFragment myBooks() {
        // The tabs live in the main_lib_host navigation host; the fragment it currently shows is
        // its child manager's primary navigation fragment, and any other destination yields null.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_lib_host);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof MyBooksFragment ? (MyBooksFragment) shown : null;
    }

    private int currentDestination() {
        // Id of the destination the main_lib_host controller is on, compared with navigation ids
        // after clicks.
        return Navigation.findNavController(activity, R.id.main_lib_host).getCurrentDestination().getId();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    private List<Integer> shown(int id) {
        RecyclerView recycler = list(id);
        List<Integer> ids = new ArrayList<>();
        if (recycler != null && recycler.getAdapter() != null) {
            for (Book book : ((ListAdapter<Book, ?>) recycler.getAdapter()).getCurrentList()) {
                ids.add(book.getId());
            }
        }
        return ids;
    }

    private void sortBy(int icon, int radio) throws Exception {
        activity.findViewById(icon).performClick();
        // The sort dialog is the latest dialog shown; waiting until it is showing avoids clicking
        // a radio in a dialog that has not appeared yet.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(radio).performClick();
        // Waiting for the dialog to close confirms the choice was taken before the test looks at
        // the list.
        await(() -> !dialog.isShowing());
    }

    private View row(int list, int position) throws Exception {
        // findViewHolderForAdapterPosition returns null until the row has been laid out, so the
        // lookup is retried through await.
        await(() -> list(list).findViewHolderForAdapterPosition(position) != null);
        return list(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private void longClickRow(int list, int position) throws Exception {
        row(list, position).performLongClick();
        // Runs the main-looper work the long click posts, such as starting the selection mode,
        // before the caller inspects the adapter or the action bar.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedListShowsTheSavedBooksInTheChosenOrder() throws Exception {
        // Saved in the order 3, 1, 4; the expected newest-first order is read from the server
        // rather than assumed.
        save(3, 1, 4);
        MyBooksFragment myBooks = openMyBooks();

        List<Integer> newestFirst = serverOrder("saved", "saved_date");
        await(() -> shown(R.id.recycler_saved).equals(newestFirst));
        // The first tab's label carries the count of saved books.
        assertEquals("Saved (3)", myBooks.binding.tabs.getTabAt(0).getText().toString());

        sortBy(R.id.sort_icon, R.id.radio_title_az);
        // With the server's titles, title A–Z yields 3, 4, 1, which differs from both the saving
        // order 3, 1, 4 and its reverse 4, 1, 3.
        await(() -> shown(R.id.recycler_saved).equals(List.of(3, 4, 1)));

        // Tapping the first row opens the book's detail destination.
        list(R.id.recycler_saved).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.singleItemFragment, currentDestination());
    }

    @Test
    public void removeDeletesTheSelectedBooks() throws Exception {
        save(1, 3);
        download(2, 6);
        MyBooksFragment myBooks = openMyBooks();
        // Each tab pairs the server list name with the order the screen's default sort must match,
        // as the await below requires.
        String[][] lists = {{"saved", "saved_date"}, {"downloaded", "downloaded_date"}};
        int[] recyclers = {R.id.recycler_saved, R.id.recycler_downloaded};
        for (int tab = 0; tab < 2; tab++) {
            int recycler = recyclers[tab];
            String[] list = lists[tab];
            myBooks.binding.tabs.getTabAt(tab).select();
            // Waits until both books are loaded and in server order, so positions 0 and 1 map to
            // known ids.
            await(() -> shown(recycler).size() == 2 && shown(recycler).equals(serverOrder(list[0], list[1])));
            // The book in the second row is the one that must survive the removal.
            int kept = shown(recycler).get(1);

            // A long click selects row 0 and starts selection mode, which offers the remove
            // action; the positive button of the confirmation dialog then carries the removal out.
            longClickRow(recycler, 0);
            activity.findViewById(R.id.remove).performClick();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            await(() -> shown(recycler).equals(List.of(kept)));
            // The server's list must shrink too, not only the screen's.
            assertEquals(List.of(kept), serverOrder(list[0], list[1]));
        }
    }

    @Test
    public void downloadedListAndLimitPanelShowTheServerCounts() throws Exception {
        download(2, 6);
        MyBooksFragment myBooks = openMyBooks();
        myBooks.binding.tabs.getTabAt(1).select();

        await(() -> shown(R.id.recycler_downloaded).size() == 2);
        // Two downloads give two rows in the server's downloaded-date order.
        assertEquals(serverOrder("downloaded", "downloaded_date"), shown(R.id.recycler_downloaded));
        await(() -> ((TextView) activity.findViewById(R.id.limitCount)).getText().length() > 0);
        // The panel shows the day's download count against the daily limit of 10, and the progress
        // bar mirrors both numbers.
        assertEquals("Downloads today: 2 of 10", ((TextView) activity.findViewById(R.id.limitCount)).getText().toString());
        LinearProgressIndicator bar = activity.findViewById(R.id.limitBar);
        assertEquals(10, bar.getMax());
        assertEquals(2, bar.getProgress());
        assertEquals("Downloaded (2)", myBooks.binding.tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void emptyStatesLeadToTheLibraryAndShowAgainOnReturn() throws Exception {
        // Each pair is a tab index and the button its empty state shows: choose books for saved,
        // search books for downloaded.
        for (int[] tabAndButton : new int[][] {{0, R.id.choose_books_button}, {1, R.id.search_books_button}}) {
            MyBooksFragment myBooks = openMyBooks();
            myBooks.binding.tabs.getTabAt(tabAndButton[0]).select();
            // The user has no books, so the tab's page shows its empty-state button once it has
            // loaded.
            await(() -> myBooks.binding.viewpager.findViewById(tabAndButton[1]) != null);
            myBooks.binding.viewpager.findViewById(tabAndButton[1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.library_page, currentDestination());

            // A new my-books screen shows the stored state: the empty screen and both counts.
            activity.findViewById(R.id.mybooks_page).performClick();
            // myBooks() != myBooks requires a new fragment instance, so the counts checked next
            // come from stored state rather than from the old fragment's views.
            await(() -> myBooks() != null && myBooks() != myBooks && myBooks().getView() != null);
            MyBooksFragment again = myBooks();
            again.binding.tabs.getTabAt(tabAndButton[0]).select();
            await(() -> again.binding.viewpager.findViewById(tabAndButton[1]) != null
                    && "Saved (0)".equals(again.binding.tabs.getTabAt(0).getText().toString())
                    && "Downloaded (0)".equals(again.binding.tabs.getTabAt(1).getText().toString()));
        }
    }

    @Test
    public void everySortOptionAsksForItsOrder() throws Exception {
        save(3, 1, 4, 6, 10);
        download(2, 5, 7);
        MyBooksFragment myBooks = openMyBooks();
        // The radio ids are listed in the same order as the view model's sort keys: radio i must
        // select getSortSavedBy()[i] and getSortDownloadedBy()[i].
        int[] radios = {R.id.radio_date_saved_desc, R.id.radio_date_saved_asc, R.id.radio_title_az,
            R.id.radio_title_za, R.id.radio_year, R.id.radio_file_size_desc, R.id.radio_file_size_asc};
        await(() -> shown(R.id.recycler_saved).size() == 5);
        // Walks the options from last to first; each step waits until the view model holds the
        // chosen key and the list equals the server's order for that key.
        for (int i = radios.length - 1; i >= 0; i--) {
            String order = myBooks.viewModel.getSortSavedBy()[i];
            sortBy(R.id.sort_icon, radios[i]);
            List<Integer> expected = serverOrder("saved", order);
            await(() -> order.equals(myBooks.viewModel.getOrder().getValue())
                    && shown(R.id.recycler_saved).equals(expected));
        }
        // The downloaded tab has its own sort icon, dl_sort_icon, and its own order value in the
        // view model.
        myBooks.binding.tabs.getTabAt(1).select();
        await(() -> shown(R.id.recycler_downloaded).size() == 3);
        for (int i = radios.length - 1; i >= 0; i--) {
            String order = myBooks.viewModel.getSortDownloadedBy()[i];
            sortBy(R.id.dl_sort_icon, radios[i]);
            List<Integer> expected = serverOrder("downloaded", order);
            await(() -> order.equals(myBooks.viewModel.getOrderDownloaded().getValue())
                    && shown(R.id.recycler_downloaded).equals(expected));
        }
    }

    @Test
    public void limitTimerCountsDownToMoscowMidnight() throws Exception {
        download(2);
        MyBooksFragment myBooks = openMyBooks();
        myBooks.binding.tabs.getTabAt(1).select();
        // Waits for the first timer value and the timer view, then advances the main looper's
        // clock by one second so that scheduled timer work runs.
        await(() -> myBooks.viewModel.getTimerLiveData().getValue() != null
                && activity.findViewById(R.id.limitTimer) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Europe/Moscow"));
        // Midnight is taken as 23:59:59 of the current Moscow day; the posted value may differ by
        // less than three seconds to absorb the time between posting and this reading.
        long left = Duration.between(now, now.withHour(23).withMinute(59).withSecond(59).withNano(0)).toMillis();
        long posted = myBooks.viewModel.getTimerLiveData().getValue();
        assertTrue(posted + " vs " + left, Math.abs(posted - left) < 3_000);
        // The text shows whole hours and the remaining whole minutes: 5,430,000 ms gives 5,430,000
        // / 3,600,000 = 1 h, and 5,430,000 / 60,000 = 90, then 90 % 60 = 30 min.
        assertEquals("The limit resets in " + posted / 3_600_000 + " h " + posted / 60_000 % 60 + " min",
                ((TextView) activity.findViewById(R.id.limitTimer)).getText().toString());
    }

    @Test
    public void selectionIsResetWhenTheModeEnds() throws Exception {
        save(1, 3);
        download(2, 6);
        MyBooksFragment myBooks = openMyBooks();
        await(() -> shown(R.id.recycler_saved).size() == 2);
        RecyclerView saved = list(R.id.recycler_saved);
        longClickRow(R.id.recycler_saved, 1);
        // The saved adapter's selection maps positions to flags; row 1 must be marked.
        assertTrue(((SavedBooksAdapter) saved.getAdapter()).getSelectedItems().get(1));
        // The action bar title counts the selected rows.
        assertEquals("Selected: 1", ((ActionBarContextView) activity.findViewById(R.id.action_mode_bar)).getTitle().toString());
        // Tapping the only selected row again deselects it and ends the mode.
        row(R.id.recycler_saved, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((SavedBooksAdapter) saved.getAdapter()).getSelectedItems().size());

        myBooks.binding.tabs.getTabAt(1).select();
        await(() -> shown(R.id.recycler_downloaded).size() == 2);
        RecyclerView downloaded = list(R.id.recycler_downloaded);
        longClickRow(R.id.recycler_downloaded, 0);
        assertEquals(1, ((DownloadedBooksAdapter) downloaded.getAdapter())
                .getSelectedItems().size());
        // Leaving the tab pauses the list, which ends the mode and clears the selection.
        myBooks.binding.tabs.getTabAt(0).select();
        await(() -> ((DownloadedBooksAdapter) downloaded.getAdapter())
                .getSelectedItems().size() == 0);
    }

}
