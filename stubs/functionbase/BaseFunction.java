// Stand-in for kotlin.Function (obfuscated name), handing on to it.
package functionbase;

public interface BaseFunction<R> extends kotlin.Function<R> {
}
