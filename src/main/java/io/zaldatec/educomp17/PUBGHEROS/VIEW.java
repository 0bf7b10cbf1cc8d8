/*
 * Shows one match from the matches bucket and lets the signed-in user join it. $define registers
 * seven globals, thirteen components, the designer property thunks and eight handlers, all
 * dispatched through VIEW$frame by selector. Initialize reads the user from TinyDB1, asks the
 * match component for five columns and asks the users bucket for the balance. The GotValue replies
 * fill the labels through item and show. Join asks update_balance for the balance again; its reply
 * checks the fee, writes the new balance and match columns back, and refreshes the labels.
 */
package io.zaldatec.educomp17.PUBGHEROS;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * The VIEW screen: one match, chosen by the start value, its index in Home's lists. It shows the
 * match and the user's balance, joins the match and shows its players and result.
 */
public class VIEW extends Form {
    static final Symbol Lit0 = Symbol.valueOf("VIEW");
    // Type names of the coerced arguments.
    static final Symbol Lit1 = Symbol.valueOf("text"), Lit2 = Symbol.valueOf("number"), Lit3 = Symbol.valueOf("list"),
            Lit4 = Symbol.valueOf("boolean"), Lit5 = Symbol.valueOf("any");
    // Globals: the signed-in user, the match's index, and the match columns under their tags.
    static final Symbol Lit6 = Symbol.valueOf("user"), Lit7 = Symbol.valueOf("index"), Lit8 = Symbol.valueOf("id"),
            Lit9 = Symbol.valueOf("fee"), Lit10 = Symbol.valueOf("joined"), Lit11 = Symbol.valueOf("players"),
            Lit36 = Symbol.valueOf("result");
    // Components.
    static final Symbol Lit12 = Symbol.valueOf("back"), Lit13 = Symbol.valueOf("id_label"), Lit14 = Symbol.valueOf("fee_label"),
            Lit15 = Symbol.valueOf("joined_label"), Lit16 = Symbol.valueOf("balance_label"), Lit17 = Symbol.valueOf("join"),
            Lit18 = Symbol.valueOf("players"), Lit19 = Symbol.valueOf("result"), Lit30 = Symbol.valueOf("TinyDB1"),
            Lit31 = Symbol.valueOf("match"), Lit33 = Symbol.valueOf("users"), Lit34 = Symbol.valueOf("update_balance"),
            Lit37 = Symbol.valueOf("Notifier1");
    // Properties and methods.
    static final Symbol Lit20 = Symbol.valueOf("Title"), Lit21 = Symbol.valueOf("Text"), Lit22 = Symbol.valueOf("FontSize"),
            Lit23 = Symbol.valueOf("FontBold"), Lit24 = Symbol.valueOf("BackgroundColor"), Lit25 = Symbol.valueOf("TextColor"),
            Lit26 = Symbol.valueOf("TextAlignment"), Lit27 = Symbol.valueOf("Width"), Lit28 = Symbol.valueOf("Height"),
            Lit29 = Symbol.valueOf("Visible"), Lit32 = Symbol.valueOf("Namespace"), Lit35 = Symbol.valueOf("ProjectBucket"),
            Lit38 = Symbol.valueOf("GetValue"), Lit39 = Symbol.valueOf("StoreValue"), Lit40 = Symbol.valueOf("ShowAlert");
    // Argument types of the calls.
    static final Object Lit41 = LList.list2(Lit1, Lit5), Lit42 = LList.list2(Lit3, Lit2), Lit43 = LList.list2(Lit5, Lit5),
            Lit44 = LList.list2(Lit2, Lit2), Lit45 = LList.list3(Lit3, Lit2, Lit5), Lit46 = LList.list2(Lit3, Lit5),
            Lit47 = LList.list3(Lit1, Lit1, Lit1), Lit48 = LList.list1(Lit1);

    final VIEW$frame frame = new VIEW$frame();
    {
        frame.$main = this;
    }

