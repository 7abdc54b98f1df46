// Stand-in for the Facebook SDK's Validate (obfuscated name).
package l3;

public final class i0_2 {
    /** ~ notNullOrEmpty(arg, name). */
    public static void b(String arg, String name) {
        if (arg == null || arg.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}
