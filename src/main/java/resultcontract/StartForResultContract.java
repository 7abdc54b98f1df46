/*
 * Activity result contract that launches the caller's intent unchanged and reports only the result
 * code, dropping any data intent the started screen returns.
 */
package resultcontract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts the given screen and hands back its result code.
 */
public final class StartForResultContract extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode);
    }
}
