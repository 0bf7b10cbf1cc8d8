// Stand-in for App Inventor's TinyDB: values kept as JSON text in the app's SharedPreferences
// named by Namespace.
package com.google.appinventor.components.runtime;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONTokener;

public class TinyDB implements Component {
    private final Form form;
    private String namespace = "TinyDB1";

    public TinyDB(Form form) { this.form = form; }

    public void Namespace(String namespace) { this.namespace = namespace; }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = form.getSharedPreferences(namespace, Context.MODE_PRIVATE).getString(tag, null);
        // JSON arrays come back as JSONArray, where App Inventor's TinyDB gives lists.
        return json == null ? valueIfTagNotThere : new JSONTokener(json).nextValue();
    }
}
