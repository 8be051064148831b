/*
 * Animation listener for a cards fragment that acts only when an animation ends: it clears the
 * fragment's animating flag and hides the fragment's animated view. The start and repeat callbacks
 * do nothing.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final CardsFragment cardsFragment;

    public AnimationEndListener(CardsFragment cardsFragment) {
        this.cardsFragment = cardsFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The flag is cleared before the null check, so it resets even when no animated view is
        // set.
        this.cardsFragment.isAnimating = false;
        View view = this.cardsFragment.animatedView;
        if (view != null) {
            // 8 is View.GONE, so the view also stops taking up layout space.
            view.setVisibility(8);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
