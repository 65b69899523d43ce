/*
 * Property animation with no keyframes that yields one fixed value, run through the value
 * callback's getValueInternal together with the progress stored in d.
 */
package app.animation;

import app.animation.a_2;

import java.util.Collections;

public class StaticKeyframeAnimation<K, A> extends a_2<K, A> {

    public final A value;

    public StaticKeyframeAnimation(com.airbnb.lottie.value.LottieValueCallback<A> valueCallback, A value) {
        super(Collections.<com.airbnb.lottie.value.Keyframe<K>>emptyList());
        j(valueCallback);
        this.value = value;
    }

    @Override
    public float b() {
        return 1f;
    }

    @Override
    public A e() {
        // The fixed value is both start and end value, and the progress saved by i fills all three
        // progress arguments.
        return (A) e.getValueInternal(0f, 0f, value, value, d, d, d);
    }

    @Override
    public void i(float progress) {
        this.d = progress;
    }

    @Override
    public A f(com.airbnb.lottie.value.Keyframe<K> keyframe, float keyframeProgress) {
        return e();
    }

    @Override
    public void h() {
        if (e != null) {
            super.h();
        }
    }
}
