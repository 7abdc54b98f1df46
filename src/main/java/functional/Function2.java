/*
 * Function interface taking two arguments of types P1 and P2 and returning R.
 */
package functional;

import functionbase.BaseFunction;

public interface Function2<P1, P2, R> extends BaseFunction<R> {
    R apply(P1 p1, P2 p2);
}
