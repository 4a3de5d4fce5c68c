/*
 * Runs the login screen under Robolectric against a server that the StandIn rule starts from the
 * shipped data file rather than the test data. It draws the window's decor view into a bitmap,
 * saves that as a PNG, and prints the server address. It then walks the view tree depth first and
 * prints each text a user would see.
 */
package com.ixdador.matka;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdador.matka.Activity.NewLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * The README's start command, not part of the test run: runs the launcher against the stand-in server
 * with its shipped data, writes the screen to target/launch.png and prints the screen's visible texts.
 * Run with mvn -B test -Dtest=LaunchScreen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {

    @Rule
    public StandIn standIn = new StandIn(Paths.get("stubs/standin/data.json"));

    @Test
    public void launch() throws Exception {
        NewLoginActivity activity = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // The condition is already true, so the wait loop never runs; the call only idles the main
        // looper once, running whatever is already queued there before the screen is drawn.
        StandIn.await(() -> true);
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which setup() has already given it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // compress returns false when it cannot write the image, so a failed write fails the
            // run rather than passing silently.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Server: " + standIn.server.baseUrl() + "\nScreen written to target/launch.png; its texts:");
        printTexts(decor);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so an empty input still prints its prompt; a
            // view with neither prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        // Children are visited in their layout order, giving a depth-first listing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
