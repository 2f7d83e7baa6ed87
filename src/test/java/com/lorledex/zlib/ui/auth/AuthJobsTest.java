/*
 * Drives RegistrationActivity's email, registration, recovery, token and QR flows through its
 * views against the shared StubServer. Every test opens the activity through useServer first, so
 * its Retrofit calls reach that server. It then types into fields, clicks, and waits on the auth
 * graph's current destination or on the next started activity. Results are checked as the user_id
 * and remix_userkey in the default preferences, as field errors, or as dialog destinations. One
 * test swaps RxJava's computation scheduler for a TestScheduler to step a countdown, and the
 * @After reset puts the default back for later tests.
 */
package com.lorledex.zlib.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.CameraFrames;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorledex.zlib.R;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.auth.registration.RegistrationActivity;
import com.lorledex.zlib.ui.main.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The sign-in jobs from RegistrationActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AuthJobsTest extends ServerTest {
    private ActivityController<RegistrationActivity> controller;
    private RegistrationActivity activity;

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * The REGISTRATION extra picks the starting form, and true opens on registrationFragment.
     * Waiting until R.id.title can be found makes sure the layout exists before anything is typed.
     */
    private void open(boolean registration) throws Exception {
        Ui.useServer(server);
        controller = Robolectric.buildActivity(RegistrationActivity.class,
                new Intent().putExtra("REGISTRATION", registration)).setup();
        activity = controller.get();
        Ui.waitFor(() -> activity.findViewById(R.id.title) != null);
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.auth_host);
    }

    private boolean at(int destination) throws InterruptedException {
        // waitFor idles the main looper for up to 20 s and returns false rather than throwing if
        // the destination never comes, so callers wrap it in assertTrue.
        return Ui.waitFor(() -> nav().getCurrentDestination().getId() == destination);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Calls the first ClickableSpan's onClick directly, as a tap on the link would; it throws if
     * the text holds no such span.
     */
    private void clickSpan(int id) {
        TextView view = activity.findViewById(id);
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
    }

    private void typeCode(String code) {
        // The code needs at least four characters, one per digit field: "1234" puts 1 in digit1
        // and so on up to 4 in digit4.
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4};
        for (int i = 0; i < 4; i++) {
            type(digits[i], code.substring(i, i + 1));
        }
    }

    private CharSequence error(int field) {
        // Field errors are read from the TextInputLayout that wraps each input, not from the
        // EditText.
        return ((TextInputLayout) activity.findViewById(field)).getError();
    }

    /** Waits for MainActivity and returns its intent; the session is stored by then. */
    private Intent main() throws InterruptedException {
        Intent next = Ui.nextStarted(activity);
        // nextStarted gives null when nothing starts within its wait, and this assert turns that
        // into a failure.
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void emailSignInReachesMainAndStoresTheUser() throws Exception {
        int id = server.addUser("reader@example.com", "secret1", "Reader");
        open(false);
        type(R.id.mail, "reader@example.com");
        type(R.id.password, "secret1");
        click(R.id.mailSignInButton);
        main();
        // The defaults, 0 for user_id and null for the key, make a value that was never stored
        // fail the comparison.
        assertEquals(id, prefs().getInt("user_id", 0));
        assertEquals(server.userKey(id), prefs().getString("remix_userkey", null));
    }

    @Test
    public void registrationGoesToTheCodeScreenAndTheCodeSignsIn() throws Exception {
        open(true);
        assertTrue(at(R.id.registrationFragment));
        type(R.id.email, "new@example.com");
        type(R.id.password, "secret1");
        type(R.id.nickname, "Newcomer");
        click(R.id.activityRegistrationStartButton);
        assertTrue(at(R.id.regConfirmFragment));
        assertEquals("new@example.com", ((TextView) activity.findViewById(R.id.mailText)).getText().toString());
        // The code typed is whatever the server holds last for this address, so the test depends
        // on no fixed code.
        typeCode(server.lastCode("new@example.com"));
        main();
        // The id of a newly registered user is not known beforehand, so any positive value passes.
        assertTrue(prefs().getInt("user_id", 0) > 0);
    }

    @Test
    public void passwordRecoveryLandsOnProfileSettingsSignedIn() throws Exception {
        int id = server.addUser("forgot@example.com", "secret1", "Forgot");
        open(false);
        // The recovery link is a span inside a TextView rather than a button, hence clickSpan.
        clickSpan(R.id.passwordRecoveryTextView);
        assertTrue(at(R.id.passwordReminderFragment));
        type(R.id.mail, "forgot@example.com");
        click(R.id.SendButton);
        assertTrue(at(R.id.recoveredPassFragment));
        typeCode(server.lastCode("forgot@example.com"));
        // Recovery must start MainActivity with transition_to_profile_settings set to true.
        assertTrue(main().getBooleanExtra("transition_to_profile_settings", false));
        assertEquals(id, prefs().getInt("user_id", 0));
    }

    @Test
    public void tokenSignsIn() throws Exception {
        int id = server.addUser("token@example.com", "secret1", "Token");
        open(false);
        // This first click switches to the token screen; the same id is then that screen's submit
        // button.
        click(R.id.SignInButton);
        assertTrue(at(R.id.signinTokenFragment));
        // The token's personal domain is down, so the sign-in falls back to the server.
        type(R.id.tokenInput, server.encryptedToken(id, "localhost:1"));
        click(R.id.SignInButton);
        main();
        assertEquals(id, prefs().getInt("user_id", 0));
    }

    @Test
    public void qrCodeOfATokenSignsIn() throws Exception {
        int id = server.addUser("qr@example.com", "secret1", "Qr");
        // The token is encoded as a 300×300 matrix. The loop copies it row by row into one byte
        // per pixel at index y*300+x, with dark cells as 0 and light cells as 255.
        BitMatrix qr = new QRCodeWriter().encode(server.encryptedToken(id), BarcodeFormat.QR_CODE, 300, 300);
        byte[] picture = new byte[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                picture[y * 300 + x] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        CameraFrames.showPicture(300, 300, picture);
        open(false);
        // CAMERA is granted before the QR screen opens; the refusal test below covers the case
        // without it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(R.id.googleSignInButton);
        assertTrue(at(R.id.signinQrFragment));
        // No further click follows, so decoding the shown picture alone must lead to MainActivity.
        main();
        assertEquals(id, prefs().getInt("user_id", 0));
    }

    @Test
    public void tokenAndReminderScreensOpenTheQrScreen() throws Exception {
        open(false);
        click(R.id.SignInButton);
        assertTrue(at(R.id.signinTokenFragment));
        click(R.id.googleSignInButton);
        assertTrue(at(R.id.signinQrFragment));
        // From the QR screen, mailSignInButton leads back to the email form, and from there the
        // recovery link leads on to the reminder screen.
        click(R.id.mailSignInButton);
        assertTrue(at(R.id.signinFragment));
        clickSpan(R.id.passwordRecoveryTextView);
        assertTrue(at(R.id.passwordReminderFragment));
        click(R.id.googleSignInButton);
        assertTrue(at(R.id.signinQrFragment));
    }

    @Test
    public void unreachableServerOpensTheErrorDialog() throws Exception {
        open(false);
        // Pointing Retrofit at port 1 after the activity is open makes the sign-in request fail to
        // connect.
        Ui.useHost("http://127.0.0.1:1/");
        type(R.id.mail, "reader@example.com");
        type(R.id.password, "secret1");
        click(R.id.mailSignInButton);
        assertTrue(at(R.id.registrationErrorDialogFragment));
    }

    @Test
    public void tokenHelpLinkOpensTheQrHelpDialog() throws Exception {
        open(false);
        click(R.id.SignInButton);
        assertTrue(at(R.id.signinTokenFragment));
        click(R.id.whereIsQRLink);
        assertTrue(at(R.id.infoDialogFragment));
        // The QR variant of the help dialog is told apart by its arg_is_qr_search argument, read
        // from its back-stack entry.
        assertTrue(nav().getBackStackEntry(R.id.infoDialogFragment).getArguments().getBoolean("arg_is_qr_search"));
    }

    @Test
    public void refusedCameraLeavesTheAppSettingsLink() throws Exception {
        open(false);
        // Navigating straight to the QR screen without granting CAMERA makes it ask for the
        // permission, and the wait lasts until that request is recorded.
        nav().navigate(R.id.signinQrFragment);
        Ui.waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // After a pause and resume with CAMERA still not granted, the screen must hide the
        // viewfinder and show the settings text.
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.viewFinder).getVisibility());
        TextView text = activity.findViewById(R.id.manualSettingsCameraText);
        assertEquals("Allow the camera in the app settings to scan a QR code.", text.getText().toString());
        // Exactly one underline span marks the link within that text.
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, text.length(), UnderlineSpan.class).length);
        // Positions mean something only after layout, so the text's height is awaited first; the
        // frame must then sit between the title's bottom and the text's top.
        assertTrue(Ui.waitFor(() -> text.getHeight() > 0));
        assertTrue(activity.findViewById(R.id.qrViewfinderFrame).getTop() >= activity.findViewById(R.id.qrFinderTitle).getBottom());
        assertTrue(activity.findViewById(R.id.qrViewfinderFrame).getBottom() <= text.getTop());
        clickSpan(R.id.manualSettingsCameraText);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Ui.nextStarted(activity).getAction());
    }

    @Test
    public void malformedEmailAndShortPasswordAreFieldErrors() throws Exception {
        open(false);
        type(R.id.mail, "not-an-email");
        type(R.id.password, "12345");
        click(R.id.mailSignInButton);
        // A single submit must flag both fields: the malformed address and the 5-character
        // password.
        assertEquals(activity.getString(R.string.not_valid_email), error(R.id.email_field));
        assertEquals(activity.getString(R.string.wrong_password_lengh), error(R.id.password_field));
        // The requests already sent are counted, so the final check looks only at requests made
        // after this point.
        int sent = server.requests().size();
        type(R.id.password, "secret1");
        click(R.id.mailSignInButton);
        open(true);
        // An empty address must count as not valid too, and the 33-character password below is the
        // over-long case.
        type(R.id.email, "");
        type(R.id.password, "123456789012345678901234567890123");
        click(R.id.activityRegistrationStartButton);
        assertEquals(activity.getString(R.string.not_valid_email), error(R.id.email_field));
        assertEquals(activity.getString(R.string.wrong_password_lengh), error(R.id.password_field));
        type(R.id.password, "secret1");
        click(R.id.activityRegistrationStartButton);
        // With a valid password neither form sends the malformed address.
        Ui.settle(25);
        // Requests are matched by path suffix, so any /login or /registration call after the count
        // fails the test.
        assertTrue(server.requests().subList(sent, server.requests().size()).stream()
                .noneMatch(request -> request.endsWith("/login") || request.endsWith("/registration")));
    }

    @Test
    public void wrongPasswordIsShownOnTheForm() throws Exception {
        server.addUser("wrong@example.com", "secret1", "Wrong");
        open(false);
        type(R.id.mail, "wrong@example.com");
        type(R.id.password, "secret2");
        click(R.id.mailSignInButton);
        // Only the email field's error is awaited here, and any non-null error passes.
        assertTrue(Ui.waitFor(() -> error(R.id.email_field) != null));
    }

    @Test
    public void undecodableTokenIsAFieldError() throws Exception {
        open(false);
        click(R.id.SignInButton);
        assertTrue(at(R.id.signinTokenFragment));
        type(R.id.tokenInput, "not a token");
        click(R.id.SignInButton);
        // contentEquals compares the shown CharSequence with the string; while the error is still
        // null this check throws rather than returning false.
        assertTrue(Ui.waitFor(() -> activity.getString(R.string.token_error_def).contentEquals(error(R.id.tokenField))));
    }

    @Test
    public void threeWrongTokensLockFiveMinutesWithTheCountdown() throws Exception {
        TestScheduler clock = new TestScheduler();
        // Every lookup of the computation scheduler now returns this TestScheduler, so the
        // countdown's time moves only when the test moves it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        open(false);
        click(R.id.SignInButton);
        assertTrue(at(R.id.signinTokenFragment));
        EditText input = activity.findViewById(R.id.tokenInput);
        View button = activity.findViewById(R.id.SignInButton);
        TextView label = activity.findViewById(R.id.timerText);
        TextView counter = activity.findViewById(R.id.timerCounter);
        // Before each of the three wrong tokens, the input and button must still be usable and the
        // label hidden, so the lock may only come after the third.
        for (int i = 0; i < 3; i++) {
            assertTrue(input.isEnabled() && button.isClickable());
            assertEquals(View.GONE, label.getVisibility());
            type(R.id.tokenInput, "wrong " + i);
            click(R.id.SignInButton);
        }
        // The countdown subscribes on an io thread: the clock runs once it has.
        assertTrue(Ui.waitFor(() -> {
            // triggerActions runs only tasks that are due at the clock's current time, so 05:00
            // shows up without any time passing.
            clock.triggerActions();
            return !input.isEnabled() && "05:00".contentEquals(counter.getText());
        }));
        assertFalse(button.isClickable());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.VISIBLE, counter.getVisibility());
        // After 75 s the counter must read 03:45, since 300 − 75 = 225 s, which is 3 min 45 s.
        clock.advanceTimeBy(75, TimeUnit.SECONDS);
        assertTrue(Ui.waitFor(() -> "03:45".contentEquals(counter.getText())));
        // A further 225 s makes 300 s in total, the full five minutes. After that the form is
        // usable again and both timer views are gone.
        clock.advanceTimeBy(225, TimeUnit.SECONDS);
        assertTrue(Ui.waitFor(input::isEnabled));
        assertTrue(button.isClickable());
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(View.GONE, counter.getVisibility());
    }
}
