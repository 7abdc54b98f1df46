package com.norvetra.vision.tunnel.act.load;

import androidx.activity.i_2;

/**
 * Built with true, and its handler is empty, so the handled event has no effect.
 */
public final class BackPressCallback extends i_2 {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public void a() {

    }
}
