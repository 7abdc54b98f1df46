// Stand-in for ExoPlayer's Ac4Util.SyncFrameInfo (obfuscated name).
package com.google.android.gms.internal.ads;

public final class a0_2 {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public a0_2(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
