/*
 * Holds the animated transform properties of one layer and turns their current values into an
 * Android Matrix. The constructor converts each part the model has through its a() call,
 * setValueCallback later replaces or creates properties, and addListener and
 * addAnimationsToContent pass them on. getMatrix and getMatrixForRepeater both reset and return
 * the same matrix field, so a caller must use or copy the result before the next call to either.
 */
package app.animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import d5.g0_2;

import app.animation.a_2;
import app.animation.d_2;
import app.animation.l_2;

import java.util.Collections;

public class AnimatableTransform {
    public final Matrix matrix = new Matrix();

    /**
     * Each property stays null when the model lacks it and no callback has set it; every consumer
     * below either checks for that null or passes it through.
     */
    public a_2<PointF, PointF> anchorPoint;
    public a_2<?, PointF> position;
    public a_2<q5.c_2, q5.c_2> scale;
    public a_2<Float, Float> rotation;
    public a_2<Integer, Integer> opacity;

    /**
     * Neither matrix builder reads these two; they only reach listeners and the layer.
     */
    public a_2<?, Float> startOpacity;
    public a_2<?, Float> endOpacity;

    public d_2 skew;
    public d_2 skewAngle;

    public final Matrix rotationMatrix;
    public final Matrix skewMatrix;
    public final Matrix skewRotationMatrix;
    /**
     * Buffer in Android Matrix layout: index 0 scale-x, 1 skew-x, 3 skew-y, 4 scale-y, 8 the last
     * perspective entry.
     */
    public final float[] matrixValues;

    public AnimatableTransform(j5.g_2 model) {
        // Model fields map as a anchor, b position, c scale, d rotation, e opacity, f skew, g skew
        // angle, h start opacity, i end opacity; only present ones are converted.
        anchorPoint = model.a == null ? null : model.a.a();
        position = model.b == null ? null : model.b.a();
        scale = model.c == null ? null : model.c.a();
        rotation = model.d == null ? null : model.d.a();
        skew = model.f == null ? null : (d_2) model.f.a();

        // The skew scratch matrices and the nine-value buffer are always allocated, since a skew
        // may also be added later by setValueCallback. Only the skew branch of getMatrix reads them.
        if (skew != null) {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            matrixValues = new float[9];
        } else {
            rotationMatrix = new Matrix();
            skewMatrix = new Matrix();
            skewRotationMatrix = new Matrix();
            matrixValues = new float[9];
        }

        skewAngle = model.g == null ? null : (d_2) model.g.a();

        // Without model.e, opacity keeps its default of null.
        if (model.e != null) {
            opacity = model.e.a();
        }

        if (model.h != null) {
            startOpacity = model.h.a();
        } else {
            startOpacity = null;
        }

        if (model.i != null) {
            endOpacity = model.i.a();
        } else {
            endOpacity = null;
        }
    }

