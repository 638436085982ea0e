package unnamed;

import android.util.SparseArray;

/**
 * Data-binding BR id to name table; the app's layouts bind no variables, so only "_all" is known.
 */
public final class BrIdStrings {
    public static final SparseArray<String> keys = new SparseArray<>(1);

    static {
        keys.put(0, "_all");
    }
}
