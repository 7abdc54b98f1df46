// Stand-in for a gms-ads network-settings type (obfuscated name); callers only cast to it.
package com.google.android.gms.internal.ads;

public interface zg2 {
}
