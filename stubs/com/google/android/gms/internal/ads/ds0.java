// Stand-in for a gms-ads ad loader (obfuscated name): loads the ad for a request and response.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface ds0 {
    ListenableFuture a(ye1 request, pe1 response);
}
