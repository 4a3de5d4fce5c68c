/*
 * Checks the home screen's update prompt. The StandIn rule's server is started with a response
 * variant whose update status is "1", and the test waits for the dialog and reads its title and
 * message. A second test restarts the server without the status field and checks that home still
 * loads its three games, drops the loader and shows no dialog.
 */
package com.ixdador.matka.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/** The home screen asks the user to update when the server's update status is "1". */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    /**
     * The variant rewrites the update status from "0" to "1" for each test in the class, unless
     * that test restarts the server.
     */
    @Rule
    public StandIn standIn = new StandIn(StandIn.variant("\"update\": {\"status\": \"0\"", "\"update\": {\"status\": \"1\""));

    @Test
    public void updateStatusOneShowsTheUpdateDialog() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setUser_ID("1");
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Update available", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("https://example.com/app.apk",
                ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
    }

    @Test
    public void anUpdateItemWithoutAStatusShowsNoDialogAndTheHomeLoads() throws IOException {
        // Removes the status key together with the comma after it, so the update item still parses
        // as JSON but has no status.
        standIn.restart(StandIn.variant("\"update\": {\"status\": \"0\", ", "\"update\": {"));
        new PreferencesManager(RuntimeEnvironment.getApplication()).setUser_ID("1");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView games = home.findViewById(R.id.rec_gametime);
        // The loader being gone shows that the start-up loads finished, so a missing dialog is not
        // merely a late one.
        StandIn.await(() -> games.getAdapter().getItemCount() == 3 && !StandIn.loaderShowing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
