/*
 * Loads the match table column by column from the matches bucket and shows it in ListView1.
 * $define registers the column globals, count and image, the two components and three handlers,
 * all dispatched through Home$frame by selector. Initialize asks for eight columns. Each
 * FirebaseDB1$GotValue reply stores its column, sets count from the id column, and rebuilds the
 * rows through Home$frame0 once its checks pass. Picking a row opens VIEW with that row's index.
 */
package io.zaldatec.educomp17.PUBGHEROS;

import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.Collections;

/**
 * The Home screen: it asks the matches bucket for each match column, keeps each column in the
 * global named by its tag, and once all columns are in, lists one row per match.
 */
public class Home extends Form {
    // Type names of the coerced arguments.
    static final Symbol Lit18 = Symbol.valueOf("text"), Lit19 = Symbol.valueOf("number"), Lit20 = Symbol.valueOf("list"),
            Lit21 = Symbol.valueOf("any");
    // Components, their members and the argument types of those calls.
    static final Symbol Lit1 = Symbol.valueOf("FirebaseDB1"), Lit2 = Symbol.valueOf("ListView1"), Lit4 = Symbol.valueOf("GetValue"),
            Lit10 = Symbol.valueOf("Elements"), Lit11 = Symbol.valueOf("SelectionIndex"), Lit17 = Symbol.valueOf("ProjectBucket");
    static final Object Lit6 = LList.list2(Lit18, Lit21);
    // Globals: the match count, each match column under its tag, and the chosen map image.
    static final Symbol Lit3 = Symbol.valueOf("count"), Lit5 = Symbol.valueOf("id"), Lit7 = Symbol.valueOf("date"),
            Lit8 = Symbol.valueOf("fee"), Lit9 = Symbol.valueOf("type"), Lit12 = Symbol.valueOf("map"), Lit13 = Symbol.valueOf("prize"),
            Lit14 = Symbol.valueOf("time"), Lit15 = Symbol.valueOf("joined"), Lit16 = Symbol.valueOf("image");
    // Names and argument types of the calls in Home$frame0.
    static final Symbol Lit182 = Symbol.valueOf("number"), Lit191 = Symbol.valueOf("match_list");
    static final Object Lit178 = LList.list1(Lit20), Lit180 = Lit178;
    /**
     * These names alias one list object, as Lit180 does Lit178 and the names on the next line do
     * Lit183, so none of these lists may be changed in place.
     */
    static final Object Lit179 = LList.list2(Lit21, Lit21), Lit181 = Lit179, Lit184 = Lit179, Lit186 = Lit179, Lit188 = Lit179, Lit190 = Lit179;
    static final Object Lit183 = LList.list2(Lit20, Lit19), Lit185 = Lit183, Lit187 = Lit183, Lit189 = Lit183, Lit192 = Lit183, Lit193 = Lit183, Lit195 = Lit183, Lit196 = Lit183, Lit198 = Lit183, Lit199 = Lit183, Lit200 = Lit183;
    static final Object Lit194 = LList.makeList(Collections.nCopies(5, Lit18).toArray(), 0);
    static final Object Lit197 = LList.list2(Lit18, Lit18);
    static final Object Lit201 = LList.makeList(Collections.nCopies(10, Lit18).toArray(), 0);
    static final Object Lit202 = LList.list3(Lit21, Lit21, Lit21);
    static final Object Lit203 = LList.list2(Lit20, Lit21);

    final Home$frame frame = new Home$frame();
    {
        frame.$main = this;
    }

    @Override
    public void $define() {
        for (Symbol column : new Symbol[] { Lit5, Lit7, Lit8, Lit9, Lit12, Lit13, Lit14, Lit15 }) {
            // All eight column globals share selector 1, so each one starts as an empty list from
            // lambda1.
            addToGlobalVars(column, new ModuleMethod(frame, 1, column, 0));
        }
        addToGlobalVars(Lit3, new ModuleMethod(frame, 2, Lit3, 0));
        addToGlobalVars(Lit16, new ModuleMethod(frame, 3, Lit16, 0));
        addToComponents(this, "FirebaseDB", Lit1, new ModuleMethod(frame, 4, null, 0));
        addToComponents(this, "ListView", Lit2, null);
        handler(frame, "Home", "Initialize", 5, 0);
        handler(frame, Lit1, "GotValue", 6, 8194);
        handler(frame, Lit2, "AfterPicking", 7, 0);
    }

    static Object lambda1() throws Throwable {
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    }

    static Object lambda2() {
        return 0;
    }

    static Object lambda3() {
        return "";
    }

    static Object lambda4() {
        // Points FirebaseDB1 at the matches bucket, the same bucket VIEW's match component reads.
        return runtime.setAndCoerceProperty$Ex(Lit1, Lit17, "matches", Lit18);
    }

    public Object Home$Initialize() throws Throwable {
        for (String tag : new String[] { "id", "map", "type", "prize", "fee", "date", "joined", "time" }) {
            // Each request passes an empty list as the value for a missing tag, so a missing id
            // column gives count 0 and no rows. Replies arrive later through FirebaseDB1$GotValue,
            // one per tag, in no fixed order.
            runtime.callComponentMethod(Lit1, Lit4, LList.list2(tag, lambda1()), Lit6);
        }
        return Values.empty;
    }

    /** Keeps the column in the global of the tag's name; once every column is in, lists the matches. */
    public Object FirebaseDB1$GotValue(Object tag, Object value) throws Throwable {
        runtime.addGlobalVarToCurrentFormEnvironment(Symbol.valueOf(tag.toString()), value);
        // Only the id column sets count, so every other column must hold at least count items;
        // with four ids and a one-item map column, the rows end in a select list item error for
        // item 2.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(tag, "id"), Lit179, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit3, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(value), Lit178, "length of list"));
        }
        // Both checks must give anything but Boolean.FALSE. Every reply that passes rebuilds
        // match_list from empty in a fresh Home$frame0, so rows are never appended twice.
        if (Home$frame0.lambda45() != Boolean.FALSE && Home$frame0.lambda46() != Boolean.FALSE) {
            Home$frame0 frame0 = new Home$frame0();
            frame0.$match_list = lambda1();
            // Calls the row builder for indexes 1 through count inclusive; with count 4 it runs
            // for 1, 2, 3 and 4.
            runtime.yailForRange(frame0.lambda$Fn46, 1, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), 1);
            runtime.setAndCoerceProperty$Ex(Lit2, Lit10, frame0.$match_list, Lit20);
        }
        return Values.empty;
    }

    public Object ListView1$AfterPicking() {
        // SelectionIndex counts from 1, so tapping the third row, list position 2, starts VIEW
        // with 3.
        return runtime.openAnotherScreenWithStartValue("VIEW", runtime.getProperty$1(Lit2, Lit11));
    }
}
