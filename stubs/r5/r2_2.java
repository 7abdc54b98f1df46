// Stand-in for the Mobile Ads SDK's initialization-complete callback of s2_2 (obfuscated name).
package r5;

import java.util.ArrayList;
import java.util.List;

import p5.b_2;

public final class r2_2 {
    private final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }

    /** Marks the manager initialized and calls the queued callbacks once, outside the lock. */
    public void a() {
        List<b_2> ready;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            ready = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (b_2 callback : ready) {
            callback.a();
        }
    }
}
