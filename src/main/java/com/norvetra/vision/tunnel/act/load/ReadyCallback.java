/*
 * Implements b_2 with an empty a(); LoadAct.onInitialize queues an instance on settingManager's
 * list b.
 */
package com.norvetra.vision.tunnel.act.load;

import p5.b_2;

public final class ReadyCallback implements b_2 {
    @Override
    public void a() {

    }
}
