package callback;

/**
 * Told by the native ad manager when an ad it was asked to show has loaded.
 */
public interface RefreshCallback {
    void onRefresh();
}
