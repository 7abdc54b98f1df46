/*
 * One holder class serves several unrelated callback and factory interfaces. Each constructor
 * fixes a kind code and stores two objects, and the methods cast them to fixed types, so a method
 * works only on an instance built by the constructor that stores those types. The no-argument form
 * builds its own pair, with the second wrapping the first. get() builds a BackendRegistry from two
 * providers, and createExtractor looks up an extension constructor, recording a missing class in a
 * shared flag so the lookup is not retried.
 */
package app.backend;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.eo0;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.n80;
import com.google.android.gms.internal.ads.nn;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.s80;
import com.google.android.gms.internal.ads.sl;
import com.google.android.gms.internal.ads.t41;
import com.google.android.gms.internal.ads.tj1;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.ads.vq0;
import com.google.android.gms.internal.ads.yg1;
import com.google.android.gms.internal.ads.yg2;
import com.google.android.gms.internal.ads.zg2;

import factory.InstanceFactory;
import provider.InstanceProvider;
import wrap.ValueWrapper;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class DynamicHolder implements InstanceFactory, e20, nn, n80, yg1, b91 {
    /**
     * The fixed constructors set 7, 2, 4 or 8, and the three-argument one sets any value; only e()
     * reads it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DynamicHolder() {
        kind = 7;
        first = new tj1();
        second = new va0(14, first);
    }

    public DynamicHolder(Object obj, int i, Object obj2) {
        kind = i;
        first = obj;
        second = obj2;
    }

    /**
     * The AtomicBoolean starts false, meaning no lookup has failed yet, and createExtractor also
     * uses it as its lock.
     */
    public DynamicHolder(k0_2 k0_2) {
        kind = 2;
        first = k0_2;
        second = new AtomicBoolean(false);
    }

    public DynamicHolder(vq0 vq0) {
        kind = 4;
        first = "_videoMediaView";
        second = vq0;
    }

    public DynamicHolder(yg2 yg2, String str) {
        kind = 8;
        first = yg2;
        second = str;
    }

    @Override
    public final void a_6() {
        ((t41) first).c.I4((sl) second);
    }

    @Override
    public final void c() {
        // Does nothing when the vq0 has no t; otherwise it passes the fixed "_videoMediaView" name
        // set by the vq0 constructor.
        eo0 target = ((vq0) second).t;
        if (target != null) {
            target.e((String) first);
        }
    }

    @Override
    public final void d(s80 service) {
        Context context = (Context) this.first;
        String str = (String) this.second;
        // Needs an instance made by the three-argument constructor with a Context first and a
        // String second; the wrapped context and its package name are sent with the string.
        service.E0(new ValueWrapper<>(context), str, context.getPackageName());
    }

    @Override
    public final void e(Object networkSettings) {
        switch (kind) {
            case 8: {
                zg2 settings = (zg2) networkSettings;
                return;
            }
            default: {
                zg2 settings = (zg2) networkSettings;
                return;
            }
        }
    }

    @Override
    public final Object get() {
        // Both providers are read on every call, so each call builds a new BackendRegistry.
        Context context = (Context) (((InstanceProvider) first).get());
        Object contextFactory = ((InstanceProvider) second).get();
        return new BackendRegistry(context, (ContextFactory) contextFactory);
    }

    public final p0_2 createExtractor(Object... args) {
        Constructor constructor;
        // Holding the flag's lock makes the check and the set after a failed lookup one step, so
        // concurrent callers cannot both retry a lookup already known to fail; construction runs
        // after the lock is released.
        synchronized (second) {
            if (!((AtomicBoolean) second).get()) {
                try {
                    constructor = ((k0_2) first).a();
                } catch (ClassNotFoundException e) {
                    // Remember the missing extension so the lookup is not repeated.
                    ((AtomicBoolean) second).set(true);
                    constructor = null;
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            } else {
                constructor = null;
            }
        }
        // Null means the class was missing on this call or an earlier one, so callers must accept
        // a null extractor.
        if (constructor == null) {
            return null;
        }
        try {
            // The arguments go to the constructor as given, and any failure, including a wrong
            // argument count, becomes an IllegalStateException.
            return (p0_2) constructor.newInstance(args);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    @Override
    public final void h(MotionEvent motionEvent) {
    }

    @Override
    public final void i(String str, int i, String str2, boolean z) {
        ((hs0) this.first).getClass();
        m70 view = (m70) this.second;
        view.l0();
        view.W().A();
    }

    @Override
    public final JSONObject a() {
        return null;
    }

    @Override
    public final JSONObject b() {
        return null;
    }
}
