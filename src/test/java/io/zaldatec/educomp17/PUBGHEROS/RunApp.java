/*
 * Runs the app by hand from system properties. The user given is signed in and Home's rows are
 * printed. When pick is set, that row's VIEW is opened and printed, then tapped by the
 * comma-separated taps list and printed after each tap, before Home is printed again. The static
 * helpers are shared with AppTest.
 */
package io.zaldatec.educomp17.PUBGHEROS;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Symbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as its host would, with the README's flags; surefire runs it only when named. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void run() {
        signIn(System.getProperty("user", "ravi"));
        ListView rows = rows(start(Home.class, null));
        if (System.getProperty("pick") != null) {
            int pick = Integer.parseInt(System.getProperty("pick"));
            // pick counts from 1 but the position from 0, so pick 1 opens the first row and VIEW
            // gets start value 1.
            rows.performItemClick(null, pick - 1, pick - 1);
            // Starts VIEW from the intent Home actually started, so it carries Home's start value.
            VIEW view = start(VIEW.class, shadowOf(Home.getActiveForm()).getNextStartedActivity());
            print(view, "VIEW");
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.isEmpty()) {
                    continue;
                }
                // Cleared so that the printed toast comes from this tap.
                ShadowToast.reset();
                ((TextView) find(view, tap)).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                print(view, "after " + tap + ", toast " + ShadowToast.getTextOfLatestToast() + (view.isFinishing() ? ", VIEW closed" : ""));
            }
            // Home is started again on the same app store, so its rows show any join.
            rows(start(Home.class, null));
        }
    }

    /** Signs the user in, as TinyDB1 keeps them. */
    static void signIn(String user) {
        // TinyDB keeps values as JSON text, hence the quotes; TinyDB1 reads this entry back as the
        // plain name.
        RuntimeEnvironment.getApplication().getSharedPreferences("TinyDB1", 0).edit().putString("user", "\"" + user + "\"").commit();
    }

    static Object find(Form form, String name) {
        return form.lookupInFormEnvironment(Symbol.valueOf(name));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling delivers the posted GotValue replies, so the returned screen is already filled
        // in.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ListView rows(Home home) {
        ListView rows = (ListView) find(home, "ListView1");
        System.out.println("Home:");
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  " + String.valueOf(rows.getAdapter().getItem(i)).replace("\n", " | "));
        }
        return rows;
    }

    static void print(VIEW view, String title) {
        // Each child is cast to TextView, so the screen may hold only text components such as
        // labels and buttons.
        ViewGroup content = (ViewGroup) ((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(title + ":");
        for (int i = 0; i < content.getChildCount(); i++) {
            System.out.println("  " + ((TextView) content.getChildAt(i)).getText());
        }
    }
}
