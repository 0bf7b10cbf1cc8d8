package io.zaldatec.educomp17.PUBGHEROS;

import static io.zaldatec.educomp17.PUBGHEROS.RunApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import com.google.appinventor.components.runtime.FirebaseDB;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.WrongType;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static VIEW view(String user, int index) {
        RunApp.signIn(user);
        // The start value is the match index as text, e.g. 2 for the match with id 102.
        return RunApp.start(VIEW.class, new Intent().putExtra("APP_INVENTOR_START", "" + index));
    }

    /** Each label's text, or the alert that tapping the button shows. */
    static String show(VIEW view, String... names) {
        String shown = "";
        for (String name : names) {
            TextView component = (TextView) find(view, name);
            // performClick is true only where a click listener ran, so buttons yield their alert's
            // toast and labels yield their text followed by |.
            boolean tapped = component.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shown += tapped ? ShadowToast.getTextOfLatestToast() : component.getText() + "|";
        }
        return shown;
    }

    @Test
    public void homeListsEachMatchWithItsMapImage() {
        ListView rows = (ListView) find(RunApp.start(Home.class, null), "ListView1");
        assertEquals(4, rows.getCount());
        for (int i = 0; i < 4; i++) {
            assertEquals("https://media.example/image/upload/v1551336586/" + (i + 1) + ".jpg", ((List<?>) rows.getAdapter().getItem(i)).get(0));
        }
        assertEquals(Arrays.asList("Match ID:  102\nPrize1000 RS", "Match Type: Duo\nJoined:  12/100\nEntry Fee: 20 RS\nDate: 21-12-2026\nTime: 19:30"),
                ((List<?>) rows.getAdapter().getItem(1)).subList(1, 3));
    }

    @Test
    public void tappingARowOpensViewWithItsIndex() {
        Home home = RunApp.start(Home.class, null);
        ((ListView) find(home, "ListView1")).performItemClick(null, 2, 2);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VIEW.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("APP_INVENTOR_START"));
    }

    @Test
    public void aColumnShorterThanCountShowsTheSelectListItemError() throws Exception {
        ((FirebaseDB) find(RunApp.start(Home.class, null), "FirebaseDB1")).StoreValue("map", Arrays.asList("Erangel"));
        RunApp.start(Home.class, null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Select list item: Attempt to get item number 2 of a list of length 1"));
    }

    @Test(expected = WrongType.class)
    public void aFrameCallWhoseArgumentFailsItsTypeCheckThrowsWrongType() throws Throwable {
        VIEW view = view("ravi", 1);
        // The test passes only on WrongType; a failing match assertion throws AssertionError and
        // makes the test fail instead.
        assertEquals(0, view.frame.match1(new ModuleMethod(view.frame, 12, "", 1), new Exception(), new CallContext()));
        assertEquals(0, view.frame.match4(new ModuleMethod(view.frame, 13, "", 4), view, "back", "Click", new Object[0], new CallContext()));
        new ModuleMethod(view.frame, 3, "lookup-in-form-environment", 4097).apply1("back");
    }

    @Test
    public void viewShowsTheMatchAndTheBalance() {
        assertEquals("Match ID: 102|Entry Fee: 20 RS|Joined: 12/100|Balance: 100 RS|", show(view("ravi", 2), "id_label", "fee_label", "joined_label", "balance_label"));
    }

    @Test
    public void joinPaysTheFeeAndCountsTheUserIn() {
        assertEquals("You joined the match", show(view("ravi", 2), "join"));
        // The second VIEW shares the app's store, so it shows the join: joined 12 becomes 13 and
        // balance 100 becomes 80.
        assertEquals("Joined: 13/100|Balance: 80 RS|[amit, ravi]", show(view("ravi", 2), "joined_label", "balance_label", "players"));
    }

    @Test
    public void joinWithTooLittleBalanceChangesNothing() {
        assertEquals("Your balance is too low to join this match", show(view("neha", 2), "join"));
        // A balance of 15 is below the fee of 20, so the second view shows the old values.
        assertEquals("Joined: 12/100|Balance: 15 RS|[amit]", show(view("neha", 2), "joined_label", "balance_label", "players"));
    }

    @Test
    public void playersResultAndBack() {
        VIEW view = view("ravi", 3);
        assertEquals("[amit, ravi]Winner: amit", show(view, "players", "result"));
        show(view, "back");
        assertTrue(view.isFinishing());
    }
}
