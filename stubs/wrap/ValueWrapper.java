// Stand-in for gms' ObjectWrapper: carries one object across an AIDL call.
package wrap;

public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
