/*
 * Robolectric tests of the start screen against Launch's local file server. They check that the
 * list shows the three served apps in order with a thumbnail, and that tapping a thumbnail opens
 * that app's Play Store page. They also check that a server that is not listening gives an empty
 * list while the quotes button still works. Each test stores its server in the field, so
 * stopServer stops it even after a failed assertion.
 */
package evsanix.boyattitudestatus10000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Null when no server is left running; the unreachable-service test stops its server itself
     * and clears this.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void launcherOpensMainActivityWithEachAppAndItsThumbnail() throws Exception {
        server = Launch.serve();
        Activity main = Launch.launch();
        RecyclerView apps = Launch.apps(main);

        assertEquals(MainActivity.class, main.getClass());
        // Must follow the order of the entries in the served apps.json, since MainActivity adds
        // them in array order.
        String[] titles = {"Girl Attitude Status", "Love Shayari", "Good Morning Wishes"};
        assertEquals(titles.length, apps.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) apps.getChildAt(i).findViewById(R.id.txt_appname)).getText().toString());
        }
        ImageView thumbnail = apps.getChildAt(0).findViewById(R.id.nimgview);
        // The drawable may arrive after the row is laid out, so the test polls for it for up to
        // ten seconds before asserting.
        Launch.waitFor(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void tappingThumbnailOpensThatAppsPlayStorePage() throws Exception {
        server = Launch.serve();
        Activity main = Launch.launch();
        RecyclerView apps = Launch.apps(main);

        // Child 1 is the second entry, Love Shayari, whose package id appears in the expected
        // address.
        apps.getChildAt(1).findViewById(R.id.nimgview).performClick();

        // Robolectric records started intents instead of launching them, so the Play Store intent
        // can be inspected here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=evsanix.loveshayari", intent.getDataString());
    }

    @Test
    public void unreachableServiceLeavesListEmptyAndButtonOpensSecond() throws Exception {
        server = Launch.serve();
        // Stopping right after starting leaves a base URL whose port has no listener, so
        // MainActivity's request fails to connect.
        server.stop(0);
        server = null;
        Activity main = Launch.launch();
        // Still returns quickly, because MainActivity sets an empty adapter after logging the
        // failure.
        RecyclerView apps = Launch.apps(main);

        assertEquals(0, apps.getAdapter().getItemCount());
        main.findViewById(R.id.btn_quotes).performClick();
        assertEquals(Second.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
