// Stand-in for Kawa's ModuleMethod: procedure `selector` of a ModuleBody. A call asks the module's
// matchN (nonzero: WrongType), then its applyN; a negative numArgs takes any number of arguments.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    public final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    public Object apply0() throws Throwable {
        check(module.match0(this, new CallContext()));
        return module.apply0(this);
    }

    public Object apply1(Object arg1) throws Throwable {
        CallContext ctx = new CallContext();
        check(module.match1(this, arg1, ctx), arg1);
        return module.apply1(this, ctx.value1);
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        CallContext ctx = new CallContext();
        check(module.match2(this, arg1, arg2, ctx), arg1, arg2);
        return module.apply2(this, ctx.value1, ctx.value2);
    }

    public Object applyN(Object[] args) throws Throwable {
        if (numArgs < 0) {
            return module.applyN(this, args);
        }
        switch (args.length) {
            case 0: return apply0();
            case 1: return apply1(args[0]);
            case 2: return apply2(args[0], args[1]);
            default: return module.applyN(this, args);
        }
    }

    /** The low 16 bits of a failed match name the argument, from 1; 0 names none. */
    private void check(int code, Object... args) {
        int position = code & 0xffff;
        if (code != 0) {
            throw new WrongType(null, String.valueOf(name), position, position > 0 && position <= args.length ? args[position - 1] : null);
        }
    }
}
