package db;

/**
 * The screen the tunnel core opens when the user comes from its notification.
 */
public final class LaunchTarget {
    public final Class<?> activityClass;

    public LaunchTarget(Class<?> activityClass) {
        this.activityClass = activityClass;
    }
}
