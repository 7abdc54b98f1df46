// Stand-in for kotlinx.coroutines' CompletedExceptionally (obfuscated name).
package mb;

public final class s {
    public final Throwable a;

    public s(Throwable cause) {
        a = cause;
    }
}
