// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database client, not served here):
// a value that the database works out from the stored one when it writes it.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    private static final String KEY = ".sv";

    public static Object increment(long delta) {
        return Collections.singletonMap(KEY, Collections.singletonMap("increment", delta));
    }

    // The tree value to store at a node that holds current: an increment adds to a stored number
    // (and stands alone over anything else); other values are stored as they are.
    static Object resolve(Object current, Object value) {
        Object server = value instanceof Map ? ((Map<?, ?>) value).get(KEY) : null;
        if (!(server instanceof Map) || ((Map<?, ?>) value).size() != 1) {
            return value;
        }
        Object delta = ((Map<?, ?>) server).get("increment");
        if (!(current instanceof Number)) {
            return delta;
        }
        return ValueMapper.toTree(current instanceof Long && delta instanceof Long
                ? (Object) ((Long) current + (Long) delta)
                : (Object) (((Number) current).doubleValue() + ((Number) delta).doubleValue()));
    }
}
