/*
 * Copies each animation frame's value into the load screen's progress and posts message 0 to its
 * handler.
 */
package app.loader;

import android.animation.ValueAnimator;

import com.norvetra.vision.tunnel.act.load.LoadAct;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LoadAct act;

    public ProgressUpdateListener(LoadAct loadAct) {
        this.act = loadAct;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (valueAnimator != null) {
            // The cast needs an animator that yields Integer values, such as one built with ofInt.
            act.progress = (Integer) valueAnimator.getAnimatedValue();
            act.messageHandler.sendEmptyMessage(0);
        }
    }
}
