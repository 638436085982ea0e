// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database client, not served here):
// an unchanging copy of the value at a path, as a listener or get() received it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;
    private final boolean ordered;

    // ordered: the children of node are already in the query's order; otherwise they are read in key order.
    DataSnapshot(DatabaseReference ref, Object node, boolean ordered) {
        this.ref = ref;
        this.node = node;
        this.ordered = ordered;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        Object child = node;
        for (String key : FirebaseDatabase.split(path)) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), child, false);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            List<String> keys = new ArrayList<>(ValueMapper.asMap(node).keySet());
            if (!ordered) {
                keys.sort(ValueMapper::compareKeys);
            }
            for (String key : keys) {
                children.add(new DataSnapshot(ref.child(key), ((Map<?, ?>) node).get(key), false));
            }
        }
        return children;
    }

    // The plain Java value: Map, List, String, Long, Double or Boolean, or null.
    @androidx.annotation.Nullable
    public Object getValue() {
        return ValueMapper.toPlain(node);
    }

    @androidx.annotation.Nullable
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromTree(node, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + node + " }";
    }
}
