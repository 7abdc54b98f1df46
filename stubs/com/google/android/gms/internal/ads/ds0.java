// Stand-in for a gms-ads ad loader (obfuscated name): loads the ad for a request and response.
package com.google.android.gms.internal.ads;

public interface ds0 {
    k8.a_2 a(ye1 request, pe1 response);
}
