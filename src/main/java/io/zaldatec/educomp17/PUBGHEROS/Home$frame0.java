/*
 * Builds one display entry for a match and appends it to a shared list kept in $match_list. apply1
 * sends selector 1 to buildMatch, and match1 accepts that same selector before the apply call.
 * buildMatch reads the same index from several global lists held in the form environment. It first
 * picks an image address into global Lit16. It then joins a short info text and a multi-line
 * details text. Finally it appends the three-item list [image, info, details] to $match_list in
 * place.
 */
package io.zaldatec.educomp17.PUBGHEROS;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Instances are frames that hold $match_list for buildMatch, so the field must be set before
 * lambda$Fn46 is applied.
 */
public class Home$frame0 extends ModuleBody 
{
    /**
     * The list that buildMatch appends to; while it holds a Package it counts as unbound, and
     * buildMatch signals an "Unbound Variable" error.
     */
    Object $match_list;
    
    /**
     * Selector 1 is the value that match1 and apply1 test to route a call of this method to
     * buildMatch.
     */
    final ModuleMethod lambda$Fn46 = new ModuleMethod(this, 1, null, 4097);
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext context) {
        // For selector 1 the argument is stored in the context and 0 is returned to accept the
        // call; any other selector goes to the superclass.
        if (moduleMethod.selector == 1) {
            context.value1 = o;
            context.proc = moduleMethod;
            context.pc = 1;
            return 0;
        }
        else {
            return super.match1(moduleMethod, o, context);
        }
    }
    
    /**
     * Yields the yail-equal result of comparing global Lit3 with the length of the list in global
     * Lit15, for example true when Lit3 is 100 and that list holds 100 items.
     */
    static Object lambda45() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St)), Home.Lit178, "length of list")), Home.Lit179, "=");
    }
    
    /**
     * Same test as lambda45, but against the length of the list in global Lit14.
     */
    static Object lambda46() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit14, runtime.$Stthe$Mnnull$Mnvalue$St)), Home.Lit180, "length of list")), Home.Lit181, "=");
    }

    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        // Selector 1 forwards the single argument to buildMatch as the match index; any other
        // selector is left to the superclass.
        if (moduleMethod.selector == 1) {
            return buildMatch(o);
        }
        else {
            return super.apply1(moduleMethod, o);
        }
    }
    
    /**
     * matchIndex selects an item by position in each of the parallel global lists, so all of them
     * must have an item at that position.
     */
    Object buildMatch(Object matchIndex) throws Throwable {
        // Choose the map image for the match at this index
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit183, "select list item"), "Erangel"), Home.Lit184, "=") != Boolean.FALSE) {
            // The four tests compare one item against four different strings, so at most one
            // assignment runs; if none matches, Lit16 keeps whatever value it held before.
            runtime.addGlobalVarToCurrentFormEnvironment(Home.Lit16, "https://media.example/image/upload/v1551336586/1.jpg");
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit185, "select list item"), "Sanhok"), Home.Lit186, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Home.Lit16, "https://media.example/image/upload/v1551336586/3.jpg");
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit187, "select list item"), "Miramar"), Home.Lit188, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Home.Lit16, "https://media.example/image/upload/v1551336586/2.jpg");
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit189, "select list item"), "Vikendi"), Home.Lit190, "=") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(Home.Lit16, "https://media.example/image/upload/v1551336586/4.jpg");
        }
        // Read after the four tests so that the unbound check on $match_list happens only once the
        // image choice is done.
        Object matchListValue = (this.$match_list instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit191), " is not bound in the current context" }), "Unbound Variable") : this.$match_list;
        // This must come after the four tests, because it picks up the image address that one of
        // them may have just stored.
        Object mapImage = runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St);
        // "Match ID:  <id>\nPrize<prize> RS"
        Pair matchInfo = LList.list1("Match ID:  ");
        // chain4 adds the id from Lit5, the "\nPrize" string, the prize from Lit13 and " RS" after
        // the head pair; for id 7 and prize 500 the joined text is "Match ID:  7\nPrize500 RS".
        LList.chain4(matchInfo, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit192, "select list item"), "\nPrize", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit193, "select list item"), " RS");
        // Joins the five pieces in order, starting from the head pair matchInfo.
        Object matchInfoText = runtime.callYailPrimitive(strings.string$Mnappend, matchInfo, Home.Lit194, "join");
        // "Match Type: ...\nJoined:  .../100\nEntry Fee: ... RS\nDate: ...\nTime: ..."
        Pair matchDetails = LList.list1("Match Type: ");
        // chain4 returns the last pair it adds, so detailsTail is where the next chain call
        // continues. The Joined piece is first joined on its own from the Lit15 item and "/100",
        // so a count of 37 shows as "37/100".
        Pair detailsTail = LList.chain4(matchDetails, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit9, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit195, "select list item"), "\nJoined:  ", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit196, "select list item"), "/100"), Home.Lit197, "join"), "\nEntry Fee: ");
        // Adds the entry fee from Lit8 and the date from Lit7, each followed by its fixed label
        // text.
        detailsTail = LList.chain4(detailsTail, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit8, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit198, "select list item"), " RS\nDate: ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit199, "select list item"), "\nTime: ");
        // chain1 closes the list, and the return below joins it from its head, matchDetails, not
        // from detailsTail.
        LList.chain1(detailsTail, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Home.Lit14, runtime.$Stthe$Mnnull$Mnvalue$St), (matchIndex instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(Home.Lit182), " is not bound in the current context" }), "Unbound Variable") : matchIndex), Home.Lit200, "select list item"));
        // The three values become a new list that is added to the end of matchListValue in place;
        // the result of that add call is what buildMatch returns.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(matchListValue, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list3(mapImage, matchInfoText, runtime.callYailPrimitive(strings.string$Mnappend, matchDetails, Home.Lit201, "join")), Home.Lit202, "make a list")), Home.Lit203, "add items to list");
    }
}
