package unnamed;

import java.util.HashMap;

/**
 * Data-binding layout tag to layout id table; no layout of the app uses data-binding tags, so it
 * stays empty.
 */
public final class LayoutIdMap {
    public static final HashMap<String, Integer> keys = new HashMap<>(0);
}
