/*
 * Exercises each job of the profile tab through MainActivity for a signed-in user whose language
 * is fixed to English. Each test checks the effect where it lands: on the server through the app's
 * own repository, in shared preferences, in started intents or in dialogs. openProfile builds the
 * activity, moves to the profile tab and waits for the user's data; openSettings then opens the
 * settings icon and one settings button. Text is set on fields directly so their watchers fire,
 * and clicks assert that a listener handled them.
 */
package com.lorledex.zlib.ui.profile;

import static com.lorledex.zlib.ui.Ui.await;
import static com.lorledex.zlib.ui.Ui.settle;
import static com.lorledex.zlib.ui.Ui.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.lorledex.zlib.R;
import com.lorledex.zlib.ZlibApp;
import com.lorledex.zlib.data.BooksRepo;
import com.lorledex.zlib.data.models.ZLibUser;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.main.MainActivity;
import com.lorledex.zlib.ui.splash.SplashActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import locale.LocaleHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile tab's jobs, from MainActivity's bottom navigation against the server
 * stand-in, with a signed-in user as the splash leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabTest extends ServerTest {
    /**
     * Numbers the addresses profile1, profile2 and so on across the class, so each test signs in a
     * distinct user; the email-change tests reuse the current number for the new address.
     */
    private static int users;
    private ZlibApp app;
    private SharedPreferences prefs;
    private String email;
    private int userId;
    private MainActivity activity;

    @Before
    public void signIn() throws Exception {
        app = (ZlibApp) RuntimeEnvironment.getApplication();
        step();
        email = "profile" + (++users) + "@example.org";
        userId = Ui.signInPastSplash(server, email);
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Set before any activity starts so the English strings asserted below match; commit
        // writes it synchronously.
        prefs.edit().putString("language", "en").commit();
    }

    /** MainActivity as the splash starts it, on the profile tab, once the user has loaded. */
    private void openProfile() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        settle(10);
        click(R.id.profile_page);
        // The greeting and the download count are both filled from the loaded user, so waiting on
        // them means the profile data has arrived.
        await(() -> text(R.id.hello_text) != null && text(R.id.hello_text).length() > 0
                && text(R.id.downloads_count).length() > 0);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        View v = view(id);
        // Null when the view is absent, so callers can await a screen's appearance instead of
        // failing on a cast.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private void click(int id) throws InterruptedException {
        // performClick returns true only when a click listener ran, so a button without a handler
        // fails here instead of doing nothing; settle then lets the resulting work finish.
        assertTrue(view(id).performClick());
        settle(10);
    }

    private void type(int id, String value) {
        ((EditText) view(id)).setText(value);
    }

    private void openSettings(int button) throws InterruptedException {
        openProfile();
        click(R.id.settings_icon);
        click(button);
    }

    private ZLibUser serverUser() {
        // Reads the profile from the server through the app's repository, blocking until the first
        // emission, so checks see the server's state rather than the screen's.
        return app.component.booksRepo().getProfile().blockingFirst().getUser();
    }

    @Test
    public void profileShowsTheStandInsUser() throws Exception {
        openProfile();

        assertEquals("Reader", text(R.id.hello_text));
        assertEquals(app.getString(R.string.basic_account), text(R.id.status_text));
        // The basic plan allows 10 downloads a day, so a new user shows 0/10, and the
        // unconfirmed-mail notice stays hidden.
        assertEquals("0/10", text(R.id.downloads_count));
        assertEquals(View.GONE, view(R.id.mail_conf_notifier).getVisibility());
        await(() -> "10".equals(text(R.id.table_daily_downloads_columnbasic)));
        assertEquals("up to 100", text(R.id.table_daily_downloads_columnpremium));
    }

    @Test
    public void nameAndPasswordReachTheServerAsThemselves() throws Exception {
        openSettings(R.id.manage_account_button);
        await(() -> email.equals(text(R.id.email_edittext)));

        type(R.id.name_edittext, "Renamed");
        click(R.id.edit_details_button);
        await(() -> "Renamed".equals(serverUser().getName()));
        assertEquals(email, serverUser().getEmail());

        type(R.id.new_password_edittext, "another12");
        type(R.id.repeat_password_edittext, "another12");
        click(R.id.edit_password_button);
        BooksRepo repo = app.component.booksRepo();
        // The new password is proven by logging in with it; the name set before must be untouched
        // by the password change.
        await(() -> repo.login(email, "another12").blockingFirst().isSuccessful());
        assertEquals("Renamed", serverUser().getName());
    }

    @Test
    public void emailChangeIsConfirmedWithTheMailedCode() throws Exception {
        openSettings(R.id.manage_account_button);
        await(() -> email.equals(text(R.id.email_edittext)));
        String newEmail = "moved" + users + "@example.org";

        type(R.id.email_edittext, newEmail);
        click(R.id.edit_details_button);
        // Changing the address opens the code screen and has the server record a code for the new
        // address.
        await(() -> view(R.id.digit1) != null && server.lastCode(newEmail) != null);
        assertEquals(newEmail, text(R.id.mailText));
        String code = server.lastCode(newEmail);
        // Each of the four code characters goes into its own field, digit1 to digit4.
        for (int i = 0; i < 4; i++) {
            type(new int[] {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4}[i], code.substring(i, i + 1));
        }

        await(() -> newEmail.equals(serverUser().getEmail()));
        // The code screen closes once the address is confirmed.
        await(() -> view(R.id.digit1) == null);
    }

    @Test
    public void kindleMailIsSaved() throws Exception {
        openSettings(R.id.kindle_email_button);

        type(R.id.kindle_edittext, "reader@kindle.example.org");
        click(R.id.edit_details_button);

        await(() -> "reader@kindle.example.org".equals(serverUser().getKindle()));
    }

    @Test
    public void arabicSwitchesTheLanguageAndTheLayoutDirection() throws Exception {
        openSettings(R.id.language_button);
        RecyclerView list = (RecyclerView) view(R.id.recycler_languages);
        await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Picks the row whose radio label is that language's own name.
            if ("العربية".contentEquals(((TextView) row.findViewById(R.id.radio)).getText())) {
                row.performClick();
            }
        }
        settle(10);

        try {
            assertEquals("ar", prefs.getString("language", null));
            // The choice is stored in preferences, becomes the default locale and flips the window
            // to right-to-left, and the language list is closed afterward.
            assertEquals("ar", Locale.getDefault().getLanguage());
            assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
            assertNull(view(R.id.recycler_languages));
        } finally {
            // The app's locale holder outlives this test in the sandbox: give the next tests theirs.
            LocaleHelper.INSTANCE.setLocale(Locale.ENGLISH);
        }
    }

    @Test
    public void logOutRestartsAtTheSplashWithoutTheUser() throws Exception {
        openSettings(R.id.logout_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);

        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming starts a new activity; waiting for it gives the logout work time to finish.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored user id and key must both be gone, so the splash finds no signed-in user.
        assertFalse(prefs.contains("user_id"));
        assertFalse(prefs.contains("remix_userkey"));
    }

    @Test
    public void contactMessageGoesToTheSupportAddress() throws Exception {
        openSettings(R.id.contact_button);

        type(R.id.subject_edittext, "Missing book");
        type(R.id.message_edittext, "Please add it.");
        click(R.id.send_button);

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The recipient is the support address stored in preferences, or the built-in one when
        // none is stored.
        assertEquals("mailto:" + prefs.getString("support", app.getString(R.string.support_email)), mail.getDataString());
        assertEquals("Missing book", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Please add it.", mail.getStringExtra(Intent.EXTRA_TEXT));
        // After sending, a dialog confirms that the message went out.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.feedback_sent_header));
    }

    @Test
    public void aDonationRowOpensItsDetails() throws Exception {
        // Two donations, of 5 and 20; row 1 must be the one of 20.
        server.donate(userId, 5);
        server.donate(userId, 20);
        openProfile();
        click(R.id.donations_active);
        RecyclerView list = (RecyclerView) view(R.id.recycler_donations);
        await(() -> list.getChildCount() == 2);

        list.getChildAt(1).performClick();
        settle(10);

        Dialog dialog = ShadowDialog.getLatestDialog();
        DateTimeFormatter format = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // Dates use day/month/year; a donation made today expires 31 days later.
        assertEquals(LocalDate.now().format(format), ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("$20", ((TextView) dialog.findViewById(R.id.amount_value)).getText().toString());
        assertEquals(LocalDate.now().plusDays(31).format(format),
                ((TextView) dialog.findViewById(R.id.expiration_value)).getText().toString());
    }

    // The rules the jobs rest on.

    @Test
    public void codeEntryKeepsDigitsAndMovesOn() throws Exception {
        openSettings(R.id.manage_account_button);
        await(() -> email.equals(text(R.id.email_edittext)));
        type(R.id.email_edittext, "typed" + users + "@example.org");
        click(R.id.edit_details_button);
        await(() -> view(R.id.digit1) != null);

        type(R.id.digit1, "x");
        // A non-digit is dropped and focus stays on the first field; a digit is kept and focus
        // moves to the next one.
        assertEquals("", text(R.id.digit1));
        assertTrue(view(R.id.digit1).isFocused());
        type(R.id.digit1, "7");
        assertEquals("7", text(R.id.digit1));
        assertTrue(view(R.id.digit2).isFocused());
    }

    @Test
    public void passwordsMustMatchBeforeAnythingIsSent() throws Exception {
        openSettings(R.id.manage_account_button);
        // Requests logged so far; only those made after this point are searched for the update
        // call.
        int before = server.requests().size();

        type(R.id.new_password_edittext, "another12");
        type(R.id.repeat_password_edittext, "another13");
        click(R.id.edit_password_button);

        assertEquals(app.getString(R.string.passwords_not_maching),
                ((TextInputLayout) view(R.id.new_password_edit_field)).getError().toString());
        settle(10);
        // settle first lets any queued request reach the server, so its absence means none was
        // sent.
        assertFalse(server.requests().subList(before, server.requests().size()).contains("POST /eapi/user/update"));
    }

    @Test
    public void increaseLimitScreenListsThePlanLimits() throws Exception {
        openProfile();
        click(R.id.increase_limit_helper_text);
        await(() -> view(R.id.increase_limit_text2) != null);

        assertEquals("Basic: 10 downloads a day\n\nPremium: 100 downloads a day for 30 days after a donation\n\n",
                text(R.id.increase_limit_text2));
    }
}
