/*
 * Robolectric tests that sign a user in through Ui.signInPastSplash, open MainActivity against the
 * ServerTest server, trigger one action and wait with await for the visible result. The action is
 * an item action, a live data value, a dispatched app event or a broadcast. The result is checked
 * as a dialog, a navigation destination, a queued download with the auth headers, a notification
 * or a WebView load. Between tests they share a static sign-in counter and one temporary storage
 * root. A DownloadManager shadow supplies the media type the update download needs to open. A
 * loopback SOCKS5 relay stands where the Tor client connects.
 */
package com.lorledex.zlib.ui.main;

import static com.lorledex.zlib.ui.Ui.await;
import static com.lorledex.zlib.ui.Ui.settle;
import static com.lorledex.zlib.ui.Ui.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import com.lorledex.zlib.R;
import com.lorledex.zlib.ZlibApp;
import com.lorledex.zlib.data.db.RoomMinBook;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.main.viewModel.NotificationData;
import com.lorledex.zlib.ui.splash.SplashActivity;

import injection.AppEvent;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import retrofit2.Retrofit;

/**
 * The main screen's jobs, started the way the splash starts MainActivity (a signed-in user, the
 * host that answered stored as LAST_HOST and set on Retrofit) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.DownloadsWithMediaType.class)
public class MainActivityTest extends ServerTest {
    /** Robolectric's download rows have no media type column; the system fills it from the answer. */
    @Implements(DownloadManager.class)
    public static class DownloadsWithMediaType extends ShadowDownloadManager {
        /**
         * Returns the APK media type for any id, so the view intent built after the update
         * download completes carries exactly this type.
         */
        @Implementation
        protected String getMimeTypeForDownloadedFile(long id) {
            return "application/vnd.android.package-archive";
        }
    }

    /**
     * Pre-incremented before each sign-in, so successive tests sign in as reader1, reader2 and so
     * on, never reusing an address while the class stays loaded.
     */
    private static int users;
    /**
     * Created once for the class and set as both the external storage root and the public
     * directory root before every test.
     */
    private static Path storage;
    private ZlibApp app;
    /**
     * Default preferences, from which the tests read the values the app stores: user_id,
     * remix_userkey, url_state, LAST_HOST, support and redirector_host.
     */
    private SharedPreferences prefs;

    @BeforeClass
    public static void makeStorage() throws Exception {
        storage = Files.createTempDirectory("storage");
    }

    @Before
    public void signIn() throws Exception {
        app = (ZlibApp) RuntimeEnvironment.getApplication();
        // The application must be fetched first, because the preferences read on the next line
        // belong to it.
        Ui.signInPastSplash(server, "reader" + (++users) + "@example.org");
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // One shared storage root, as on a device (Robolectric keeps public folders elsewhere), the
        // same in every test since FileProvider caches its roots.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // Both roots point at the same folder, so the Download folder reached through
        // getExternalStoragePublicDirectory and through getExternalStorageDirectory lies under one
        // tree.
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
    }

    private static void idle(Duration step) {
        // With Duration.ZERO this runs only the main-thread tasks already due, without moving the
        // clock; the tests use it to deliver posted observer and notification updates.
        shadowOf(Looper.getMainLooper()).idleFor(step);
    }

    private MainActivity open(Intent intent) throws InterruptedException {
        // setup() drives the activity to resumed and visible. The controller is dropped, so no
        // test here destroys the activity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The view model holds errors back for its first 3 s: let the start-up loads settle.
        settle(40);
        return controller.get();
    }

    private MainActivity open() throws InterruptedException {
        return open(new Intent(app, MainActivity.class));
    }

    private static TextView dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Returns null if the latest dialog has no view with this id, and the callers' getText()
        // would then fail.
        return dialog.findViewById(id);
    }

    private RoomMinBook aBook() {
        // Blocks for the first emission of the most-popular list and takes its head; it throws if
        // the server returns an empty list.
        return app.component.booksRepo().booksMostPopular().blockingFirst().get(0);
    }

    @Test
    public void unauthorisedAnswerRestartsAtSplash() throws Exception {
        // The wrong key is committed before the activity is built, so its first authenticated
        // request is refused. The activity is built directly rather than through open(), so there
        // is no settling wait.
        prefs.edit().putString("remix_userkey", "not-the-key").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A refused key is expected to be wiped, so the splash starts from a signed-out state.
        assertFalse(prefs.contains("remix_userkey"));
    }

    @Test
    public void serverErrorOpensTheErrorDialog() throws Exception {
        MainActivity activity = open();

        // The item action reads the hash from index 2 and the id from index 4. "nohash" and 999999
        // match no book, and the server answers with the message checked below.
        activity.onItemAction(Arrays.asList("", "", "nohash", "", "999999"));

        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(R.id.errorDialogFragment,
                Navigation.findNavController(activity, R.id.main_lib_host).getCurrentDestination().getId());
        assertEquals("There is no such book.", dialogText(R.id.error_message).getText().toString());
    }

    @Test
    public void shortKindleErrorShowsTheKindleHelp() throws Exception {
        MainActivity activity = open();

        // Setting the error directly skips the network. The expected text is the message followed
        // by kindle_helper_text.
        activity.viewModel.getError().setValue("See howtokindle.php");

        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("See howtokindle.php" + app.getString(R.string.kindle_helper_text),
                dialogText(R.id.error_message).getText().toString());
    }

    @Test
    public void bookDownloadIsEnqueuedWithTheAuthHeaders() throws Exception {
        MainActivity activity = open();
        RoomMinBook book = aBook();

        activity.onItemAction(Arrays.asList("", "", book.getHash(), "", String.valueOf(book.getId())));

        // Waits until exactly one request is queued; a second enqueue would make this wait time
        // out.
        await(() -> shadowOf(activity.manager).getRequestCount() == 1);
        // Robolectric's download ids count from 0.
        DownloadManager.Request request = shadowOf(activity.manager).getRequest(0);
        List<Pair<String, String>> headers = shadowOf(request).getRequestHeaders();
        int userId = prefs.getInt("user_id", 0);
        String key = prefs.getString("remix_userkey", "");
        assertTrue(headers.contains(Pair.create("remix-userid", String.valueOf(userId))));
        assertTrue(headers.contains(Pair.create("remix-userkey", key)));
        // The cookie carries the same pair as the headers, in the form remix_userId=<id>;
        // remix_userkey=<key>.
        assertTrue(headers.contains(Pair.create("Cookie", "remix_userId=" + userId + "; remix_userkey=" + key)));
        // Only the dl/<id>/ prefix is fixed; the rest of the path is not checked.
        assertTrue(shadowOf(request).getUri().toString().startsWith(server.baseUrl() + "dl/" + book.getId() + "/"));
    }

    /** MainActivity once its update check has had the stand-in's answer. */
    private MainActivity openWithUpdateCheck() throws Exception {
        // The reset makes getLatestDialog report only a dialog shown by this opening's update
        // check.
        ShadowDialog.reset();
        // Request indexes before this point are skipped, so a check made by an earlier test cannot
        // satisfy the wait.
        int before = server.requests().size();
        MainActivity activity = open();
        await(() -> server.requests().subList(before, server.requests().size()).contains("GET /eapi/info/android-app"));
        // The check calls back on the main thread right after reading the answer.
        for (int i = 0; i < 10; i++) {
            // Ten rounds of a 20 ms sleep and a zero-length idle give the background reply time to
            // post to the main thread, then run the posted callback.
            Thread.sleep(20);
            idle(Duration.ZERO);
        }
        return activity;
    }

    @Test
    public void updateIsOfferedForAHigherVersionAndItsDownloadOpensWhenComplete() throws Exception {
        // 1.11.10 with build 114 is above the 1.11.3 and 113 restored in finally, so only this
        // test sees an update offered.
        server.setAppVersion("1.11.10", 114);
        MainActivity activity;
        try {
            activity = openWithUpdateCheck();
        } finally {
            server.setAppVersion("1.11.3", 113);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The positive button starts the download, and the view model publishes its id once it is
        // enqueued.
        await(() -> activity.viewModel.getUpdateDownloadId().getValue() != null);
        long id = activity.viewModel.getUpdateDownloadId().getValue();
        DownloadManager.Request request = shadowOf(activity.manager).getRequest(id);
        assertEquals(server.baseUrl() + "app.apk", shadowOf(request).getUri().toString());
        // The destination name is the app name string plus version, underscore and build, for
        // example <name>1.11.10_114.apk.
        assertEquals(app.getString(R.string.zlibrary_apk_name) + "1.11.10_114.apk",
                shadowOf(request).getDestination().getLastPathSegment());
        assertTrue(shadowOf(request).getRequestHeaders().contains(
                Pair.create("remix-userid", String.valueOf(prefs.getInt("user_id", 0)))));

        // The completion broadcast carries the stored id, so the activity matches it to the update
        // download and opens the file.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The file is shared through the <package>.provider content authority, not as a file URI.
        assertEquals(app.getPackageName() + ".provider", view.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", view.getType());
    }

    @Test
    public void readerLoadsTheUrlWithTheAuthHeadersAndGoesFullscreenOnScroll() throws Exception {
        MainActivity activity = open();
        // The most popular book is a text file, which the stand-in offers for reading online.
        RoomMinBook book = aBook();
        String url = app.component.booksRepo().singleBookFromRemote(book.getId(), book.getHash()).blockingFirst()
                .getReadOnlineUrl();
        // Nothing read yet: the empty state's button leads to the library.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.reader_page);
        // Waits for the reader page's empty state to be inflated before checking it.
        await(() -> activity.findViewById(R.id.bookSearchButton) != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyContainer).getVisibility());
        activity.findViewById(R.id.bookSearchButton).performClick();
        // The empty state's button switches the bottom navigation to the library page.
        await(() -> activity.binding.bottomNavigation.getSelectedItemId() == R.id.library_page);

        activity.openReadOnline(url);
        // Both conditions are needed: the WebView appears before the URL is loaded into it.
        await(() -> activity.findViewById(R.id.webViewReader) != null
                && url.equals(shadowOf((WebView) activity.findViewById(R.id.webViewReader)).getLastLoadedUrl()));

        WebView web = activity.findViewById(R.id.webViewReader);
        assertEquals(String.valueOf(prefs.getInt("user_id", 0)),
                shadowOf(web).getLastAdditionalHttpHeaders().get("remix-userid"));
        assertEquals(prefs.getString("remix_userkey", ""),
                shadowOf(web).getLastAdditionalHttpHeaders().get("remix-userkey"));
        // The opened URL is saved as url_state.
        assertEquals(url, prefs.getString("url_state", null));

        // The page's script interface is registered under the name "Android". Calling it directly
        // stands for scroll events coming from the page.
        bridge.JsBridge bridge = (bridge.JsBridge) shadowOf(web).getJavascriptInterface("Android");
        bridge.onScrollDown(120);
        // A downward scroll of 120 hides the bottom navigation, and an upward scroll of 10 shows
        // it again.
        await(() -> activity.binding.bottomNavigation.getVisibility() == View.GONE);
        bridge.onScrollUp(10);
        await(() -> activity.binding.bottomNavigation.getVisibility() == View.VISIBLE);
    }

    @Test
    public void openingSyncsTheAccountAndServiceData() throws Exception {
        int before = server.requests().size();
        open();
        List<String> calls = Arrays.asList("GET /eapi/info/extensions", "GET /eapi/info/languages",
                "GET /eapi/book/most-popular", "GET /eapi/book/recently", "GET /eapi/user/book/recommended",
                "GET /eapi/user/book/saved", "GET /eapi/user/book/downloaded", "GET /eapi/user/profile",
                "GET /eapi/info/plans", "GET /eapi/user/donations", "GET /eapi/info/domains", "GET /eapi/info",
                "GET /eapi/info/service");
        // containsAll ignores order and repeats, so the start-up loads may run in parallel and in
        // any order.
        await(() -> server.requests().subList(before, server.requests().size()).containsAll(calls));
        await(() -> prefs.contains("support") && prefs.contains("redirector_host"));
        // After the sync the redirector host is the server's own base URL.
        assertEquals(server.baseUrl(), prefs.getString("redirector_host", null));
    }

    @Test
    public void confirmationReminderIsShownWhenAsked() throws Exception {
        // With the confirmation flag set, the activity shows the info dialog that names the
        // signed-in address and carries the first-greeting title.
        open(new Intent(app, MainActivity.class).putExtra(MainActivity.NEED_MAIL_CONFIRMATION, true));
        await(() -> ShadowDialog.getLatestDialog() != null
                && dialogText(R.id.info_message).getText().toString().contains("@example.org"));
        assertEquals(app.getString(R.string.first_greeting), dialogText(R.id.info_title).getText().toString());
    }

    @Test
    public void appEventsAreRouted() throws Exception {
        MainActivity activity = open();
        // MailChanged opens the info dialog with the new address.
        app.component.eventDispatcher().dispatch(new AppEvent.MailChanged("new@example.org"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText(R.id.info_message).getText().toString().contains("new@example.org"));
        // Popping the back stack closes the info dialog's destination before the error part of
        // this test.
        Navigation.findNavController(activity, R.id.main_lib_host).popBackStack();

        // An error arriving on a network thread opens the error dialog with the server's text.
        ShadowDialog.reset();
        // Dispatching from another thread checks that the error still reaches the UI. join() makes
        // sure the dispatch has returned before the wait starts.
        Thread error = new Thread(() -> app.component.eventDispatcher().dispatch(new AppEvent.Error("Try again later.")));
        error.start();
        error.join();
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Try again later.", dialogText(R.id.error_message).getText().toString());
    }

    @Test
    public void errorsShowAgainAfterMaintenanceIsLeft() throws Exception {
        MainActivity activity = open();
        RoomMinBook book = aBook();
        // finally turns maintenance off again even if the wait fails, so later requests in this
        // and other tests get normal answers.
        server.setMaintenance(true);
        try {
            activity.onItemAction(Arrays.asList("", "", book.getHash(), "", String.valueOf(book.getId())));
            await(() -> activity.binding.maintenanceContainer.getVisibility() == View.VISIBLE);
        } finally {
            server.setMaintenance(false);
        }
        // A maintenance answer swaps in the maintenance view instead of a dialog.
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
        // The button hides the maintenance view and brings the navigation back at once, with no
        // wait needed.
        activity.binding.searchBooksButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());

        ShadowDialog.reset();
        // With maintenance left, the same failing lookup as in the error-dialog test shows a
        // dialog again.
        activity.onItemAction(Arrays.asList("", "", "nohash", "", "999999"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("There is no such book.", dialogText(R.id.error_message).getText().toString());
    }

    /**
     * A plain SOCKS5 listener where the app's Tor client looks for one (127.0.0.1:9050): it notes the
     * host asked for and joins every connection to the server stand-in.
     */
    private static final class Socks implements AutoCloseable {
        /**
         * Concurrent, since each relay thread adds to it.
         */
        final Set<String> hosts = ConcurrentHashMap.newKeySet();
        /**
         * Bound when the object is built, on loopback port 9050 with a backlog of 50. Construction
         * throws if the port is taken.
         */
        private final ServerSocket listener = new ServerSocket(9050, 50, InetAddress.getByName("127.0.0.1"));

        Socks(int port) throws IOException {
            // Each accepted connection gets its own relay thread, so several app connections can
            // run at once.
            Thread accept = new Thread(() -> {
                try {
                    while (true) {
                        Socket client = listener.accept();
                        new Thread(() -> relay(client, port)).start();
                    }
                } catch (IOException closed) {
                    // close() ends the listener
                }
            });
            // Daemon, so a blocked accept cannot keep the JVM alive.
            accept.setDaemon(true);
            accept.start();
        }

        /**
         * Speaks only the SOCKS5 subset the client needs: it offers no authentication and answers
         * every request as a connect to the server port.
         */
        private void relay(Socket client, int port) {
            try (client; Socket target = new Socket("127.0.0.1", port)) {
                DataInputStream in = new DataInputStream(client.getInputStream());
                OutputStream out = client.getOutputStream();
                // The version byte is read and not checked.
                in.readUnsignedByte();
                // The next byte counts the offered methods, which are read and skipped.
                in.readFully(new byte[in.readUnsignedByte()]);
                // Version 5, method 0: no authentication, whatever the client offered.
                out.write(new byte[] {5, 0});
                // Version, command, reserved byte and address type; the command is not checked.
                byte[] request = new byte[4];
                in.readFully(request);
                // Address type 3 is a name with a length byte first, 4 is a 16-byte IPv6 address,
                // and anything else is read as 4 IPv4 bytes.
                byte[] host = new byte[request[3] == 3 ? in.readUnsignedByte() : request[3] == 4 ? 16 : 4];
                in.readFully(host);
                // The requested port is ignored, because every connection goes to the server.
                in.readUnsignedShort();
                // Names are stored as sent, addresses as dotted or colon text; the Tor test checks
                // these.
                hosts.add(request[3] == 3 ? new String(host, StandardCharsets.US_ASCII) : InetAddress.getByAddress(host).getHostAddress());
                // Success reply with a zero IPv4 address and port zero.
                out.write(new byte[] {5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                // The server-to-client copy runs on a second thread and closes the client when the
                // server side ends.
                Thread back = new Thread(() -> {
                    try (client) {
                        target.getInputStream().transferTo(out);
                    } catch (IOException closed) {
                        // the other side ended the connection
                    }
                });
                back.start();
                // The client-to-server copy runs here. When it ends, the resources close both
                // sockets.
                in.transferTo(target.getOutputStream());
            } catch (IOException closed) {
                // the other side ended the connection
            }
        }

        @Override
        public void close() throws IOException {
            // Closing the listener makes accept throw, which ends the accept loop.
            listener.close();
        }
    }

    @Test
    public void torDownloadStreamsThroughTheTorClientWithItsNotification() throws Exception {
        // try-with-resources frees port 9050 even if an assertion fails.
        try (Socks socks = new Socks(server.port())) {
            // No clearnet host answers, so the splash takes the onion host and the Tor client.
            Ui.hosts("http://127.0.0.1:1/");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = Ui.nextStarted(splash);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The host that answered and was stored is an onion host.
            assertTrue(prefs.getString("LAST_HOST", "").contains(".onion"));
            MainActivity activity = open(next);
            RoomMinBook book = aBook();
            File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            // The file name prefix is the title with \ / : * ? " < > | removed, plus a dot; for
            // example "A/B: C?" becomes "AB C.", with any extension after it.
            String name = book.getTitle().replaceAll("[\\\\/:*?\"<>|]", "") + ".";

            activity.onItemAction(Arrays.asList("", "", book.getHash(), "", String.valueOf(book.getId())));

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            String complete = app.getString(R.string.download_complete);
            // Waits for a notification whose text is download_complete.
            await(() -> shadowOf(manager).getAllNotifications().stream()
                    .anyMatch(n -> complete.equals(String.valueOf(shadowOf(n).getContentText()))));
            // The download is not handed to DownloadManager; the app streams it itself.
            assertEquals(0, shadowOf(activity.manager).getRequestCount());
            assertTrue(socks.hosts.stream().anyMatch(host -> host.endsWith(".onion")));
            // Both an onion host and hidden-mirror.example must have been requested through the
            // relay.
            assertTrue(socks.hosts.contains("hidden-mirror.example"));
            File[] files = downloads.listFiles((folder, file) -> file.startsWith(name));
            // Exactly one file with this prefix exists, and it is not empty.
            assertEquals(1, files.length);
            assertTrue(files[0].length() > 0);
        }
    }

    @Test
    public void downloadNotificationShowsProgressThenTheOpenAction() throws Exception {
        MainActivity activity = open();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // NotificationData with id 7, no folder and progress 0 is expected to give an
        // indeterminate bar. Each later value reuses id 7, so it replaces the same notification.
        activity.viewModel.getNotification().setValue(new NotificationData(7, null, 0));
        // The posted notification update is run before reading it back.
        idle(Duration.ZERO);
        Notification started = shadowOf(manager).getNotification(7);
        assertTrue(shadowOf(started).isIndeterminate());

        // At 40 the bar becomes determinate and shows 40.
        activity.viewModel.getNotification().setValue(new NotificationData(7, null, 40));
        idle(Duration.ZERO);
        Notification running = shadowOf(manager).getNotification(7);
        assertFalse(shadowOf(running).isIndeterminate());
        assertEquals(40, shadowOf(running).getProgress());

        File downloads = new File(android.os.Environment.getExternalStorageDirectory(), "Download");
        // At 100 with a folder, the text turns to download_complete and a single open-location
        // action is added.
        activity.viewModel.getNotification().setValue(new NotificationData(7, downloads, 100));
        idle(Duration.ZERO);
        Notification done = shadowOf(manager).getNotification(7);
        assertEquals(app.getString(R.string.download_complete), shadowOf(done).getContentText().toString());
        assertEquals(1, done.actions.length);
        assertEquals(app.getString(R.string.download_open_location), done.actions[0].title.toString());
    }
}
