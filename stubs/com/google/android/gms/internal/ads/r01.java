// Stand-in for the gms-ads ad renderer interface (obfuscated name): can it render, and render.
package com.google.android.gms.internal.ads;

public interface r01 {
    boolean b(ye1 request, pe1 response);

    k8.a_2 a(ye1 request, pe1 response);
}
