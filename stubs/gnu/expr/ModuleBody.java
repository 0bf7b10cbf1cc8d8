// Stand-in for Kawa's ModuleBody: a module's procedures, dispatched by selector. Each arity fails
// unless a subclass serves the selector.
package gnu.expr;

public class ModuleBody {
    /** Kawa's "no procedure of this arity"; nonzero, so ModuleMethod throws. */
    static final int MATCH_NONE = -983040;

    public Object apply0(ModuleMethod proc) throws Throwable { return applyN(proc, new Object[0]); }
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { return applyN(proc, new Object[] { arg1 }); }
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { return applyN(proc, new Object[] { arg1, arg2 }); }
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { return applyN(proc, new Object[] { arg1, arg2, arg3, arg4 }); }

    public Object applyN(ModuleMethod proc, Object[] args) {
        throw new IllegalArgumentException("call to '" + proc.name + "' with " + args.length + " arguments");
    }

    public int match0(ModuleMethod proc, gnu.mapping.CallContext ctx) { return MATCH_NONE; }
    public int match1(ModuleMethod proc, Object arg1, gnu.mapping.CallContext ctx) { return MATCH_NONE; }
    public int match2(ModuleMethod proc, Object arg1, Object arg2, gnu.mapping.CallContext ctx) { return MATCH_NONE; }
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, gnu.mapping.CallContext ctx) { return MATCH_NONE; }
}
