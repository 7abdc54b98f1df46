// Stand-in for the Mobile Ads SDK's background-initialization Runnable of s2_2 (obfuscated name).
package r5;

import android.content.Context;

public class p2_2 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    public p2_2(s2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
