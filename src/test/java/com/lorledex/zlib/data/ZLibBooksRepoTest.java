package com.lorledex.zlib.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorledex.zlib.ZlibApp;
import com.lorledex.zlib.data.models.ZLibBook;
import com.lorledex.zlib.data.models.ZLibBooksListing;
import com.lorledex.zlib.data.models.ZLibUserListing;

import events.EventDispatcher;

import injection.AppEvent;
import injection.BaseComponent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

import stubserver.StubServer;

/**
 * The repository from the app's own graph (ZlibApp.component) against the catalogue server
 * stand-in: the form fields and headers it sends are the ones ZLibApi declares, and server errors
 * come back as app events.
 */
@RunWith(RobolectricTestRunner.class)
public class ZLibBooksRepoTest {
    private StubServer server;
    private BaseComponent component;
    private BooksRepo repo;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        ZlibApp app = (ZlibApp) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        component = app.component;
        // What the splash screen does once a host answers: point the direct Retrofit at it.
        Retrofit retrofit = component.retrofit();
        Field baseUrl = Retrofit.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        baseUrl.set(retrofit, HttpUrl.parse(server.baseUrl()));
        repo = component.booksRepo();
    }

    @After
    public void stop() {
        server.stop();
    }

    private List<AppEvent> listen(Class<? extends AppEvent> type) {
        List<AppEvent> events = new ArrayList<>();
        component.eventDispatcher().register(JvmClassMappingKt.getKotlinClass(type), events::add);
        return events;
    }

    private ZLibUserListing signIn(String email, String password) {
        Response<ZLibUserListing> response = repo.login(email, password).blockingFirst();
        assertTrue(response.isSuccessful());
        repo.setUser(response.body().getUser());
        return response.body();
    }

    @Test
    public void searchSendsTheQuery() {
        ZLibBooksListing listing = repo.bookListing(
                BooksRepo.Query.Companion.builder().message("Pride").build()).blockingFirst();
        assertEquals(1, listing.getSuccess());
        assertFalse(listing.getBooks().isEmpty());
        for (ZLibBook book : listing.getBooks()) {
            assertTrue(book.getTitle(), book.getTitle().contains("Pride"));
        }
        assertTrue(server.requests().contains("POST /eapi/book/search"));
    }

    @Test
    public void profileUpdateSendsNameAndKindleMailUnderTheirOwnFields() {
        server.addUser("reader@example.org", "secret12", "Reader");
        signIn("reader@example.org", "secret12");
        assertEquals("reader@example.org", repo.getProfile().blockingFirst().getUser().getEmail());

        Response<ZLibUserListing> updated = repo.updateProfileInfo(
                "reader@example.org", "", "New Name", "reader@kindle.example.org", null).blockingFirst();

        assertTrue(updated.isSuccessful());
        assertEquals("New Name", updated.body().getUser().getName());
        assertEquals("reader@kindle.example.org", updated.body().getUser().getKindle());
    }

    @Test
    public void recoveryCodeIsSentAsVerifyCode() {
        server.addUser("lost@example.org", "secret12", "Lost");
        assertTrue(repo.confirmUserData(VerifyAction.PASSWORD_RECOVERY.toString(), "lost@example.org", null, null)
                .blockingFirst().isSuccessful());
        String code = server.lastCode("lost@example.org");
        assertNotNull(code);

        Response<ZLibUserListing> recovered = repo.recoverPassword("lost@example.org", code).blockingFirst();

        assertTrue(recovered.isSuccessful());
        assertEquals("lost@example.org", recovered.body().getUser().getEmail());
    }

    @Test
    public void serverErrorBecomesAnErrorEvent() {
        server.addUser("reader@example.org", "secret12", "Reader");
        List<AppEvent> errors = listen(AppEvent.Error.class);

        Response<ZLibUserListing> response = repo.login("reader@example.org", "wrong-password").blockingFirst();

        assertFalse(response.isSuccessful());
        assertEquals(1, errors.size());
        assertEquals("Incorrect e-mail or password.", ((AppEvent.Error) errors.get(0)).getValue());
    }

    @Test
    public void rejectedSessionBecomesALogOutEvent() {
        component.sharedPreferences().edit().putInt("user_id", 41).putString("remix_userkey", "stale").apply();
        List<AppEvent> logOuts = listen(AppEvent.LogOut.class);

        try {
            repo.getProfile().blockingFirst();
            fail("the server accepted a stale session");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }

        assertEquals(1, logOuts.size());
    }
}