    @Override
    public void $define() {
        Symbol[] globals = { Lit6, Lit7, Lit8, Lit9, Lit10, Lit11, Lit36 };
        for (int i = 0; i < globals.length; i++) {
            // Selectors follow array order: user is 18, index 19, then id, fee, joined, players
            // and result are 20 to 24. Reordering the array moves a global to another selector.
            addToGlobalVars(globals[i], new ModuleMethod(frame, 18 + i, globals[i], 0));
        }
        // Type and name pairs, read two at a time, so the array must have even length.
        Object[] components = { "Button", Lit12, "Label", Lit13, "Label", Lit14, "Label", Lit15, "Label", Lit16, "Button", Lit17,
            "Button", Lit18, "Button", Lit19, "TinyDB", Lit30, "FirebaseDB", Lit31, "FirebaseDB", Lit33, "FirebaseDB", Lit34, "Notifier", Lit37 };
        for (int i = 0; i < components.length; i += 2) {
            // No init thunk is passed here; ProjectBucket and the other properties are set by
            // their own lambdas, unlike Home's FirebaseDB1.
            addToComponents(this, components[i], components[i + 1], null);
        }
        // One thunk per designer property: the selectors that are no global, handler or $define.
        for (int[] range : new int[][] { { 15, 15 }, { 17, 17 }, { 26, 31 }, { 33, 82 }, { 84, 85 }, { 87, 88 }, { 90, 97 }, { 99, 102 }, { 104, 107 } }) {
            for (int selector = range[0]; selector <= range[1]; selector++) {
                addToFormDoAfterCreation(new ModuleMethod(frame, selector, null, 0));
            }
        }
        // Handler selectors sit in the gaps of those ranges: 25, 32, 83, 86, 89, 98, 103 and 108.
        handler(frame, Lit0, "Initialize", 25, 0);
        handler(frame, Lit12, "Click", 32, 0);
        handler(frame, Lit17, "Click", 83, 0);
        handler(frame, Lit18, "Click", 86, 0);
        handler(frame, Lit19, "Click", 89, 0);
        handler(frame, Lit31, "GotValue", 98, 8194);
        handler(frame, Lit33, "GotValue", 103, 8194);
        handler(frame, Lit34, "GotValue", 108, 8194);
    }

