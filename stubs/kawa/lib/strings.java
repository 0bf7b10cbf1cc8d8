// Stand-in for Kawa's kawa.lib.strings: string-append, as a method and as a procedure.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody {
    public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

    public static String stringAppend(Object[] args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            // Appends any object's text; Kawa's string-append accepts only strings.
            text.append(arg);
        }
        return text.toString();
    }

    @Override
    public Object applyN(ModuleMethod proc, Object[] args) { return stringAppend(args); }
}
