// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database client, not served here):
// a path in the process-wide tree of FirebaseDatabase. Writes change the tree at once and return a completed Task.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String[] path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        String[] keys = FirebaseDatabase.split(path);
        String[] childPath = Arrays.copyOf(this.path, this.path.length + keys.length);
        System.arraycopy(keys, 0, childPath, this.path.length, keys.length);
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    // Replaces the node with the value (null removes it).
    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, ValueMapper.toTree(value)));
        return Tasks.forResult(null);
    }

    // Replaces each named child; a key may be a path such as "a/b".
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String[], Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(child(entry.getKey()).path, ValueMapper.toTree(entry.getValue()));
        }
        database.write(values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    @Override
    public String toString() {
        return "/" + String.join("/", path);
    }
}
