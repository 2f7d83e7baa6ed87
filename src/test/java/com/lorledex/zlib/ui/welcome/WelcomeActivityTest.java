/*
 * Launches the onboarding screen against the test server and checks its two ways out. The start
 * button opens registration and stores that the welcome was seen; the sign-in link opens the same
 * activity in sign-in mode. Both tests read the started intent through Ui.nextStarted.
 */
package com.lorledex.zlib.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorledex.zlib.R;
import com.lorledex.zlib.ui.ServerTest;
import com.lorledex.zlib.ui.Ui;
import com.lorledex.zlib.ui.auth.registration.RegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding screens. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest extends ServerTest {
    private static WelcomeActivity launch() throws Exception {
        // The app is pointed at the server before the activity is built, since the pages load the
        // site totals from it.
        Ui.useServer(server);
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    @Test
    public void pagesShowTheSiteTotalsAndStartOpensRegistration() throws Exception {
        WelcomeActivity welcome = launch();
        RecyclerView pages = welcome.findViewById(R.id.activityWelcomeRecycler);
        assertTrue(Ui.waitFor(() -> pages.getAdapter() != null));
        WelcomeAdapter adapter = (WelcomeAdapter) pages.getAdapter();
        // Three onboarding pages, and the totals line is filled once the server has answered.
        assertEquals(3, adapter.getItemCount());
        assertFalse(adapter.getTotalBooks().isEmpty());

        welcome.findViewById(R.id.activityWelcomeStartButton).performClick();
        Intent next = Ui.nextStarted(welcome);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // REGISTRATION true selects registration, and show_welcome false is stored in preferences.
        assertTrue(next.getBooleanExtra("REGISTRATION", false));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(welcome).getBoolean("show_welcome", true));
    }

    @Test
    public void signInLinkOpensSignIn() throws Exception {
        WelcomeActivity welcome = launch();
        TextView link = welcome.findViewById(R.id.textLoginInvite);
        Spanned text = (Spanned) link.getText();
        // The first clickable span in the invite text is the sign-in link; calling its onClick
        // directly acts as a tap.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(link);
        Intent next = Ui.nextStarted(welcome);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        // Defaulting to true makes the assertion fail if the extra is missing, so sign-in mode
        // must be passed explicitly as false.
        assertFalse(next.getBooleanExtra("REGISTRATION", true));
    }
}
