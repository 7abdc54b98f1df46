// Stand-in for an R8-merged lambda class (obfuscated name); case 5 is "ignore the result, complete with null".
package u1;

import d7.SuccessContinuation;
import d7.i_2;
import d7.l_2;

public final class d_2 implements SuccessContinuation<Object, Void> {
    /** kind picks the merged lambda; only 5 is used. */
    public d_2(int kind) {
    }

    @Override
    public i_2<Void> then(Object unused) {
        return l_2.e(null);
    }
}
