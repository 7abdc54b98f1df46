/*
 * Enabled back-press callback with an empty handler, so a back press is consumed and the screen
 * stays open.
 */
package com.norvetra.vision.tunnel.act.sc;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
