// Stand-in for a gms-ads type (obfuscated name) that DynamicHolder only stores.
package com.google.android.gms.internal.ads;

public interface yg2 {
}
