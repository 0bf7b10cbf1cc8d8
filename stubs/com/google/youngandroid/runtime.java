// Stand-in for App Inventor's YAIL runtime: the primitives the screens call, as procedures, the
// blocks' argument coercion, globals, component members by name, and switching screens.
package com.google.youngandroid;

import android.content.Intent;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.Pair;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class runtime extends ModuleBody {
    private static final runtime procedures = new runtime();
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(procedures, 1, "yail-equal?", -4096);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod(procedures, 2, "yail-list-length", -4096);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod(procedures, 3, "yail-list-get-item", -4096);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod(procedures, 4, "yail-list-add-to-list!", -4096);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod(procedures, 5, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod(procedures, 6, "yail-list-set-item!", -4096);
    public static final ModuleMethod $Pl = new ModuleMethod(procedures, 7, "+", -4096);
    public static final ModuleMethod $Mn = new ModuleMethod(procedures, 8, "-", -4096);
    public static final ModuleMethod $Gr$Eq = new ModuleMethod(procedures, 9, ">=", -4096);
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod proc, Object[] args) {
        switch (proc.selector) {
            case 1: return yailEqual(args[0], args[1]) ? Boolean.TRUE : Boolean.FALSE;
            case 2: return ((List<?>) args[0]).size();
            case 3: return ((List<?>) args[0]).get(index("Select list item: Attempt to get", args));
            case 4: ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length)); return Values.empty;
            case 5: return new ArrayList<>(Arrays.asList(args));
            case 6: ((List<Object>) args[0]).set(index("Replace list item: Attempt to replace", args), args[2]); return Values.empty;
            case 7: return number(toDouble(args[0]) + toDouble(args[1]));
            case 8: return number(toDouble(args[0]) - toDouble(args[1]));
            case 9: return toDouble(args[0]) >= toDouble(args[1]) ? Boolean.TRUE : Boolean.FALSE;
            default: return super.applyN(proc, args);
        }
    }

    /** The 0-based place of the 1-based index args[1] in the list args[0]. */
    private static int index(String attempt, Object[] args) {
        int i = ((Number) args[1]).intValue(), length = ((List<?>) args[0]).size();
        if (i < 1 || i > length) {
            signalRuntimeError(attempt + " item number " + i + " of a list of length " + length + ": " + getDisplayRepresentation(args[0]), "Invalid list operation");
        }
        return i - 1;
    }

    private static boolean yailEqual(Object a, Object b) {
        try {
            return toDouble(a) == toDouble(b);
        } catch (RuntimeException notNumbers) {
            return getDisplayRepresentation(a).equals(getDisplayRepresentation(b));
        }
    }

    private static double toDouble(Object x) {
        return x instanceof Number ? ((Number) x).doubleValue() : Double.parseDouble(((String) x).trim());
    }

    /** A whole number is a Long, so that it shows without ".0". */
    private static Object number(double x) {
        return x == Math.rint(x) ? (Object) (long) x : (Object) x;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "number": return value instanceof Number ? value : number(toDouble(value));
            case "text": return getDisplayRepresentation(value);
            case "list": return (List<?>) java.util.Objects.requireNonNull(value);
            default: return value;
        }
    }

    private static List<Object> items(Object list) {
        List<Object> items = new ArrayList<>();
        for (Object pair = list; pair instanceof Pair; pair = ((Pair) pair).cdr) {
            items.add(((Pair) pair).car);
        }
        return items;
    }

    /** args, each coerced by its type, or a runtime error naming the block. */
    private static Object[] coerceArgs(Object args, Object types, String blockName) {
        List<Object> values = items(args), typeList = items(types);
        try {
            for (int i = 0; i < values.size(); i++) {
                values.set(i, coerce(values.get(i), typeList.get(i)));
            }
        } catch (RuntimeException e) {
            signalRuntimeError("The operation " + blockName + " cannot accept the arguments: " + getDisplayRepresentation(items(args)), "Bad arguments to " + blockName);
        }
        return values.toArray();
    }

    public static Object callYailPrimitive(Object proc, Object args, Object types, String blockName) throws Throwable {
        return ((ModuleMethod) proc).applyN(coerceArgs(args, types, blockName));
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Number) {
            return String.valueOf(number(((Number) value).doubleValue()));
        }
        return value instanceof List ? ((List<?>) value).stream().map(runtime::getDisplayRepresentation).collect(Collectors.joining(", ", "[", "]")) : String.valueOf(value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        return Form.getActiveForm().lookupGlobalVar(name, defaultValue);
    }

    public static void addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        Form.getActiveForm().addToGlobalVarEnvironment(name, value);
    }

    public static Object yailForRange(Object proc, Object from, Object to, Object by) throws Throwable {
        // This counts only upward while i stays at most `to`, whereas App Inventor's for-range
        // also counts down when the step is negative.
        for (double i = toDouble(from); i <= toDouble(to); i += toDouble(by)) {
            ((ModuleMethod) proc).apply1(number(i));
        }
        return Values.empty;
    }

    /** Calls the component's public method of that name and arity. */
    private static Object invoke(Object component, Object methodName, Object[] args) {
        Object target = component instanceof Symbol ? Form.getActiveForm().lookupInFormEnvironment((Symbol) component) : component;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == args.length) {
                Class<?>[] parameters = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = parameters[i] == int.class ? ((Number) args[i]).intValue() : parameters[i] == float.class ? ((Number) args[i]).floatValue() : args[i];
                }
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw runtime.<RuntimeException>rethrow(e instanceof InvocationTargetException ? e.getCause() : e);
                }
            }
        }
        throw new IllegalArgumentException("no " + methodName + " in " + target.getClass().getSimpleName());
    }

    /** Throws what the component's method threw, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        invoke(component, property, new Object[] { coerce(value, type) });
        return Values.empty;
    }

    public static Object getProperty$1(Object component, Object property) {
        return invoke(component, property, new Object[0]);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) {
        return invoke(component, method, coerceArgs(args, types, method.toString()));
    }

    private static final String START_VALUE = "APP_INVENTOR_START";

    public static Object openAnotherScreenWithStartValue(Object screenName, Object startValue) {
        Form form = Form.getActiveForm();
        // The start value travels as its display text, so getStartValue gives back text, whereas
        // App Inventor sends it as JSON and decodes it, so a list or number comes back as one.
        form.startActivity(new Intent().setClassName(form, form.getPackageName() + "." + screenName).putExtra(START_VALUE, getDisplayRepresentation(startValue)));
        return Values.empty;
    }

    public static Object getStartValue() {
        return Form.getActiveForm().getIntent().getStringExtra(START_VALUE);
    }

    public static Object closeScreen() {
        Form.getActiveForm().finish();
        return Values.empty;
    }
}
