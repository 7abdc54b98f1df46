package ads;

import java.util.HashMap;

/**
 * Loaded ads by placement tag.
 */
public final class AdCache<T> extends HashMap<String, T> {
    public boolean isReady(String tag) {
        return containsKey(tag);
    }
}
