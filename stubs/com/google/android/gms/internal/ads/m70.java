// Stand-in for the gms-ads ad webview (obfuscated name): l0() and W() return its client with A().
package com.google.android.gms.internal.ads;

public interface m70 {
    void l0();

    Client W();

    interface Client {
        void A();
    }
}
