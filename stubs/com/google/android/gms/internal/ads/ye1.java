// Stand-in for a gms-ads ad request (obfuscated name); passed on unchanged.
package com.google.android.gms.internal.ads;

public interface ye1 {
}
