// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database client, not served here).
// A query orders the children of its node by key or by a child value (nulls, false, true, numbers, strings,
// then maps; ties by key), keeps those between its start and end values, then the first or last N of them.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Query {
    private static final int BY_PRIORITY = 0;
    private static final int BY_KEY = 1;
    private static final int BY_CHILD = 2;

    final FirebaseDatabase database;
    final String[] path;
    private int orderBy = BY_PRIORITY;
    private String[] childPath;
    private boolean hasStart;
    private boolean hasEnd;
    private Object start;
    private Object end;
    private int limit;
    private boolean fromLast;

    Query(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    private Query copy() {
        Query query = new Query(database, path);
        query.orderBy = orderBy;
        query.childPath = childPath;
        query.hasStart = hasStart;
        query.hasEnd = hasEnd;
        query.start = start;
        query.end = end;
        query.limit = limit;
        query.fromLast = fromLast;
        return query;
    }

    /**
     * A later orderBy call replaces the earlier ordering in this stub. The real client throws when
     * orderBy calls are combined on one query.
     */
    public Query orderByChild(String path) {
        Query query = copy();
        query.orderBy = BY_CHILD;
        query.childPath = FirebaseDatabase.split(path);
        return query;
    }

    public Query orderByKey() {
        Query query = copy();
        query.orderBy = BY_KEY;
        return query;
    }

    public Query startAt(String value) {
        return bound(true, value);
    }

    public Query startAt(double value) {
        return bound(true, ValueMapper.toTree(value));
    }

    public Query endAt(String value) {
        return bound(false, value);
    }

    public Query endAt(double value) {
        return bound(false, ValueMapper.toTree(value));
    }

    public Query equalTo(String value) {
        return bound(true, value).bound(false, value);
    }

    public Query equalTo(double value) {
        return startAt(value).endAt(value);
    }

    public Query limitToFirst(int limit) {
        return limit(limit, false);
    }

    public Query limitToLast(int limit) {
        return limit(limit, true);
    }

    /**
     * A second bound on the same side replaces the first here, and equalTo sets both sides. The
     * real client throws IllegalArgumentException when startAt or equalTo, or endAt or equalTo, is
     * called twice on one query.
     */
    private Query bound(boolean isStart, Object value) {
        Query query = copy();
        if (isStart) {
            query.hasStart = true;
            query.start = value;
        } else {
            query.hasEnd = true;
            query.end = value;
        }
        return query;
    }

    /**
     * A second limit replaces the first here, including when limitToFirst follows limitToLast. The
     * real client refuses to set a limit on a query that already has one.
     */
    private Query limit(int limit, boolean fromLast) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer");
        }
        Query query = copy();
        query.limit = limit;
        query.fromLast = fromLast;
        return query;
    }

    /**
     * No registration in this stub ever calls onCancelled. The real client calls it when the
     * server rejects the listener, for example when permission is denied.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.add(new Registration(listener, false, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.add(new Registration(listener, false, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.add(new Registration(listener, true, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.remove(path, listener, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.remove(path, listener, true);
    }

    /**
     * The task is already complete when it is returned, because it is built from the local tree.
     * The real client completes it later, once the server or, when offline, the cache answers.
     */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot(view(database.read(path))));
    }

    // The whole tree is local, so there is nothing to keep synced.
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    private boolean isPlain() {
        return orderBy == BY_PRIORITY && !hasStart && !hasEnd && limit == 0;
    }

    // The value a snapshot of this query holds: the node itself, or its selected children in query order.
    private Object view(Object node) {
        if (isPlain()) {
            return node;
        }
        LinkedHashMap<String, Object> children = children(node);
        return children.isEmpty() ? null : children;
    }

    private DataSnapshot snapshot(Object view) {
        return new DataSnapshot(getRef(), view, !isPlain());
    }

    private LinkedHashMap<String, Object> children(Object node) {
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        if (node instanceof Map) {
            entries.addAll(ValueMapper.asMap(node).entrySet());
        }
        entries.sort((a, b) -> {
            int order = compare(index(a), index(b));
            return order != 0 ? order : ValueMapper.compareKeys(a.getKey(), b.getKey());
        });
        entries.removeIf(e -> hasStart && compare(index(e), start) < 0 || hasEnd && compare(index(e), end) > 0);
        if (limit > 0 && entries.size() > limit) {
            entries = fromLast ? entries.subList(entries.size() - limit, entries.size()) : entries.subList(0, limit);
        }
        LinkedHashMap<String, Object> children = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries) {
            children.put(entry.getKey(), entry.getValue());
        }
        return children;
    }

    private Object index(Map.Entry<String, Object> entry) {
        if (orderBy == BY_KEY) {
            return entry.getKey();
        }
        if (orderBy == BY_CHILD) {
            Object node = entry.getValue();
            for (String key : childPath) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
            return node;
        }
        return null;
    }

    private int compare(Object a, Object b) {
        return orderBy == BY_KEY ? ValueMapper.compareKeys(String.valueOf(a), String.valueOf(b)) : ValueMapper.compareValues(a, b);
    }

    // One listener on this query. It runs on the main thread, compares the current value with the one it
    // last delivered, and reports the difference.
    final class Registration implements Runnable {
        final Object listener;
        final boolean child;
        private final boolean once;
        boolean posted;
        boolean removed;
        private boolean started;
        private Object last;

        Registration(Object listener, boolean child, boolean once) {
            this.listener = listener;
            this.child = child;
            this.once = once;
        }

        String[] path() {
            return path;
        }

        @Override
        public void run() {
            Object node;
            synchronized (database) {
                posted = false;
                if (removed) {
                    return;
                }
                node = database.read(path);
            }
            if (child) {
                deliverChildren(node);
                return;
            }
            Object view = view(node);
            if (started && Objects.equals(view, last)) {
                return;
            }
            started = true;
            last = view;
            if (once) {
                database.remove(this);
            }
            ((ValueEventListener) listener).onDataChange(snapshot(view));
        }

        private void deliverChildren(Object node) {
            ChildEventListener events = (ChildEventListener) listener;
            LinkedHashMap<String, Object> now = children(node);
            @SuppressWarnings("unchecked")
            Map<String, Object> before = started ? (Map<String, Object>) last : Collections.emptyMap();
            started = true;
            last = now;
            for (Map.Entry<String, Object> entry : before.entrySet()) {
                if (!now.containsKey(entry.getKey()) && !removed) {
                    events.onChildRemoved(child(entry.getKey(), entry.getValue()));
                }
            }
            Set<String> staying = staying(before, now);
            String previous = null;
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                String key = entry.getKey();
                if (removed) {
                    return;
                }
                if (!before.containsKey(key)) {
                    events.onChildAdded(child(key, entry.getValue()), previous);
                } else {
                    if (!Objects.equals(before.get(key), entry.getValue())) {
                        events.onChildChanged(child(key, entry.getValue()), previous);
                    }
                    if (!staying.contains(key) && !removed) {
                        events.onChildMoved(child(key, entry.getValue()), previous);
                    }
                }
                previous = key;
            }
        }

        // The children present before and now that keep their place: the largest set that is in the same order
        // in both, made of every unchanged child (those can't change order) and as many changed ones as fit. Each
        // other child is reported as moved to just after its new previous sibling.
        private Set<String> staying(Map<String, Object> before, Map<String, Object> now) {
            List<String> oldOrder = new ArrayList<>(before.keySet());
            List<String> common = new ArrayList<>();
            for (String key : now.keySet()) {
                if (before.containsKey(key)) {
                    common.add(key);
                }
            }
            int size = common.size();
            int[] rank = new int[size];
            int[] link = new int[size];
            long[] score = new long[size];
            int best = -1;
            for (int i = 0; i < size; i++) {
                String key = common.get(i);
                rank[i] = oldOrder.indexOf(key);
                link[i] = -1;
                for (int j = 0; j < i; j++) {
                    if (rank[j] < rank[i] && (link[i] < 0 || score[j] > score[link[i]])) {
                        link[i] = j;
                    }
                }
                score[i] = (Objects.equals(before.get(key), now.get(key)) ? size + 1 : 1) + (link[i] < 0 ? 0 : score[link[i]]);
                if (best < 0 || score[i] > score[best]) {
                    best = i;
                }
            }
            Set<String> staying = new HashSet<>();
            for (int i = best; i >= 0; i = link[i]) {
                staying.add(common.get(i));
            }
            return staying;
        }

        private DataSnapshot child(String key, Object value) {
            return new DataSnapshot(getRef().child(key), value, false);
        }
    }
}
