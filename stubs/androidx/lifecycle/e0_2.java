// Stand-in for merged statics (obfuscated name): ZXing Data Matrix HighLevelEncoder's illegalCharacter and
// lookAheadTest (package-private upstream, reached by reflection).
package androidx.lifecycle;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls HighLevelEncoder's illegalCharacter and lookAheadTest by reflection, rethrowing their
 * runtime exceptions as thrown and wrapping other failures in IllegalStateException.
 */
public final class e0_2 {
    public static void i(char c) {
        encoder("illegalCharacter", new Class<?>[]{char.class}, c);
    }

    public static int m(CharSequence message, int start, int mode) {
        return (Integer) encoder("lookAheadTest", new Class<?>[]{CharSequence.class, int.class, int.class}, message, start, mode);
    }

    private static Object encoder(String name, Class<?>[] types, Object... args) {
        try {
            Method method = HighLevelEncoder.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
