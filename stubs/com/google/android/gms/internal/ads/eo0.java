// Stand-in for a gms-ads event sink (obfuscated name) that receives an event name.
package com.google.android.gms.internal.ads;

public interface eo0 {
    void e(String event);
}
