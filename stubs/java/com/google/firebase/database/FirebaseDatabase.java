// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database client, not served here).
// One tree of values per process, shared by every reference: Maps with String keys, String, Long, Double and
// Boolean. It is never changed in place; a write builds new maps along the written path, so a snapshot keeps
// the value it was made with. The tree is loaded when the database is first used, from the JSON file named by
// the system property "firebase.data" or else from the class path resource /firebase-data.json.
// Listeners are called on the main thread (posted to the main Looper) with the current value, and again after
// each write that touches their path.
// reset() drops the instance, so the next getInstance() loads the data again with no listeners (for tests).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Query.Registration> registrations = new ArrayList<>();
    private Object root;

    private FirebaseDatabase() {
        root = ValueMapper.toTree(load());
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    // Nothing is stored on disk: the tree lives as long as the process.
    public void setPersistenceEnabled(boolean enabled) {
    }

    synchronized Object read(String[] path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    // Each entry replaces the node at its path with an already converted tree value; null removes it.
    synchronized void write(Map<String[], Object> values) {
        for (Map.Entry<String[], Object> entry : values.entrySet()) {
            root = replace(root, entry.getKey(), 0, entry.getValue());
        }
        for (Query.Registration registration : registrations) {
            for (String[] path : values.keySet()) {
                if (related(registration.path(), path)) {
                    schedule(registration);
                    break;
                }
            }
        }
    }

    synchronized void add(Query.Registration registration) {
        registrations.add(registration);
        schedule(registration);
    }

    synchronized void remove(String[] path, Object listener, boolean child) {
        for (Iterator<Query.Registration> it = registrations.iterator(); it.hasNext(); ) {
            Query.Registration registration = it.next();
            if (registration.listener == listener && registration.child == child
                    && Arrays.equals(registration.path(), path)) {
                registration.removed = true;
                it.remove();
            }
        }
    }

    synchronized void remove(Query.Registration registration) {
        registration.removed = true;
        registrations.remove(registration);
    }

    private void schedule(Query.Registration registration) {
        if (!registration.posted) {
            registration.posted = true;
            mainHandler.post(registration);
        }
    }

    static String[] split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys.toArray(new String[0]);
    }

    // True when one path lies inside the other (or they are the same).
    private static boolean related(String[] a, String[] b) {
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            if (!a[i].equals(b[i])) {
                return false;
            }
        }
        return true;
    }

    private static Object replace(Object node, String[] path, int index, Object value) {
        if (index == path.length) {
            return ServerValue.resolve(node, value);
        }
        Map<String, Object> map = new HashMap<>();
        if (node instanceof Map) {
            map.putAll(ValueMapper.asMap(node));
        }
        Object child = replace(map.get(path[index]), path, index + 1, value);
        if (child == null) {
            map.remove(path[index]);
        } else {
            map.put(path[index], child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Object load() {
        String file = System.getProperty("firebase.data");
        try (InputStream in = file != null ? new FileInputStream(file)
                : FirebaseDatabase.class.getResourceAsStream("/firebase-data.json")) {
            if (in == null) {
                return null;
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return fromJson(new JSONObject(text));
        } catch (Exception e) {
            throw new DatabaseException("Cannot load the database data " + (file != null ? file : "/firebase-data.json"), e);
        }
    }

    private static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
