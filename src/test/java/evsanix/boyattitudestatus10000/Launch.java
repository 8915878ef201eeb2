/*
 * Helpers shared with MainActivityTest. serve must run before launch, because MainActivity starts
 * its request from onCreate, and apps then waits for that background load to reach the screen. The
 * start test chains the three, prints the button text and each app title, then stops the server.
 */
package evsanix.boyattitudestatus10000;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import statusapp.StatusWebService;

/**
 * The start, not a test: serves stubs/app_data on this machine, points the app at it, opens the
 * app through its launcher intent and prints the main screen. Run by mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the web-service replacement and points Common.GetBaseUrl() at it. */
    static HttpServer serve() throws Exception {
        HttpServer server = StatusWebService.start(new File("stubs/app_data"));
        // Port 0 asked the system for any free port, so the real one is read back from the bound
        // address.
        System.setProperty("statusapp.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        return server;
    }

    /** Opens the activity that the launcher intent resolves to, as Android does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The result is null when the manifest declares no launcher activity, and the next line
        // would then throw a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the app load
        // has already begun when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper, while other threads work, until done holds or ten seconds pass. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms make the ten seconds. The condition is checked before each round, so
        // a condition that already holds costs no wait; on timeout the method just returns and the
        // caller's assertions report the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs tasks posted to it, such as the runOnUiThread adapter
            // update and the following layout; sleeping alone would never run them.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Waits for MainActivity's list of apps to be set and laid out. */
    static RecyclerView apps(Activity main) throws InterruptedException {
        RecyclerView apps = main.findViewById(R.id.recycler_apps);
        // Done once an adapter exists and every item has a laid-out child; an empty adapter meets
        // this at once with zero children.
        waitFor(() -> apps.getAdapter() != null && apps.getChildCount() == apps.getAdapter().getItemCount());
        return apps;
    }

    @Test
    public void start() throws Exception {
        HttpServer server = serve();
        Activity main = launch();
        RecyclerView apps = apps(main);
        System.out.println("== " + main.getClass().getSimpleName());
        System.out.println("[" + ((Button) main.findViewById(R.id.btn_quotes)).getText() + "]");
        for (int i = 0; i < apps.getChildCount(); i++) {
            System.out.println("- " + ((TextView) apps.getChildAt(i).findViewById(R.id.txt_appname)).getText());
        }
        server.stop(0);
    }
}
