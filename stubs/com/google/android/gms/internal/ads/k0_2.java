// Stand-in for ExoPlayer's ExtensionLoader.ConstructorSupplier (obfuscated name).
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public interface k0_2 {
    Constructor<?> a() throws ReflectiveOperationException;
}
