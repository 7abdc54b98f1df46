// Stand-in for the consent (UMP) start: there is no consent service here, so there is nothing to
// gather at process start.
package consent;

import android.app.Application;

public final class ConsentManager {
    public static void init(Application application) {
    }
}
