// Stand-in for App Inventor's Label: a TextView.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements TextComponent {
    public Label(Form form) {
        super(form);
    }
}
