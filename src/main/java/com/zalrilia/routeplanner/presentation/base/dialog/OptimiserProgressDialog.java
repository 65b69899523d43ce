/*
 * Progress dialog that plays a looping animation at a fixed square size. createBinding inflates
 * the layout and fails fast if the animation view is missing. It loads and starts the animation
 * before the view is returned, and onDestroyView cancels and clears it again.
 */
package com.zalrilia.routeplanner.presentation.base.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AnimationBinding;

import c3.b_2;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilia.routeplanner.R;


import androidx.viewbinding.ViewBinding;

public final class OptimiserProgressDialog extends BaseDialogFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop the running animation before the view goes away
        LottieAnimationView animationView = ((AnimationBinding) this.binding).animationView;
        animationView.cancelAnimation();
        ((AnimationBinding) this.binding).animationView.clearAnimation();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_progress_optimiser, container, false);
        LottieAnimationView animationView = (LottieAnimationView) b_2.b0(view, R.id.animation_view);
        if (animationView == null) {
            String resourceName = view.getResources().getResourceName(R.id.animation_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AnimationBinding progress = new AnimationBinding((ConstraintLayout) view, animationView);
        animationView.setAnimation(R.raw.optimiser_pregress);
        animationView.playAnimation();
        animationView.setRepeatCount(-1);
        // Width and height both take the animation_size dimension, overriding whatever the layout
        // sets, so the view is always square.
        int size = getResources().getDimensionPixelSize(R.dimen.animation_size);
        ViewGroup.LayoutParams layoutParams = animationView.getLayoutParams();
        // A view without layout params gets fresh ones. Either way both dimensions are then set
        // explicitly before setLayoutParams applies them.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(size, size);
        }
        layoutParams.width = size;
        layoutParams.height = size;
        animationView.setLayoutParams(layoutParams);
        return progress;
    }
}
