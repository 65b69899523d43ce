/*
 * Pairs a ConstraintLayout root with the Lottie animation view inside it, giving callers typed
 * access to the animation. getRoot returns the root so it can be set as content or added to a
 * parent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LottieAnimationView animationView;

    public AnimationBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animationView) {
        this.rootLayout = rootLayout;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
