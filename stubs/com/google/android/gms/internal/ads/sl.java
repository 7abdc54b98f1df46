// Stand-in for a gms-ads argument type (obfuscated name); callers only cast to it and pass it on.
package com.google.android.gms.internal.ads;

public interface sl {
}
