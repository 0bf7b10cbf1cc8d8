// Stand-in for App Inventor's FirebaseDB and its server: one store per app, read from the JSON file
// that system property firebase.data names, a bucket per key. GotValue comes later, as a server's.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseDB implements Component {
    private static final Map<Context, JSONObject> stores = new WeakHashMap<>();
    private final Form form;
    private String projectBucket = "";

    public FirebaseDB(Form form) { this.form = form; }

    public void ProjectBucket(String bucket) { projectBucket = bucket; }

    private JSONObject bucket() throws Exception {
        JSONObject store = stores.get(form.getApplication());
        if (store == null) {
            store = new JSONObject(Files.readString(Path.of(System.getProperty("firebase.data", "stubs/firebase.json"))));
            stores.put(form.getApplication(), store);
        }
        if (!store.has(projectBucket)) {
            store.put(projectBucket, new JSONObject());
        }
        return store.getJSONObject(projectBucket);
    }

    public void GetValue(String tag, Object valueIfTagNotThere) throws Exception {
        JSONObject bucket = bucket();
        Object value = bucket.has(tag) ? fromJson(bucket.get(tag)) : valueIfTagNotThere;
        new Handler(Looper.getMainLooper()).post(() -> form.dispatch(this, "GotValue", tag, value));
    }

    public void StoreValue(String tag, Object value) throws Exception {
        // Writes only to the in-memory store and raises no event, unlike App Inventor's
        // FirebaseDB, which writes to Firebase and reports changes through DataChanged.
        bucket().put(tag, JSONObject.wrap(value));
    }

    private static Object fromJson(Object json) throws Exception {
        if (!(json instanceof JSONArray)) {
            return json;
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < ((JSONArray) json).length(); i++) {
            list.add(fromJson(((JSONArray) json).get(i)));
        }
        return list;
    }
}
