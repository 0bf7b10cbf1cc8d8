/*
 * Routes calls from the form runtime into Home by selector. match0 and match2 accept a selector
 * with its argument count and record it in the CallContext, and apply0 and apply2 then run the
 * Home method it names. Zero-argument selectors reach the static thunks or the Initialize and
 * AfterPicking handlers on $main. Selector 6, GotValue, is the only two-argument one, and any
 * other selector falls through to ModuleBody.
 */
package io.zaldatec.educomp17.PUBGHEROS;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Dispatch frame for the Home screen: selectors 1 to 4 are the thunks of the globals and of the
 * FirebaseDB's bucket, 5 to 7 the event handlers.
 */
public class Home$frame extends ModuleBody {
    /**
     * Set by Home's instance initializer; selectors 5 and 7 and selector 6 all dereference it.
     */
    Home $main;

    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 1: return Home.lambda1();
            case 2: return Home.lambda2();
            case 3: return Home.lambda3();
            case 4: return Home.lambda4();
            case 5: return $main.Home$Initialize();
            case 7: return $main.ListView1$AfterPicking();
            default: return super.apply0(proc);
        }
    }

    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 1: case 2: case 3: case 4: case 5: case 7: ctx.proc = proc; ctx.pc = 0; return 0;
            default: return super.match0(proc, ctx);
        }
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        return proc.selector == 6 ? $main.FirebaseDB1$GotValue(arg1, arg2) : super.apply2(proc, arg1, arg2);
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        if (proc.selector == 6) { ctx.value1 = arg1; ctx.value2 = arg2; ctx.proc = proc; ctx.pc = 2; return 0; }
        return super.match2(proc, arg1, arg2, ctx);
    }
}
