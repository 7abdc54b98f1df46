// Stand-in for gms-ads' dagger Factory (obfuscated name): b() makes the instance.
package com.google.android.gms.internal.ads;

public interface dd2 {
    Object b();
}
