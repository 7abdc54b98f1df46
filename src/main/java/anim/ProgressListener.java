package anim;

import android.animation.ValueAnimator;

import com.norvetra.vision.tunnel.act.sc.ConnectAct;

/**
 * Copies the animated percentage into ConnectAct and asks its handler to redraw (code 40).
 */
public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final ConnectAct act;

    public ProgressListener(ConnectAct act) {
        this.act = act;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        act.percent = (Integer) animator.getAnimatedValue();
        act.handler.sendEmptyMessage(40);
    }
}
