// Stand-in for the Mobile Ads SDK's adapter creator (obfuscated name); no mediation adapters exist here.
package com.google.android.gms.internal.ads;

public final class ou {
}
