/*
 * Exercises the launcher against the StandIn rule's server. A sign-in fills in mobile and password
 * and clicks next. Once the response arrives, it either stores the user's details and opens home,
 * or toasts the server's message and stays. With a user id already stored, building the activity
 * alone finishes it and starts home.
 */
package com.ixdador.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher signs in against the server, or skips sign-in for a stored user. */
@RunWith(RobolectricTestRunner.class)
public class NewLoginActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private final PreferencesManager preferences = new PreferencesManager(RuntimeEnvironment.getApplication());

    private NewLoginActivity signIn(String mobile, String password) {
        // Built with setup() so the fields exist before text is entered; a stored user id would
        // make the activity finish here instead.
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.nextButton).performClick();
        return activity;
    }

    @Test
    public void acceptedSignInStoresTheUserAndOpensHome() {
        NewLoginActivity activity = signIn("9876543210", "1234");
        // The wait covers the asynchronous response, and the stored fields are read only after it.
        StandIn.await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", preferences.getUser_ID());
        assertEquals("Test User", preferences.getUser_Name());
        assertEquals("9876543210", preferences.getMobile());
        assertEquals("test@example.com", preferences.getEmail());
        // The status is stored as the string "true", not as a boolean.
        assertEquals("true", preferences.getstatus());
    }

    @Test
    public void refusedSignInShowsTheServersMessage() {
        NewLoginActivity activity = signIn("9876543210", "wrong");
        // Waits for any toast and then checks its text, so a wrong message fails the assertion
        // instead of timing out.
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", preferences.getUser_ID());
    }

    @Test
    public void storedUserSkipsSignIn() {
        preferences.setUser_ID("1");
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // No wait is needed, because the activity is already finishing when setup() returns.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
