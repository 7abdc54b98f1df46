// Stand-in for an R8-merged class (obfuscated name): fetch()'s "complete with null" continuation and the backend status names.
package androidx.datastore.preferences.protobuf;

import d7.SuccessContinuation;
import d7.i_2;
import d7.l_2;

public final class e_2 implements SuccessContinuation<Object, Void> {
    @Override
    public i_2<Void> then(Object unusedFetchResponse) {
        return l_2.e(null);
    }

    /** Name of a BackendResponse status. */
    public static String f(int status) {
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }
}
