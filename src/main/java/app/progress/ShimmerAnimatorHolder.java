/*
 * Holds a shimmer's animator, its tilt and its listeners; the copy-on-write list lets the
 * listeners change during iteration without errors.
 */
package app.progress;

import android.animation.ValueAnimator;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ShimmerAnimatorHolder {
    public ValueAnimator animator;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public float tilt;
}