    static Object lambda2() { return runtime.setAndCoerceProperty$Ex(Lit0, Lit20, "VIEW", Lit1); }
    static Object lambda3() { return runtime.setAndCoerceProperty$Ex(Lit0, Lit24, 0xFFFFFFFF, Lit2); }
    static Object lambda4() { return ""; }
    /**
     * This is the start value Home passed, its SelectionIndex as text, e.g. "3"; item coerces it
     * to a number.
     */
    static Object lambda5() { return runtime.getStartValue(); }
    /**
     * Every call builds a new empty list, so lambda7 to lambda10 each return a list of their own.
     */
    static Object lambda6() throws Throwable { return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"); }
    static Object lambda7() throws Throwable { return lambda6(); }
    static Object lambda8() throws Throwable { return lambda6(); }
    static Object lambda9() throws Throwable { return lambda6(); }
    static Object lambda10() throws Throwable { return lambda6(); }
    /**
     * Back button: white text on dark gray 0xFF444444, centered with alignment 1. Width -2 is fill
     * parent and Height -1 automatic, as for every component below.
     */
    static Object lambda11() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit21, "Back", Lit1); }
    static Object lambda12() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit22, 14, Lit2); }
    static Object lambda13() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit23, false, Lit4); }
    static Object lambda14() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit25, 0xFFFFFFFF, Lit2); }
    static Object lambda15() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit24, 0xFF444444, Lit2); }
    static Object lambda16() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit26, 1, Lit2); }
    static Object lambda17() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit27, -2, Lit2); }
    static Object lambda18() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit28, -1, Lit2); }
    static Object lambda19() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit29, true, Lit4); }
    /**
     * Labels are left aligned (0) with black text on 0x00FFFFFF, App Inventor's no-color value.
     * Their starting texts are the same prefixes that show writes before each value.
     */
    static Object lambda20() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit21, "Match ID: ", Lit1); }
    static Object lambda21() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit22, 18, Lit2); }
    static Object lambda22() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit23, true, Lit4); }
    static Object lambda23() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit25, 0xFF000000, Lit2); }
    static Object lambda24() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit24, 0x00FFFFFF, Lit2); }
    static Object lambda25() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit26, 0, Lit2); }
    static Object lambda26() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit27, -2, Lit2); }
    static Object lambda27() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit28, -1, Lit2); }
    static Object lambda28() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit29, true, Lit4); }
    static Object lambda29() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit21, "Entry Fee: ", Lit1); }
    static Object lambda30() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit22, 16, Lit2); }
    static Object lambda31() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit23, false, Lit4); }
    static Object lambda32() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit25, 0xFF000000, Lit2); }
    static Object lambda33() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit24, 0x00FFFFFF, Lit2); }
    static Object lambda34() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit26, 0, Lit2); }
    static Object lambda35() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit27, -2, Lit2); }
    static Object lambda36() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit28, -1, Lit2); }
    static Object lambda37() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit29, true, Lit4); }
    static Object lambda38() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit21, "Joined: ", Lit1); }
    static Object lambda39() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit22, 16, Lit2); }
    static Object lambda40() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit23, false, Lit4); }
    static Object lambda41() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit25, 0xFF000000, Lit2); }
    static Object lambda42() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit24, 0x00FFFFFF, Lit2); }
    static Object lambda43() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit26, 0, Lit2); }
    static Object lambda44() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit27, -2, Lit2); }
    static Object lambda45() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit28, -1, Lit2); }
    static Object lambda46() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit29, true, Lit4); }
    /**
     * Only the id and balance labels are bold.
     */
    static Object lambda47() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit21, "Balance: ", Lit1); }
    static Object lambda48() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit22, 16, Lit2); }
    static Object lambda49() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit23, true, Lit4); }
    static Object lambda50() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit25, 0xFF000000, Lit2); }
    static Object lambda51() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit24, 0x00FFFFFF, Lit2); }
    static Object lambda52() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit26, 0, Lit2); }
    static Object lambda53() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit27, -2, Lit2); }
    static Object lambda54() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit28, -1, Lit2); }
    static Object lambda55() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit29, true, Lit4); }
    static Object lambda56() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit21, "Join", Lit1); }
    static Object lambda57() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit22, 16, Lit2); }
    static Object lambda58() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit23, true, Lit4); }
    static Object lambda59() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit25, 0xFFFFFFFF, Lit2); }
    /**
     * Join is green, 0xFF4CAF50; Players and Result below are blue, 0xFF2196F3.
     */
    static Object lambda60() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit24, 0xFF4CAF50, Lit2); }
    static Object lambda61() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit26, 1, Lit2); }
    static Object lambda62() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit27, -2, Lit2); }
    static Object lambda63() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit28, -1, Lit2); }
    static Object lambda64() { return runtime.setAndCoerceProperty$Ex(Lit17, Lit29, true, Lit4); }
    static Object lambda65() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit21, "Players", Lit1); }
    static Object lambda66() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit22, 16, Lit2); }
    static Object lambda67() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit23, false, Lit4); }
    static Object lambda68() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit25, 0xFFFFFFFF, Lit2); }
    static Object lambda69() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit24, 0xFF2196F3, Lit2); }
    static Object lambda70() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit26, 1, Lit2); }
    static Object lambda71() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit27, -2, Lit2); }
    static Object lambda72() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit28, -1, Lit2); }
    static Object lambda73() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit29, true, Lit4); }
    static Object lambda74() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit21, "Result", Lit1); }
    static Object lambda75() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit22, 16, Lit2); }
    static Object lambda76() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit23, false, Lit4); }
    static Object lambda77() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit25, 0xFFFFFFFF, Lit2); }
    static Object lambda78() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit24, 0xFF2196F3, Lit2); }
    static Object lambda79() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit26, 1, Lit2); }
    static Object lambda80() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit27, -2, Lit2); }
    static Object lambda81() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit28, -1, Lit2); }
    static Object lambda82() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit29, true, Lit4); }
    /**
     * TinyDB1's namespace, which TinyDB also uses as the SharedPreferences name the user is read
     * from.
     */
    static Object lambda83() { return runtime.setAndCoerceProperty$Ex(Lit30, Lit32, "TinyDB1", Lit1); }
    static Object lambda84() { return runtime.setAndCoerceProperty$Ex(Lit31, Lit35, "matches", Lit1); }
    /**
     * users and update_balance share the users bucket but are separate components. A balance reply
     * therefore reaches users$GotValue only for Initialize's request, and update_balance$GotValue
     * only after Join.
     */
    static Object lambda85() { return runtime.setAndCoerceProperty$Ex(Lit33, Lit35, "users", Lit1); }
    static Object lambda86() { return runtime.setAndCoerceProperty$Ex(Lit34, Lit35, "users", Lit1); }

    /** This match's item of a match column. */
    static Object item(Symbol column) throws Throwable {
        // Looks up the column and the index global. Lit42 coerces them to a list and a number, and
        // select list item counts from 1, so index 2 gives the second match, id 102 in the test
        // data.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(column, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit42, "select list item");
    }

    static Object show(Symbol label, String before, Object value, String after) throws Throwable {
        // Joins the three parts as text into the label's Text, e.g. "Entry Fee: ", 20 and " RS"
        // give Entry Fee: 20 RS.
        return runtime.setAndCoerceProperty$Ex(label, Lit21, runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(before, value, after), Lit47, "join"), Lit1);
    }

    static Object alert(Object notice) {
        // Calls ShowAlert with the notice coerced to text by Lit48, so a list such as a players
        // item is shown as text.
        return runtime.callComponentMethod(Lit37, Lit40, LList.list1(notice), Lit48);
    }

    static boolean is(Object tag, String name) throws Throwable {
        // Only Boolean.FALSE counts as unequal, as in the other checks of this screen.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(tag, name), Lit43, "=") != Boolean.FALSE;
    }

    public Object VIEW$Initialize() throws Throwable {
        // TinyDB1's GetValue returns at once, so user is set before the balance request below
        // reads it. With no stored user it gives the empty string.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit6, runtime.callComponentMethod(Lit30, Lit38, LList.list2("user", ""), Lit41));
        for (String tag : new String[] { "id", "fee", "joined", "players", "result" }) {
            // Missing columns arrive as an empty list; map, type and the other Home columns are
            // never requested here.
            runtime.callComponentMethod(Lit31, Lit38, LList.list2(tag, lambda6()), Lit41);
        }
        // Asks the users bucket for the entry tagged with the user's name, default 0, so an
        // unknown user shows Balance: 0 RS.
        return runtime.callComponentMethod(Lit33, Lit38, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), 0), Lit41);
    }

    /** Keeps the column in the global of the tag's name and shows this match's item of it. */
    public Object match$GotValue(Object tag, Object value) throws Throwable {
        // Every column is kept, players and result included, for the buttons and the join; only
        // the three checks below touch labels.
        runtime.addGlobalVarToCurrentFormEnvironment(Symbol.valueOf(tag.toString()), value);
        if (is(tag, "id")) {
            show(Lit13, "Match ID: ", item(Lit8), "");
        }
        if (is(tag, "fee")) {
            show(Lit14, "Entry Fee: ", item(Lit9), " RS");
        }
        if (is(tag, "joined")) {
            // The joined count is shown against a fixed 100, e.g. 12 gives Joined: 12/100.
            show(Lit15, "Joined: ", item(Lit10), "/100");
        }
        return Values.empty;
    }

    public Object users$GotValue(Object tag, Object balance) throws Throwable {
        // The tag is the user's name; the balance is shown as received, 0 when the user has no
        // entry.
        return show(Lit16, "Balance: ", balance, " RS");
    }

    public Object join$Click() {
        // Reads the balance afresh rather than using the label's value. The reply goes to
        // update_balance$GotValue, which does the join.
        return runtime.callComponentMethod(Lit34, Lit38, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), 0), Lit41);
    }

    /** With a balance of at least the fee, pays it, counts the user in and adds them to the players. */
    public Object update_balance$GotValue(Object tag, Object balance) throws Throwable {
        // Lit44 compares the two as numbers: a fee of 20 with a balance of 15 stops here with only
        // the alert, while a balance of 100 or exactly 20 goes on.
        if (runtime.callYailPrimitive(runtime.$Gr$Eq, LList.list2(balance, item(Lit9)), Lit44, ">=") == Boolean.FALSE) {
            return alert("Your balance is too low to join this match");
        }
        // joined is the column global itself, so changing its item below also changes the global.
        Object user = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object joined = runtime.lookupGlobalVarInCurrentFormEnvironment(Lit10, runtime.$Stthe$Mnnull$Mnvalue$St);
        // left is balance minus fee, e.g. 100 - 20 = 80, computed before any write.
        Object left = runtime.callYailPrimitive(runtime.$Mn, LList.list2(balance, item(Lit9)), Lit44, "-");
        // Stores the new balance under the user's tag in the users bucket.
        runtime.callComponentMethod(Lit34, Lit39, LList.list2(user, left), Lit41);
        // Sets item index of joined to this match's current count plus 1, e.g. 12 to 13, in place.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(joined, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.$Pl, LList.list2(item(Lit10), 1), Lit44, "+")), Lit45, "replace list item");
        // Writes the whole joined column back to the matches bucket, since only the local list has
        // changed.
        runtime.callComponentMethod(Lit31, Lit39, LList.list2("joined", joined), Lit41);
        // Appends the user to this match's players list, which is an item of the players column.
        // The players global therefore changes in place and is written back whole next.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(item(Lit11), user), Lit46, "add items to list");
        runtime.callComponentMethod(Lit31, Lit39, LList.list2("players", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit41);
        // Refreshes the labels from left and the changed joined column, e.g. Balance: 80 RS and
        // Joined: 13/100.
        show(Lit16, "Balance: ", left, " RS");
        show(Lit15, "Joined: ", item(Lit10), "/100");
        return alert("You joined the match");
    }

    public Object players$Click() throws Throwable {
        // Shows this match's players item, a list, as the alert text.
        return alert(item(Lit11));
    }

    public Object result$Click() throws Throwable {
        // Shows this match's result item as the alert text.
        return alert(item(Lit36));
    }

    public Object back$Click() {
        // Finishes VIEW's activity, as the test checks with isFinishing.
        return runtime.closeScreen();
    }
}
