// Stand-in for kotlin.Unit (obfuscated name; Unit is final upstream).
package qa;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
