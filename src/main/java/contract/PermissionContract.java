package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks for the VPN permission. The result is true when it was refused; an app that already holds
 * it gets false at once.
 */
public final class PermissionContract extends ActivityResultContract<Void, Boolean> {
    @Override
    public final Intent createIntent(Context context, Void input) {
        return VpnService.prepare(context);
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        return resultCode != Activity.RESULT_OK;
    }

    @Override
    public final Boolean getSynchronousResult(Context context, Void input) {
        return VpnService.prepare(context) == null ? Boolean.FALSE : null;
    }
}
