// Stand-in for androidx.activity.result.ActivityResult (not served).
package androidx.activity.result;

public final class ActivityResult {
    private final int resultCode;

    /**
     * Holds no result Intent, unlike androidx, which also carries data.
     */
    public ActivityResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
