// Stand-in for ExoPlayer's ExtractorOutput (obfuscated names: s seekMap, r track, q endTracks).
package com.google.android.gms.internal.ads;

public interface r0_2 {
    void s(i1_2 seekMap);

    n1_2 r(int id, int type);

    void q();
}
