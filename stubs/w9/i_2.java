// Stand-in for FirebaseRemoteConfigSettings (obfuscated name).
package w9;

public final class i_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public i_2(a_2 builder) {
        a = builder.a;
    }

    // Stand-in for FirebaseRemoteConfigSettings.Builder.
    public static class a_2 {
        public long a = 43200L;
    }
}
