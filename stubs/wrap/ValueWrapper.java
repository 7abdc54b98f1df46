// Stand-in for gms' ObjectWrapper: wraps one object for an AIDL call; nothing here unwraps it.
package wrap;

public final class ValueWrapper<T> {
    public ValueWrapper(T value) {
    }
}
