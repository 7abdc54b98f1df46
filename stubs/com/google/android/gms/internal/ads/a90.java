// Stand-in for a gms-ads dagger provider of the Context (obfuscated name).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface a90 extends md2 {
    Context a();
}
