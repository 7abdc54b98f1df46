// Stand-in for ExoPlayer's Extractor interface (obfuscated name); callers use it only as a type.
package com.google.android.gms.internal.ads;

public interface p0_2 {
}
