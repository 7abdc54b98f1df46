// Stand-in for a gms-ads AIDL service interface (obfuscated name); ObjectWrapper-wrapped context, two strings.
package com.google.android.gms.internal.ads;

import wrap.ValueWrapper;

public interface s80 {
    void E0(ValueWrapper<?> context, String str, String packageName);
}
