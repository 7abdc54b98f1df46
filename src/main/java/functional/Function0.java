/*
 * Marker interface for a function that takes no arguments and returns R through call.
 */
package functional;

import functionbase.BaseFunction;

public interface Function0<R> extends BaseFunction<R> {
    R call();
}
