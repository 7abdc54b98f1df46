/*
 * Function interface whose apply takes a Receiver and two Objects and returns Object.
 */
package functional;

import functionbase.BaseFunction;
import receiver.Receiver;

public interface Function3<P1, P2, P3, R> extends BaseFunction<R> {
    Object apply(Receiver p1, Object p2, Object p3);
}
