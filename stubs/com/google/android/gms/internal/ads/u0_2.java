// Stand-in for ExoPlayer's ExtractorsFactory (obfuscated name).
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.Map;

public interface u0_2 {
    p0_2[] i(Uri uri, Map responseHeaders);
}
