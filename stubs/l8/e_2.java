// Stand-in for FirebaseApp (obfuscated name); the default app is built from the running Application.
package l8;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.components.ComponentRuntime;

import w9.l_2;

public final class e_2 {
    private static e_2 instance;
    private final Application application;
    public final ComponentRuntime d;

    private e_2(Application application) {
        this.application = application;
        this.d = new ComponentRuntime(new l_2(application));
    }

    /** ~ getInstance(). A new Application (a new process, or a new Robolectric test) gets a new app. */
    public static synchronized e_2 b() {
        Application current = ActivityThread.currentApplication();
        if (current == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        if (instance == null || instance.application != current) {
            instance = new e_2(current);
        }
        return instance;
    }

    /** ~ checkNotDeleted(); this app is never deleted. */
    public void a() {
    }
}
