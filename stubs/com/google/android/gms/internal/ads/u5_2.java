// Stand-in for one of the ExoPlayer extractors the merged ExtractorsFactory builds (obfuscated name); no members used.
package com.google.android.gms.internal.ads;

public final class u5_2 implements p0_2 {
}
