// Stand-in for the gms-ads ad renderer interface (obfuscated name): can it render, and render.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface r01 {
    boolean b(ye1 request, pe1 response);

    ListenableFuture a(ye1 request, pe1 response);
}
