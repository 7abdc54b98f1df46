// Stand-in for a gms-ads ad-webview client type (obfuscated name); callers only cast to it.
package com.google.android.gms.internal.ads;

public interface hs0 {
}
