// Stand-in for Firebase's ComponentRuntime (the type of l8.e_2.d).
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Components are keyed by exact runtime class, so a lookup by interface or supertype returns null,
 * unlike Firebase.
 */
public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Object... instances) {
        for (Object instance : instances) {
            components.put(instance.getClass(), instance);
        }
    }

    /** ~ get(Class). */
    public <T> T a(Class<T> type) {
        return type.cast(components.get(type));
    }
}