    /**
     * Only properties that are non-null at this moment get the listener added to their a
     * collection; ones created later by setValueCallback miss it unless this is called again.
     */
    public void addListener(a_2.b_2 listener) {
        if (opacity != null) {
            opacity.a.add(listener);
        }
        if (startOpacity != null) {
            startOpacity.a.add(listener);
        }
        if (endOpacity != null) {
            endOpacity.a.add(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.a.add(listener);
        }
        if (position != null) {
            position.a.add(listener);
        }
        if (scale != null) {
            scale.a.add(listener);
        }
        if (rotation != null) {
            rotation.a.add(listener);
        }
        if (skew != null) {
            skew.a.add(listener);
        }
        if (skewAngle != null) {
            skewAngle.a.add(listener);
        }
    }

    /**
     * @return True if it set the value or false if it didn't find a matching property.
     */
    public <T> boolean setValueCallback(T property, c5.c_2 callback) {
        // Keys are compared by reference, so only the exact g0_2 constants match. A missing
        // property becomes a StaticKeyframeAnimation with a default (PointF 0,0, rotation 0,
        // opacity 100) that reports the callback's value; an existing one gets the callback
        // through j.
        if (property == g0_2.f) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation<>(callback, new PointF());
            } else {
                anchorPoint.j(callback);
            }
        } else if (property == g0_2.g) {
            if (position == null) {
                position = new StaticKeyframeAnimation<>(callback, new PointF());
            } else {
                position.j(callback);
            }
        } else if (property == g0_2.h && position instanceof l_2) {
            l_2 pathAnimation = (l_2) position;
            if (pathAnimation.m != null) {
                pathAnimation.m.q = null;
            }
            pathAnimation.m = callback;
            if (callback != null) {
                callback.q = pathAnimation;
            }
        } else if (property == g0_2.i && position instanceof l_2) {
            l_2 pathAnimation = (l_2) position;
            if (pathAnimation.n != null) {
                pathAnimation.n.q = null;
            }
            pathAnimation.n = callback;
            if (callback != null) {
                callback.q = pathAnimation;
            }
        } else if (property == g0_2.o) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation<>(callback, new q5.c_2());
            } else {
                scale.j(callback);
            }
        } else if (property == g0_2.p) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation<>(callback, 0f);
            } else {
                rotation.j(callback);
            }
        } else if (property == g0_2.c) {
            if (opacity == null) {
                opacity = new StaticKeyframeAnimation<>(callback, 100);
            } else {
                opacity.j(callback);
            }
        } else if (property == g0_2.C) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation<>(callback, 100f);
            } else {
                startOpacity.j(callback);
            }
        } else if (property == g0_2.D) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation<>(callback, 100f);
            } else {
                endOpacity.j(callback);
            }
        }  else if (property == g0_2.q) {
            // Unlike the other keys, a missing skew is built as a d_2 from a single keyframe of 0,
            // and the callback is then always applied through j, whether the d_2 is new or
            // existing.
            if (skew == null) {
                skew = new d_2(Collections.singletonList(new q5.a_2<>(0f)));
            }
            skew.j(callback);
        } else if (property == g0_2.r) {
            if (skewAngle == null) {
                skewAngle = new d_2(Collections.singletonList(new q5.a_2<>(0f)));
            }
            skewAngle.j(callback);
        } else {
            // Unknown keys leave every property unchanged.
            return false;
        }
        return true;
    }

    /**
     * Uses pre-operations, so a point is transformed in reverse order of the steps: anchor offset
     * first, then scale, skew, rotation and position last. Zero translations, zero rotation and
     * unit scale are skipped.
     */
    public Matrix getMatrix() {
        // Starting from identity keeps values from a previous call, including a repeater call, out
        // of this result.
        matrix.reset();

        if (position != null) {
            PointF position = this.position.e();
            if (position != null && (position.x != 0 || position.y != 0)) {
                matrix.preTranslate(position.x, position.y);
            }
        }

        if (rotation != null) {
            float rotation;
            // Static properties are read through e(); any other rotation is cast to d_2 and read
            // through k().
            if (this.rotation instanceof StaticKeyframeAnimation) {
                rotation = this.rotation.e();
            } else {
                rotation = ((d_2) this.rotation).k();
            }
            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        if (skew != null) {
            // With no skew angle, angle is 0 and mCos is 1, the same as a skew angle of 0 gives,
            // since cos(90°) = 0 and sin(90°) = 1.
            float angle = skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-skewAngle.k() + 90));
            float mCos = skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-skewAngle.k() + 90));
            // A skew of 45 gives aTan 1, so the skew matrix below maps (1,0) to (1,1).
            float aTan = (float) Math.tan(Math.toRadians(skew.k()));

            // Rotation by the skew angle
            clearMatrixValues();
            matrixValues[0] = angle;
            matrixValues[1] = mCos;
            matrixValues[3] = -mCos;
            matrixValues[4] = angle;
            matrixValues[8] = 1;
            rotationMatrix.setValues(matrixValues);

            // Skew
            clearMatrixValues();
            // The buffer is cleared before every fill because indices 1 and 3 from the rotation
            // fill would otherwise stay in this skew matrix.
            matrixValues[0] = 1;
            matrixValues[3] = aTan;
            matrixValues[4] = 1;
            matrixValues[8] = 1;
            skewMatrix.setValues(matrixValues);

            // Create rotation matrix back
            clearMatrixValues();
            matrixValues[0] = angle;
            matrixValues[1] = -mCos;
            matrixValues[3] = mCos;
            matrixValues[4] = angle;
            matrixValues[8] = 1;
            skewRotationMatrix.setValues(matrixValues);

            // Matrix concat order with pre-concat
            skewMatrix.preConcat(rotationMatrix);
            // The block becomes skewRotationMatrix × skewMatrix × rotationMatrix, so a point is
            // first rotated by rotationMatrix, then skewed, then rotated back before the layer
            // matrix applies.
            skewRotationMatrix.preConcat(skewMatrix);
            matrix.preConcat(skewRotationMatrix);
        }

        if (scale != null) {
            q5.c_2 scale = this.scale.e();
            // scale.a is the x factor and scale.b the y factor; the call is skipped only when both
            // are 1.
            if (scale.a != 1 || scale.b != 1) {
                matrix.preScale(scale.a, scale.b);
            }
        }

        if (anchorPoint != null) {
            PointF anchorPoint = this.anchorPoint.e();
            // Translating by the negated anchor moves it to the origin, so the scale, skew and
            // rotation steps pivot around it.
            if (anchorPoint.x != 0 || anchorPoint.y != 0) {
                matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
            }
        }

        return matrix;
    }

    /**
     * Only position, scale and rotation contribute: position and rotation grow linearly with
     * amount, scale exponentially. For amount 3, position (10,0) translates by 30 and scale 2
     * becomes 8; amount 0 gives identity, as pow(x,0) is 1.
     */
    public Matrix getMatrixForRepeater(float amount) {
        PointF position = this.position == null ? null : this.position.e();
        q5.c_2 scale = this.scale == null ? null : this.scale.e();

        matrix.reset();

        if (position != null) {
            matrix.preTranslate(position.x * amount, position.y * amount);
        }

        if (scale != null) {
            double scaleX = scale.a;
            double scaleY = scale.b;
            matrix.preScale((float) Math.pow(scaleX, amount), (float) Math.pow(scaleY, amount));
        }

        if (rotation != null) {
            float rotation = this.rotation.e();
            PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.e();
            // Rotation pivots on the anchor point, or on the origin when there is none.
            matrix.preRotate(rotation * amount, anchorPoint == null ? 0 : anchorPoint.x,
                    anchorPoint == null ? 0 : anchorPoint.y);
        }

        return matrix;
    }

    /**
     * All nine properties go to layer.e in a fixed order, including ones that are still null.
     */
    public void addAnimationsToContent(l5.b_2 layer) {
        layer.e(opacity);
        layer.e(startOpacity);
        layer.e(endOpacity);
        layer.e(anchorPoint);
        layer.e(position);
        layer.e(scale);
        layer.e(rotation);
        layer.e(skew);
        layer.e(skewAngle);
    }

    /**
     * Zeroes all nine entries so each fill in getMatrix starts from a blank buffer.
     */
    public final void clearMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0f;
        }
    }
}
