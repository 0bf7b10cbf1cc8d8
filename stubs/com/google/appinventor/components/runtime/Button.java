// Stand-in for App Inventor's Button: an Android Button whose tap dispatches Click.
package com.google.appinventor.components.runtime;

/**
 * Is itself an Android Button here; App Inventor's Button wraps one instead.
 */
public class Button extends android.widget.Button implements TextComponent {
    public Button(Form form) {
        super(form);
        setOnClickListener(view -> form.dispatch(this, "Click"));
    }
}
