// Stand-in for a gms-ads remote-service call (obfuscated name) run against an s80 service.
package com.google.android.gms.internal.ads;

public interface n80 {
    void d(s80 service);
}
