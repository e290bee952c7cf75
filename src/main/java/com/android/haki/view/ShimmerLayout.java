package com.android.haki.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.progress.LayoutRefPredicate;
import app.progress.ShimmerAnimatorHolder;
import kotlin.collections.CollectionsKt;

/**
 * Frame that sweeps a light band across its children while an ad placeholder waits for its ad.
 * All shimmering layouts follow one shared animator (HOLDER), which stops when none is left.
 */
public class ShimmerLayout extends FrameLayout {
    static final ShimmerAnimatorHolder HOLDER = new ShimmerAnimatorHolder();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private long shimmerDuration = 1500L;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        HOLDER.tilt = 20f;
    }

    public void setShimmerDuration(long duration) {
        shimmerDuration = duration;
        if (HOLDER.animator != null) {
            HOLDER.animator.setDuration(duration);
        }
    }

    public void startShimmer() {
        CollectionsKt.removeAll(HOLDER.listeners, new LayoutRefPredicate(this, 0));
        HOLDER.listeners.add(new WeakReference<>(this));
        if (HOLDER.animator == null) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(shimmerDuration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                for (Object ref : HOLDER.listeners) {
                    ShimmerLayout layout = ((WeakReference<ShimmerLayout>) ref).get();
                    if (layout != null) {
                        layout.invalidate();
                    }
                }
            });
            HOLDER.animator = animator;
            animator.start();
        }
    }

    public void stopShimmer() {
        CollectionsKt.removeAll(HOLDER.listeners, new LayoutRefPredicate(this, 1));
        if (HOLDER.listeners.isEmpty() && HOLDER.animator != null) {
            HOLDER.animator.cancel();
            HOLDER.animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopShimmer();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ValueAnimator animator = HOLDER.animator;
        if (animator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        float start = -band + (getWidth() + band) * (float) animator.getAnimatedValue();
        LinearGradient gradient = new LinearGradient(0f, 0f, band, 0f,
                new int[]{0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP);
        matrix.setRotate(HOLDER.tilt, band / 2f, getHeight() / 2f);
        matrix.postTranslate(start, 0f);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
    }
}
