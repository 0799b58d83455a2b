/*
 * Stand-in for the Android device that hosts the app: Robolectric plays the device here. It starts the
 * backend replacement on localhost, starts the app as Android would (its Application, then the launcher
 * activity the manifest names) and prints the texts the first screen shows.
 * Run: mvn -q test -Dtest=StartApp
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        System.setProperty("api.base.url", backend.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            // Unlike a device, whose main looper runs by itself, Robolectric's main looper runs
            // queued tasks only when told to. This idle() runs what the launch has posted so far.
            // Delayed tasks and tasks posted after it returns are not run.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Started " + app.getClass().getSimpleName() + " and " + launcher.getSimpleName()
                    + " (backend at " + backend.baseUrl() + "); the screen shows:");
            print(screen.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
