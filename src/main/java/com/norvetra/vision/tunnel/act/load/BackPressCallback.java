/*
 * Back-press callback, enabled from construction, whose empty handler consumes each back press
 * without acting on it.
 */
package com.norvetra.vision.tunnel.act.load;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {

    }
}
