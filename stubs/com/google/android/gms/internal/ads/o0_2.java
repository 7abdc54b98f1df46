// Stand-in for ExoPlayer's DummyTrackOutput (obfuscated name).
package com.google.android.gms.internal.ads;

public final class o0_2 implements n1_2 {
}
