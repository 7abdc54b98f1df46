// Stand-in for SLF4J's NOPLogger (obfuscated name), handing on to org.slf4j.helpers.NOPLogger.
package zb;

import org.slf4j.helpers.NOPLogger;

public final class b_2 extends NOPLogger implements xb.a_2 {
    public static final b_2 q = new b_2();
}
