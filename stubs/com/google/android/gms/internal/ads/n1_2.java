// Stand-in for ExoPlayer's TrackOutput (obfuscated name); used only as a return type.
package com.google.android.gms.internal.ads;

public interface n1_2 {
}
