// Stand-in for a gms-ads dagger provider (obfuscated name) whose value carries field f.
package com.google.android.gms.internal.ads;

public interface rh0 extends md2 {
    Value a();

    final class Value {
        public final Object f;

        public Value(Object f) {
            this.f = f;
        }
    }
}
