package app.animation;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the keyframe animations (the library's own base can only be extended inside its package).
 * Fields: a the listeners, d the progress, e the value callback.
 */
public abstract class a_2<K, A> {
    /** Told when the animated value changes. */
    public interface b_2 {
        void a();
    }

    public final List<b_2> a = new ArrayList<>(1);
    public final List<? extends Keyframe<K>> keyframes;
    public float d;
    public LottieValueCallback<A> e;

    public a_2(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    /** End progress. */
    public abstract float b();

    /** Current value. */
    public abstract A e();

    /** Sets the progress. */
    public abstract void i(float progress);

    /** Value at a keyframe and the progress within it. */
    public abstract A f(Keyframe<K> keyframe, float keyframeProgress);

    /** Tells the listeners. */
    public void h() {
        for (int i = 0; i < a.size(); i++) {
            a.get(i).a();
        }
    }

    /** Sets the value callback. */
    public void j(LottieValueCallback<A> valueCallback) {
        this.e = valueCallback;
    }
}
