// Stand-in for gms-ads' dagger provider marker (obfuscated name): the field type of factories.
package com.google.android.gms.internal.ads;

public interface md2 {
}
