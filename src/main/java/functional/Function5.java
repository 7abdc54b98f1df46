/*
 * Function type that adds no method beyond what BaseFunction declares.
 */
package functional;

import functionbase.BaseFunction;

public interface Function5<P1, P2, P3, P4, P5, R> extends BaseFunction<R> {}
