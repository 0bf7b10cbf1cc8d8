/*
 * Routes calls on numbered procedures of the VIEW form to the matching VIEW methods, keyed by each
 * ModuleMethod's selector. For an N-argument call, a matchN method checks argument types, stores
 * the arguments and procedure in the CallContext and sets pc to N, and the applyN method switches
 * on the same selector to call the target. Zero-argument selectors mostly reach static lambda
 * methods on VIEW, while the others call instance methods through the shared $main reference.
 * Selectors that no switch handles go to ModuleBody, and checked throwables from the targets
 * escape through rethrow$ without being wrapped.
 */
package io.zaldatec.educomp17.PUBGHEROS;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Extends ModuleBody so that ModuleMethod objects for VIEW can call back into these arity-specific
 * overrides; each override handles only its own selectors and hands the rest to the superclass.
 */
public class VIEW$frame extends ModuleBody {
    /**
     * VIEW instance that every instance-method case calls through, including $define,
     * VIEW$Initialize, the Click handlers and all apply1, apply2 and apply4 targets; it is never
     * assigned in this class, so it must refer to a VIEW before any of those selectors runs, while
     * the static lambda cases work without it.
     */
    VIEW $main;

    /**
     * Runs the zero-argument procedure named by proc.selector and returns its result; because it
     * declares throws Throwable, unlike the other applyN methods it needs no try block around its
     * targets. Selectors 98 and 103 are absent here because they belong to two-argument GotValue
     * handlers in apply2, so a zero-argument call on them reaches super.apply0.
     */
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch(proc.selector) {
            case 15: return VIEW.lambda2();
            // $define returns nothing, so the case supplies Values.empty as the procedure's
            // result; the void cases in apply1, apply2 and apply4 do the same.
            case 16: $main.$define(); return Values.empty;
            case 17: return VIEW.lambda3();
            case 18: return VIEW.lambda4();
            case 19: return VIEW.lambda5();
            case 20: return VIEW.lambda6();
            case 21: return VIEW.lambda7();
            case 22: return VIEW.lambda8();
            case 23: return VIEW.lambda9();
            case 24: return VIEW.lambda10();
            // Unlike the lambda cases, this and the Click cases at selectors 32, 83, 86 and 89 are
            // instance methods, so they depend on $main being set.
            case 25: return $main.VIEW$Initialize();
            case 26: return VIEW.lambda11();
            case 27: return VIEW.lambda12();
            case 28: return VIEW.lambda13();
            case 29: return VIEW.lambda14();
            case 30: return VIEW.lambda15();
            case 31: return VIEW.lambda16();
            case 32: return $main.back$Click();
            case 33: return VIEW.lambda17();
            case 34: return VIEW.lambda18();
            case 35: return VIEW.lambda19();
            case 36: return VIEW.lambda20();
            case 37: return VIEW.lambda21();
            case 38: return VIEW.lambda22();
            case 39: return VIEW.lambda23();
            case 40: return VIEW.lambda24();
            case 41: return VIEW.lambda25();
            case 42: return VIEW.lambda26();
            case 43: return VIEW.lambda27();
            case 44: return VIEW.lambda28();
            case 45: return VIEW.lambda29();
            case 46: return VIEW.lambda30();
            case 47: return VIEW.lambda31();
            case 48: return VIEW.lambda32();
            case 49: return VIEW.lambda33();
            case 50: return VIEW.lambda34();
            case 51: return VIEW.lambda35();
            case 52: return VIEW.lambda36();
            case 53: return VIEW.lambda37();
            case 54: return VIEW.lambda38();
            case 55: return VIEW.lambda39();
            case 56: return VIEW.lambda40();
            case 57: return VIEW.lambda41();
            case 58: return VIEW.lambda42();
            case 59: return VIEW.lambda43();
            case 60: return VIEW.lambda44();
            case 61: return VIEW.lambda45();
            case 62: return VIEW.lambda46();
            case 63: return VIEW.lambda47();
            case 64: return VIEW.lambda48();
            case 65: return VIEW.lambda49();
            case 66: return VIEW.lambda50();
            case 67: return VIEW.lambda51();
            case 68: return VIEW.lambda52();
            case 69: return VIEW.lambda53();
            case 70: return VIEW.lambda54();
            case 71: return VIEW.lambda55();
            case 72: return VIEW.lambda56();
            case 73: return VIEW.lambda57();
            case 74: return VIEW.lambda58();
            case 75: return VIEW.lambda59();
            case 76: return VIEW.lambda60();
            case 77: return VIEW.lambda61();
            case 78: return VIEW.lambda62();
            case 79: return VIEW.lambda63();
            case 80: return VIEW.lambda64();
            case 81: return VIEW.lambda65();
            case 82: return VIEW.lambda66();
            case 83: return $main.join$Click();
            case 84: return VIEW.lambda67();
            case 85: return VIEW.lambda68();
            case 86: return $main.players$Click();
            case 87: return VIEW.lambda69();
            case 88: return VIEW.lambda70();
            case 89: return $main.result$Click();
            case 90: return VIEW.lambda71();
            case 91: return VIEW.lambda72();
            case 92: return VIEW.lambda73();
            case 93: return VIEW.lambda74();
            case 94: return VIEW.lambda75();
            case 95: return VIEW.lambda76();
            case 96: return VIEW.lambda77();
            case 97: return VIEW.lambda78();
            case 99: return VIEW.lambda79();
            case 100: return VIEW.lambda80();
            case 101: return VIEW.lambda81();
            case 102: return VIEW.lambda82();
            case 104: return VIEW.lambda83();
            case 105: return VIEW.lambda84();
            case 106: return VIEW.lambda85();
            case 107: return VIEW.lambda86();
            // Any selector outside 15 to 107, or one of the skipped numbers 98 and 103, is left to
            // ModuleBody's default handling.
            default: return super.apply0(proc);
        }
    }

    /**
     * Accepts a zero-argument call for exactly the selectors apply0 handles: it records proc in
     * the context, sets pc to 0 (the argument count) and returns 0. No argument checks are needed,
     * so every case is identical; a selector added to apply0 must also be added here, or the call
     * falls to super.match0 instead.
     */
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 15: ctx.proc = proc; ctx.pc = 0; return 0;
            case 16: ctx.proc = proc; ctx.pc = 0; return 0;
            case 17: ctx.proc = proc; ctx.pc = 0; return 0;
            case 18: ctx.proc = proc; ctx.pc = 0; return 0;
            case 19: ctx.proc = proc; ctx.pc = 0; return 0;
            case 20: ctx.proc = proc; ctx.pc = 0; return 0;
            case 21: ctx.proc = proc; ctx.pc = 0; return 0;
            case 22: ctx.proc = proc; ctx.pc = 0; return 0;
            case 23: ctx.proc = proc; ctx.pc = 0; return 0;
            case 24: ctx.proc = proc; ctx.pc = 0; return 0;
            case 25: ctx.proc = proc; ctx.pc = 0; return 0;
            case 26: ctx.proc = proc; ctx.pc = 0; return 0;
            case 27: ctx.proc = proc; ctx.pc = 0; return 0;
            case 28: ctx.proc = proc; ctx.pc = 0; return 0;
            case 29: ctx.proc = proc; ctx.pc = 0; return 0;
            case 30: ctx.proc = proc; ctx.pc = 0; return 0;
            case 31: ctx.proc = proc; ctx.pc = 0; return 0;
            case 32: ctx.proc = proc; ctx.pc = 0; return 0;
            case 33: ctx.proc = proc; ctx.pc = 0; return 0;
            case 34: ctx.proc = proc; ctx.pc = 0; return 0;
            case 35: ctx.proc = proc; ctx.pc = 0; return 0;
            case 36: ctx.proc = proc; ctx.pc = 0; return 0;
            case 37: ctx.proc = proc; ctx.pc = 0; return 0;
            case 38: ctx.proc = proc; ctx.pc = 0; return 0;
            case 39: ctx.proc = proc; ctx.pc = 0; return 0;
            case 40: ctx.proc = proc; ctx.pc = 0; return 0;
            case 41: ctx.proc = proc; ctx.pc = 0; return 0;
            case 42: ctx.proc = proc; ctx.pc = 0; return 0;
            case 43: ctx.proc = proc; ctx.pc = 0; return 0;
            case 44: ctx.proc = proc; ctx.pc = 0; return 0;
            case 45: ctx.proc = proc; ctx.pc = 0; return 0;
            case 46: ctx.proc = proc; ctx.pc = 0; return 0;
            case 47: ctx.proc = proc; ctx.pc = 0; return 0;
            case 48: ctx.proc = proc; ctx.pc = 0; return 0;
            case 49: ctx.proc = proc; ctx.pc = 0; return 0;
            case 50: ctx.proc = proc; ctx.pc = 0; return 0;
            case 51: ctx.proc = proc; ctx.pc = 0; return 0;
            case 52: ctx.proc = proc; ctx.pc = 0; return 0;
            case 53: ctx.proc = proc; ctx.pc = 0; return 0;
            case 54: ctx.proc = proc; ctx.pc = 0; return 0;
            case 55: ctx.proc = proc; ctx.pc = 0; return 0;
            case 56: ctx.proc = proc; ctx.pc = 0; return 0;
            case 57: ctx.proc = proc; ctx.pc = 0; return 0;
            case 58: ctx.proc = proc; ctx.pc = 0; return 0;
            case 59: ctx.proc = proc; ctx.pc = 0; return 0;
            case 60: ctx.proc = proc; ctx.pc = 0; return 0;
            case 61: ctx.proc = proc; ctx.pc = 0; return 0;
            case 62: ctx.proc = proc; ctx.pc = 0; return 0;
            case 63: ctx.proc = proc; ctx.pc = 0; return 0;
            case 64: ctx.proc = proc; ctx.pc = 0; return 0;
            case 65: ctx.proc = proc; ctx.pc = 0; return 0;
            case 66: ctx.proc = proc; ctx.pc = 0; return 0;
            case 67: ctx.proc = proc; ctx.pc = 0; return 0;
            case 68: ctx.proc = proc; ctx.pc = 0; return 0;
            case 69: ctx.proc = proc; ctx.pc = 0; return 0;
            case 70: ctx.proc = proc; ctx.pc = 0; return 0;
            case 71: ctx.proc = proc; ctx.pc = 0; return 0;
            case 72: ctx.proc = proc; ctx.pc = 0; return 0;
            case 73: ctx.proc = proc; ctx.pc = 0; return 0;
            case 74: ctx.proc = proc; ctx.pc = 0; return 0;
            case 75: ctx.proc = proc; ctx.pc = 0; return 0;
            case 76: ctx.proc = proc; ctx.pc = 0; return 0;
            case 77: ctx.proc = proc; ctx.pc = 0; return 0;
            case 78: ctx.proc = proc; ctx.pc = 0; return 0;
            case 79: ctx.proc = proc; ctx.pc = 0; return 0;
            case 80: ctx.proc = proc; ctx.pc = 0; return 0;
            case 81: ctx.proc = proc; ctx.pc = 0; return 0;
            case 82: ctx.proc = proc; ctx.pc = 0; return 0;
            case 83: ctx.proc = proc; ctx.pc = 0; return 0;
            case 84: ctx.proc = proc; ctx.pc = 0; return 0;
            case 85: ctx.proc = proc; ctx.pc = 0; return 0;
            case 86: ctx.proc = proc; ctx.pc = 0; return 0;
            case 87: ctx.proc = proc; ctx.pc = 0; return 0;
            case 88: ctx.proc = proc; ctx.pc = 0; return 0;
            case 89: ctx.proc = proc; ctx.pc = 0; return 0;
            case 90: ctx.proc = proc; ctx.pc = 0; return 0;
            case 91: ctx.proc = proc; ctx.pc = 0; return 0;
            case 92: ctx.proc = proc; ctx.pc = 0; return 0;
            case 93: ctx.proc = proc; ctx.pc = 0; return 0;
            case 94: ctx.proc = proc; ctx.pc = 0; return 0;
            case 95: ctx.proc = proc; ctx.pc = 0; return 0;
            case 96: ctx.proc = proc; ctx.pc = 0; return 0;
            case 97: ctx.proc = proc; ctx.pc = 0; return 0;
            case 99: ctx.proc = proc; ctx.pc = 0; return 0;
            case 100: ctx.proc = proc; ctx.pc = 0; return 0;
            case 101: ctx.proc = proc; ctx.pc = 0; return 0;
            case 102: ctx.proc = proc; ctx.pc = 0; return 0;
            case 104: ctx.proc = proc; ctx.pc = 0; return 0;
            case 105: ctx.proc = proc; ctx.pc = 0; return 0;
            case 106: ctx.proc = proc; ctx.pc = 0; return 0;
            case 107: ctx.proc = proc; ctx.pc = 0; return 0;
            default: return super.match0(proc, ctx);
        }
    }

    /**
     * Runs one-argument procedures. Each Symbol parameter is cast inside its own try, so a
     * ClassCastException becomes a WrongType naming the procedure and argument position 1. The
     * outer catch passes any other throwable, including checked ones from the VIEW methods,
     * through rethrow$, because this method declares none.
     */
    public Object apply1(ModuleMethod proc, Object arg1) {
        try {
            switch(proc.selector) {
                case 1: $main.androidLogForm(arg1); return Values.empty;
                case 3: {
                    Symbol symbol;
                    // A null arg1 passes this cast and reaches lookupInFormEnvironment, whereas
                    // match1 rejects null because instanceof is false for it.
                    try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
                    return $main.lookupInFormEnvironment(symbol);
                }
                case 5: {
                    Symbol symbol;
                    try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "is-bound-in-form-environment", 1, arg1); }
                    // The primitive boolean is mapped to the shared Boolean constants so the
                    // procedure returns an object.
                    return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                }
                case 10: $main.addToFormDoAfterCreation(arg1); return Values.empty;
                case 11: $main.sendError(arg1); return Values.empty;
                case 12: $main.processException(arg1); return Values.empty;
                default: return super.apply1(proc, arg1);
            }
        } catch (Throwable undeclared) {
            // rethrow$ always throws, so its result is never used; putting throw in front lets the
            // compiler treat this path as ending here.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Checks a one-argument call for apply1: selectors 3 and 5 require a Symbol and 12 a
     * Throwable, and a failed check returns -786431 without touching ctx. On success arg1 goes in
     * value1 and pc becomes 1, matching the argument count.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        switch (proc.selector) {
            case 1: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 3: if (!(arg1 instanceof Symbol)) { return -786431; } ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 5: if (!(arg1 instanceof Symbol)) { return -786431; } ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 10: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 11: ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            case 12: if (!(arg1 instanceof Throwable)) { return -786431; } ctx.value1 = arg1; ctx.proc = proc; ctx.pc = 1; return 0;
            default: return super.match1(proc, arg1, ctx);
        }
    }

    /**
     * Runs two-argument procedures: environment and registration calls, lookupHandler and three
     * GotValue handlers at selectors 98, 103 and 108. Selector 3 also appears in apply1: a
     * one-argument call reaches lookupInFormEnvironment(symbol) and a two-argument call reaches
     * lookupInFormEnvironment(symbol, arg2), so the overload is chosen by arity before the switch
     * is entered.
     */
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) {
        try {
            switch(proc.selector) {
                case 2: {
                    Symbol symbol;
                    try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-form-environment", 1, arg1); }
                    $main.addToFormEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 3: {
                    Symbol symbol;
                    try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "lookup-in-form-environment", 1, arg1); }
                    return $main.lookupInFormEnvironment(symbol, arg2);
                }
                case 6: {
                    Symbol symbol;
                    try { symbol = (Symbol) arg1; } catch (ClassCastException e) { throw new WrongType(e, "add-to-global-var-environment", 1, arg1); }
                    $main.addToGlobalVarEnvironment(symbol, arg2);
                    return Values.empty;
                }
                case 7: $main.addToEvents(arg1, arg2); return Values.empty;
                case 9: $main.addToGlobalVars(arg1, arg2); return Values.empty;
                case 14: return $main.lookupHandler(arg1, arg2);
                // The three GotValue handlers take both arguments uncast and return whatever the
                // VIEW method returns.
                case 98: return $main.match$GotValue(arg1, arg2);
                case 103: return $main.users$GotValue(arg1, arg2);
                case 108: return $main.update_balance$GotValue(arg1, arg2);
                default: return super.apply2(proc, arg1, arg2);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Accepts a two-argument call: selectors 2, 3 and 6 need a Symbol first argument and return
     * -786431 otherwise, while the rest accept any values. For example, a call on selector 3 with
     * a Symbol and any second value stores both in value1 and value2, sets pc to 2 and returns 0,
     * and apply2 case 3 then performs the two-argument lookup.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        switch (proc.selector) {
            case 2: if (!(arg1 instanceof Symbol)) { return -786431; } ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 3: if (!(arg1 instanceof Symbol)) { return -786431; } ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 6: if (!(arg1 instanceof Symbol)) { return -786431; } ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 7: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 9: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 14: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 98: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 103: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            case 108: ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0;
            default: return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Runs the two four-argument procedures. Selector 13 casts each argument in order, reports the
     * first bad one as a WrongType with its 1-based position, and then boxes dispatchEvent's
     * boolean result.
     */
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            switch(proc.selector) {
                // addToComponents takes all four arguments uncast, so any values pass both match4
                // and this case.
                case 8: $main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
                case 13: {
                    Component component;
                    try { component = (Component) arg1; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 1, arg1); }
                    String componentName;
                    try { componentName = (String) arg2; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 2, arg2); }
                    String eventName;
                    try { eventName = (String) arg3; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 3, arg3); }
                    Object[] args;
                    try { args = (Object[]) arg4; } catch (ClassCastException e) { throw new WrongType(e, "dispatchEvent", 4, arg4); }
                    return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                }
                default: return super.apply4(proc, arg1, arg2, arg3, arg4);
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Accepts a four-argument call. Selector 8 takes any values, while selector 13 checks its
     * arguments left to right and returns -786431 plus the failing position minus one, so a
     * non-String arg3 returns -786429. Values already checked stay in ctx when a later check
     * fails; that arg3 failure, for example, leaves value1 and value2 written. proc and pc are set
     * only after all four checks pass.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        switch (proc.selector) {
            case 8: ctx.value1 = arg1; ctx.value2 = arg2; ctx.value3 = arg3; ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
            case 13: if (!(arg1 instanceof Component)) { return -786431; } ctx.value1 = arg1; if (!(arg2 instanceof String)) { return -786430; } ctx.value2 = arg2; if (!(arg3 instanceof String)) { return -786429; } ctx.value3 = arg3; if (!(arg4 instanceof Object[])) { return -786428; } ctx.value4 = arg4; ctx.proc = proc; ctx.pc = 4; return 0;
            default: return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(e), and no value is ever
        // returned.
        throw (T) thrown;
    }
}
