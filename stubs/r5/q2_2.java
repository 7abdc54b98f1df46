// Stand-in for the Mobile Ads SDK's second background-initialization Runnable of s2_2 (obfuscated
// name); it does what p2_2 does.
package r5;

import android.content.Context;

public final class q2_2 extends p2_2 {
    public q2_2(s2_2 manager, Context context) {
        super(manager, context);
    }
}
