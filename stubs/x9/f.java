// Stand-in for Remote Config's fetch continuation (fetchIfCacheExpiredAndNotThrottled lambda, obfuscated name).
package x9;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.HashMap;

import d7.Continuation;
import d7.i_2;
import d7.l_2;

public final class f implements Continuation<e_2, i_2<Void>> {
    public f(b_2 fetchHandler, long minimumFetchInterval, HashMap<String, String> headers) {
    }

    /** No server exists, so the fetch brings nothing new and leaves the fetched cache as it is. */
    @Override
    public i_2<Void> then(i_2<e_2> cachedFetch) {
        return l_2.e(null);
    }
}
