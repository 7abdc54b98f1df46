// Stand-in for the measurement flag registry list (obfuscated name); SharedHelpers only reads it as a class-init guard.
package z6;

import java.util.ArrayList;
import java.util.List;

public final class a0_2 {
    public static final List a_5 = new ArrayList();
}
