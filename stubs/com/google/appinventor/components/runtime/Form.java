// Stand-in for App Inventor's Form, the screen: its environment of components and handlers, its
// global variables, and the start-up that runs what the screen's $define registered.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class Form extends Activity implements Component {
    private static Form activeForm;
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    private final List<Object[]> globalVars = new ArrayList<>();
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object> afterCreation = new ArrayList<>();
    private final Set<String> events = new HashSet<>();
    private LinearLayout layout;

    public static Form getActiveForm() { return activeForm; }

    /** Registers the screen's globals, components, property thunks and event handlers. */
    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        String screen = getClass().getSimpleName();
        addToFormEnvironment(Symbol.valueOf(screen), this);
        $define();
        try {
            for (Object[] global : globalVars) {
                addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).apply0());
            }
            for (Object[] component : components) {
                Object created = Class.forName(Form.class.getPackage().getName() + "." + component[0]).getConstructor(Form.class).newInstance(this);
                if (created instanceof View) {
                    layout.addView((View) created);
                }
                addToFormEnvironment(Symbol.valueOf(component[1].toString()), created);
                if (component[2] != null) {
                    ((ModuleMethod) component[2]).apply0();
                }
            }
            for (Object thunk : afterCreation) {
                ((ModuleMethod) thunk).apply0();
            }
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        dispatchEvent(this, screen, "Initialize", new Object[0]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    public void Title(String title) { setTitle(title); }

    public void BackgroundColor(int color) { layout.setBackgroundColor(color); }

    public void androidLogForm(Object message) { Log.i(getClass().getSimpleName(), String.valueOf(message)); }

    public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

    public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, null); }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

    public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

    public void addToGlobalVarEnvironment(Symbol name, Object value) { globalVarEnvironment.put(name, value); }

    public Object lookupGlobalVar(Symbol name, Object defaultValue) { return globalVarEnvironment.getOrDefault(name, defaultValue); }

    public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] { var, valueThunk }); }

    /**
     * The container argument is ignored, so every component goes into the screen's one vertical
     * layout, whereas App Inventor puts each component in the arrangement it names.
     */
    public void addToComponents(Object container, Object type, Object name, Object initThunk) { components.add(new Object[] { type, name, initThunk }); }

    public void addToFormDoAfterCreation(Object thunk) { afterCreation.add(thunk); }

    public void addToEvents(Object component, Object eventName) { events.add(component + "$" + eventName); }

    /** Registers the frame's procedure `selector` as the handler of the component's event. */
    protected void handler(ModuleBody frame, Object component, String eventName, int selector, int numArgs) {
        String name = component + "$" + eventName;
        addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name, numArgs));
        addToEvents(component, eventName);
    }

    public Object lookupHandler(Object componentName, Object eventName) { return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName)); }

    /** Dispatches a component's event under the name it has on this screen. */
    void dispatch(Component component, String eventName, Object... args) {
        for (Map.Entry<Symbol, Object> entry : formEnvironment.entrySet()) {
            if (entry.getValue() == component) {
                dispatchEvent(component, entry.getKey().getName(), eventName, args);
            }
        }
    }

    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        if (!events.contains(componentName + "$" + eventName)) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
        } catch (YailRuntimeError e) {
            processException(e);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    public void sendError(Object error) { Log.e(getClass().getSimpleName(), String.valueOf(error)); }

    public void processException(Object exception) {
        Toast.makeText(this, ((Throwable) exception).getMessage(), Toast.LENGTH_LONG).show();
    }
}
