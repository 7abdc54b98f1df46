/*
 * Builds a new x10 on every b() call from the context given by a90 and field f of rh0's result.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements dd2 {
    public final md2 b;
    public final md2 a;

    public oo0(a90 contextProvider, rh0 configProvider) {
        this.a = contextProvider;
        this.b = configProvider;
    }

    @Override
    public final Object b() {
        Context context = ((a90) this.a).a();
        return new x10(context, ((rh0) this.b).a().f);
    }
}
