package anim;

import android.animation.ValueAnimator;

import com.norvetra.vision.tunnel.act.sc.InitialAct;

/**
 * Copies the animated percentage into InitialAct and asks its handler to redraw (code 40).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final InitialAct act;

    public ProgressUpdateListener(InitialAct act) {
        this.act = act;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        act.progressPercent = (Integer) animator.getAnimatedValue();
        act.handler.sendEmptyMessage(40);
    }
}
