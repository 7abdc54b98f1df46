package callback;

/**
 * Continues a flow when an interstitial closes or a shown ad finishes.
 */
public interface ActionCallback {
    void onAction();
}
