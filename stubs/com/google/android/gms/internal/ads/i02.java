// Stand-in for Tink's KeyParser (obfuscated name); SharedHelpers only reads mx1.a_5 as a class-initialisation guard.
package com.google.android.gms.internal.ads;

public final class i02 {
}
