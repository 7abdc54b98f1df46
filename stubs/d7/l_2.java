// Stand-in for Play services' Tasks (obfuscated name).
package d7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class l_2 {
    /** ~ Tasks.call(executor, callable); runs at once, a thrown exception fails the task. */
    public static <T> i_2<T> c(Callable<T> callable, Executor executor) {
        try {
            return new i_2<>(callable.call(), null);
        } catch (Exception e) {
            return new i_2<>(null, e);
        }
    }

    /** ~ Tasks.forResult. */
    public static <T> i_2<T> e(T result) {
        return new i_2<>(result, null);
    }
}
