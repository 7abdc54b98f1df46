// Stand-in for protobuf's ExtensionRegistryLite (obfuscated name); c is the empty registry.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

public final class d72 {
    public static final d72 c = new d72(ExtensionRegistryLite.getEmptyRegistry());

    final ExtensionRegistryLite registry;

    private d72(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
