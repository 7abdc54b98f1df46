// Stand-in for ExoPlayer's SeekMap (obfuscated name); used only as a parameter type.
package com.google.android.gms.internal.ads;

public interface i1_2 {
}
