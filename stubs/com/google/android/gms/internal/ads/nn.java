// Stand-in for a gms-ads signal source (obfuscated name): touch events in, JSON signals out.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import org.json.JSONObject;

public interface nn {
    void h(MotionEvent motionEvent);

    JSONObject a();

    JSONObject b();
}
