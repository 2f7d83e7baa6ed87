/*
 * Opens a book's details the way a user would, from SplashActivity through MainActivity's library
 * search, and checks what SingleItemFragment shows and does against the shared StubServer. The
 * details helper builds the splash and hands its started intent to a new MainActivity. It then
 * types the query, clicks the search link and the result, and waits until the view model has both
 * the book and the user. The sheet and row helpers read the bottom-sheet dialogs. Tests assert on
 * bindings, started intents, requests queued on activity.manager, toasts and the server's request
 * log.
 */
package com.lorledex.zlib.ui.library.single_item;

import static com.lorledex.zlib.ui.Ui.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorledex.zlib.R;
import com.lorledex.zlib.ZlibApp;
import com.lorledex.zlib.data.models.Book;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.main.MainActivity;
import com.lorledex.zlib.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Book details jobs, each from a search result in the library tab of MainActivity, reached from the
 * launcher (SplashActivity) by a signed-in user, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDetailsTest extends ServerTest {
    private static int users;
    private ZlibApp app;
    private int userId;
    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        app = (ZlibApp) RuntimeEnvironment.getApplication();
        // Runs whatever the application posted to the main looper while being created, before the
        // sign-in values are written.
        shadowOf(Looper.getMainLooper()).idle();
        userId = Ui.signIn(server, "details" + (++users) + "@example.org");
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.main_lib_host);
    }

    private Fragment shown() {
        // The shown fragment is the nav host's primary navigation fragment, which changes on every
        // navigation, so callers read it again each time.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_lib_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Searches the library for the query and opens the result at the position. */
    private SingleItemFragment details(String query, int position) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity waits without consuming the intent, which getNextStartedActivity
        // then takes to build MainActivity.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        await(() -> activity.findViewById(R.id.library_search_edittext) != null);
        ((EditText) activity.findViewById(R.id.library_search_edittext)).setText(query);
        activity.findViewById(R.id.search_link).performClick();
        // The result list can exist before its rows do, so the wait covers both the view and the
        // holder at the position.
        await(() -> {
            RecyclerView list = activity.findViewById(R.id.recycler_search);
            return list != null && list.findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView list = activity.findViewById(R.id.recycler_search);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Both the book and the user are awaited, so tests can read them from viewModel without
        // null checks.
        await(() -> shown() instanceof SingleItemFragment
                && ((SingleItemFragment) shown()).viewModel.getSingleBook().getValue() != null
                && ((SingleItemFragment) shown()).viewModel.getUser().getValue() != null);
        return (SingleItemFragment) shown();
    }

    /** The rows of the bottom sheet the click opened, each as its shown texts. */
    private RecyclerView sheet(View button) throws Exception {
        // After the reset, getLatestDialog stays null until this click's dialog appears, instead
        // of returning one from an earlier sheet.
        ShadowDialog.reset();
        button.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.listViewOptions);
        // The wait lasts until every adapter item has a child view, so row() finds a holder at any
        // position.
        await(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() == rows.getAdapter().getItemCount());
        return rows;
    }

    private static String row(RecyclerView rows, int i) {
        // The three texts are joined with "|", so an empty text shows as nothing between two bars,
        // as in the rows that carry a note.
        View v = rows.findViewHolderForAdapterPosition(i).itemView;
        return ((TextView) v.findViewById(R.id.type_title)).getText() + "|"
                + ((TextView) v.findViewById(R.id.type_value)).getText() + "|"
                + ((TextView) v.findViewById(R.id.size_title)).getText();
    }

    @Test
    public void detailsShowTheBookOfTheSearchResult() throws Exception {
        SingleItemFragment f = details("Frankenstein", 0);

        assertEquals("Frankenstein", f.binding.titleText.getText().toString());
        assertEquals("Mary Shelley", f.binding.authorTitle.getText().toString());
        // The file line is the extension, a comma and the view model's own size string, so the
        // expected value is built from that string rather than from a fixed size.
        assertEquals("txt, " + f.viewModel.getSingleBook().getValue().getFilesizeString(),
                f.binding.fileText.getText().toString());
        // The series and ISBN rows show up after the header, so their views are awaited.
        await(() -> f.getView().findViewById(R.id.series_value) != null);
        assertEquals("Gothic Classics", ((TextView) f.getView().findViewById(R.id.series_value)).getText().toString());
        assertEquals("PG84", ((TextView) f.getView().findViewById(R.id.isbn13_value)).getText().toString());
    }

    @Test
    public void descriptionTabShowsTheTextAndLinksTheReviews() throws Exception {
        SingleItemFragment f = details("Frankenstein", 0);
        // Tab index 1 holds the description.
        f.binding.tabs.getTabAt(1).select();
        await(() -> f.getView().findViewById(R.id.description_text) != null);
        Book book = f.viewModel.getSingleBook().getValue();

        assertEquals(book.getDescription(), ((TextView) f.getView().findViewById(R.id.description_text)).getText().toString());
        f.getView().findViewById(R.id.ratings_reviews_button).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().contains(book.getHref()));
    }

    @Test
    public void formatChoiceEnqueuesItsDownload() throws Exception {
        SingleItemFragment f = details("Pride and Prejudice", 0);
        await(() -> f.viewModel.getFormats().getValue() != null);
        RecyclerView rows = sheet(f.binding.downloadButton);
        Book book = f.viewModel.getSingleBook().getValue();

        // The formats rule: the book's own file first, as the basic format, then the other formats.
        await(() -> rows.getChildCount() == 2);
        // Row 0 holds the book's extension, the basic-format label and its size, and row 1,
        // clicked next, is the other format.
        assertEquals(book.getExtension() + "|" + app.getString(R.string.basic_format) + "|" + book.getFilesizeString(), row(rows, 0));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Choosing a format must queue exactly one request on activity.manager.
        await(() -> shadowOf(activity.manager).getRequestCount() == 1);
        // The other format is the other of ids 1 and 2: if the shown book is 1 the download goes
        // to dl/2/, otherwise to dl/1/.
        String other = book.getId() == 1 ? "2" : "1";
        assertTrue(shadowOf(shadowOf(activity.manager).getRequest(0)).getUri().toString()
                .startsWith(server.baseUrl() + "dl/" + other + "/"));
    }

    @Test
    public void downloadPastTheDailyLimitShowsLimitReached() throws Exception {
        SingleItemFragment f = details("Frankenstein", 0);
        Book book = f.viewModel.getSingleBook().getValue();
        // Ten direct download-link calls through the app's repository come first, so the click
        // below makes the eleventh request for this book and user.
        for (int i = 0; i < 10; i++) {
            app.component.booksRepo().getDownloadLink(book.getId(), book.getHash()).blockingFirst();
        }
        // The main view model holds errors back for its first 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        sheet(f.binding.downloadButton).findViewHolderForAdapterPosition(0).itemView.performClick();

        // The limit must appear as the errorDialogFragment destination with the no_dl_limit_header
        // text, and nothing may be queued.
        await(() -> nav().getCurrentDestination().getId() == R.id.errorDialogFragment);
        await(() -> app.getString(R.string.no_dl_limit_header).equals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.feedback_sent_header)).getText().toString()));
        assertEquals(0, shadowOf(activity.manager).getRequestCount());
    }

    @Test
    public void sendToEmailReportsSent() throws Exception {
        SingleItemFragment f = details("Frankenstein", 0);
        assertEquals(View.VISIBLE, f.binding.sendToButton.getVisibility());
        RecyclerView rows = sheet(f.binding.sendToButton);

        // The Kindle premium rule: a basic user sees the premium note instead of the size.
        assertEquals(app.getString(R.string.kindle_title) + "|(" + app.getString(R.string.kindle_is_only_for_premium) + ")|", row(rows, 0));
        // Clicking the second row of the send sheet must end in the book_sent toast.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        // A missing toast becomes the string "null", which never equals book_sent, so the wait
        // keeps going instead of throwing.
        await(() -> app.getString(R.string.book_sent).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void kindleOfABasicUserGoesToTheProfileTab() throws Exception {
        SingleItemFragment f = details("Frankenstein", 0);
        sheet(f.binding.sendToButton).findViewHolderForAdapterPosition(0).itemView.performClick();

        // For a basic user, tapping the first row must move the library tab's navigation to
        // profile_page.
        await(() -> nav().getCurrentDestination().getId() == R.id.profile_page);
    }

    @Test
    public void kindleOfAPremiumUserShowsTheFileSize() throws Exception {
        // The donation is made before the details open, so the user data the fragment loads
        // already reflects it.
        server.donate(userId, 5);
        SingleItemFragment f = details("Frankenstein", 0);
        RecyclerView rows = sheet(f.binding.sendToButton);

        assertEquals(app.getString(R.string.kindle_title) + "||" + f.viewModel.getSingleBook().getValue().getFilesizeString(), row(rows, 0));
    }

    @Test
    public void aFileOverTheMailLimitShowsTheTooBigNote() throws Exception {
        // The stand-in's largest file, over its mail limit.
        SingleItemFragment f = details("Достоевский", 0);
        RecyclerView rows = sheet(f.binding.sendToButton);

        // For this book the first row is email, with the too-big note in the middle and no size.
        assertEquals(app.getString(R.string.email) + "|(" + app.getString(R.string.file_too_big_for_mail) + ")|", row(rows, 0));
    }

    @Test
    public void saveToggles() throws Exception {
        SingleItemFragment f = details("Moby-Dick", 0);
        assertEquals(View.VISIBLE, f.binding.logoImageView.getVisibility());

        f.binding.logoImageView.performClick();
        // The icon swaps as soon as it is clicked; the server request is awaited separately
        // afterwards.
        assertEquals(View.VISIBLE, f.binding.logoImageViewActive.getVisibility());
        // Request log entries are a method and a path, and 4 is the id of the Moby-Dick result.
        await(() -> server.requests().contains("GET /eapi/user/book/4/save"));

        f.binding.logoImageViewActive.performClick();
        assertEquals(View.VISIBLE, f.binding.logoImageView.getVisibility());
        await(() -> server.requests().contains("GET /eapi/user/book/4/unsave"));
    }

    @Test
    public void shareOpensTheChooser() throws Exception {
        SingleItemFragment f = details("Moby-Dick", 0);
        f.binding.shareBookIcon.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, and its text holds the title, a
        // newline and "ID: 4".
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Moby-Dick\nID: 4"));
    }

    @Test
    public void readOnlineSelectsTheReaderWithTheUrl() throws Exception {
        // A text file, which the stand-in offers for reading online.
        SingleItemFragment f = details("Frankenstein", 0);
        String url = f.viewModel.getSingleBook().getValue().getReadOnlineUrl();
        assertEquals(View.VISIBLE, f.binding.readOnlineWebViewButton.getVisibility());

        f.binding.readOnlineWebViewButton.performClick();

        await(() -> activity.findViewById(R.id.webViewReader) != null);
        // Reading online must switch the bottom navigation to reader_page and load the book's
        // readOnlineUrl in the reader's WebView.
        assertEquals(R.id.reader_page, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertEquals(url, shadowOf((WebView) activity.findViewById(R.id.webViewReader)).getLastLoadedUrl());
    }

    @Test
    public void similarBookOpensItsDetailsFromTheServer() throws Exception {
        SingleItemFragment f = details("Moby-Dick", 0);
        // Recommendations arrive after the details, so the first holder is awaited.
        await(() -> f.binding.recyclerRecommendations.findViewHolderForAdapterPosition(0) != null);

        f.binding.recyclerRecommendations.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The shown() != f check makes sure a new fragment replaced this one, rather than matching
        // the old one.
        await(() -> shown() != f && shown() instanceof SingleItemFragment
                && ((SingleItemFragment) shown()).viewModel.getSingleBook().getValue() != null);
        SingleItemFragment similar = (SingleItemFragment) shown();
        // The similar book's details must be fetched from the server by id 3 and that book's hash.
        assertTrue(server.requests().contains("GET /eapi/book/3/" + similar.viewModel.getSingleBook().getValue().getHash()));
        assertEquals("Frankenstein", similar.binding.titleText.getText().toString());
    }

    @Test
    public void showAllOpensTheSimilarBooks() throws Exception {
        SingleItemFragment f = details("Moby-Dick", 0);
        // The show-all link is clicked only after bottomConstraint is visible.
        await(() -> f.binding.bottomConstraint.getVisibility() == View.VISIBLE);

        f.binding.showAllLinkRecommendations.performClick();

        await(() -> nav().getCurrentDestination().getId() == R.id.expandedListFragment);
        // The expanded list must receive index 3 and the current book's id 4 as its arguments.
        assertEquals(3, nav().getCurrentBackStackEntry().getArguments().getInt("index"));
        assertEquals(4, nav().getCurrentBackStackEntry().getArguments().getInt("id"));
    }
}
