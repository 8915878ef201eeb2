/*
 * Start screen: the quotes button opens Second, and a RecyclerView is filled with other apps read
 * from apps.json on the web service. The fetch and JSON parsing run on a worker thread, and each
 * entry becomes a MyImage. The finished list goes to an ImageAdapter back on the UI thread. The
 * layout manager is set before loadApps starts, so the list can lay out whenever the adapter
 * arrives.
 */
package evsanix.boyattitudestatus10000;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The start screen: a button that opens the quotes, and the more-apps list from the web service.
 */
public class MainActivity extends Activity {

    /**
     * Assigned in onCreate before the worker thread starts, so the UI-thread callback in loadApps
     * always finds it set.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.btn_quotes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Second.class));
            }
        });
        recyclerView = findViewById(R.id.recycler_apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadApps();
    }

    /**
     * Reads the apps off the main thread and shows them on it. An unreachable service leaves the
     * list empty.
     */
    private void loadApps() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<MyImage> apps = new ArrayList<>();
                try (InputStream in = new URL(Common.GetWebServiceUrl() + "apps.json").openStream()) {
                    // The \A delimiter matches only at the start of input, so next() returns the
                    // whole response as one string; an empty body makes next() throw, and the
                    // catch then leaves the list empty.
                    JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject app = array.getJSONObject(i);
                        // getString throws on a missing key, which stops the loop, but entries
                        // added before it stay in apps because the list lives outside the try. The
                        // thumbnail path from the JSON is prefixed with GetBaseUrl() to form a
                        // full address.
                        apps.add(new MyImage(app.getString("title"),
                                Common.GetBaseUrl() + app.getString("thumbnail"), app.getString("package")));
                    }
                } catch (Exception e) {
                    // Network, JSON and missing-key errors all end up here and are only logged.
                    Log.e("MainActivity", "apps not loaded", e);
                }
                // Posted whether or not loading failed, so the RecyclerView always gets an
                // adapter, empty at worst; Launch.apps relies on that to stop waiting.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(new ImageAdapter(MainActivity.this, apps));
                    }
                });
            }
        }).start();
    }
}
