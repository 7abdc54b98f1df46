// Stand-in for a gms-ads no-op object (obfuscated name) that DynamicHolder's null-object kind holds.
package com.google.android.gms.internal.ads;

public final class tj1 {
}
