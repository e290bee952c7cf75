/*
 * Draws a translucent gradient band over the children after they draw, and moves it sideways to
 * match the progress of one animator. startShimmerAnimation registers the layout as a weak
 * reference in the companion's shared holder. The holder's ValueAnimator runs from 0 to 1 forever
 * and invalidates every registered layout on each frame. dispatchDraw reads that shared fraction,
 * so all layouts show the same phase. Attaching starts the shimmer when autoStart is set,
 * detaching always stops it, and the last layout to stop cancels the animator.
 */
package com.android.haki.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.progress.LayoutRefPredicate
import app.progress.ShimmerAnimatorHolder
import com.ct3.R
import java.lang.ref.WeakReference

/**
 * A frame that sweeps a light band across its children while it shimmers (the loading look of ad slots
 * and buttons). All shimmering layouts move in step on one shared animator.
 * Attributes: shimmer_color, shimmer_duration (ms), shimmer_angle (degrees), shimmer_reverse,
 * shimmer_auto_start.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val shimmerColor: Int
    private var duration: Long
    private val angle: Float
    private val reverse: Boolean
    private val autoStart: Boolean
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gradientMatrix = Matrix()

    var isShimmering = false
        private set

    init {
        setWillNotDraw(false)
        val values = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout, defStyleAttr, 0)
        try {
            // The default is white at alpha 0x66.
            shimmerColor = values.getColor(R.styleable.ShimmerLayout_shimmer_color, 0x66FFFFFF)
            duration = values.getInt(R.styleable.ShimmerLayout_shimmer_duration, 1500).toLong()
            angle = values.getInt(R.styleable.ShimmerLayout_shimmer_angle, 20).toFloat()
            reverse = values.getBoolean(R.styleable.ShimmerLayout_shimmer_reverse, false)
            autoStart = values.getBoolean(R.styleable.ShimmerLayout_shimmer_auto_start, true)
        } finally {
            // The finally block hands the TypedArray back even when a read throws.
            values.recycle()
        }
    }

    /** Sweep time of one pass, in ms. */
    fun setShimmerDuration(ms: Long) {
        duration = ms
        // The animator is shared, so this also changes the sweep speed of every other shimmering
        // layout.
        shared.animator?.duration = ms
    }

    fun startShimmerAnimation() {
        // A second start does nothing, so a layout is never registered twice.
        if (isShimmering) return
        isShimmering = true
        shared.listeners.add(WeakReference(this))
        val animator = shared.animator
        if (animator == null) {
            // Only the first layout to start creates the animator, with its own duration. Later
            // layouts take whatever duration the animator already has.
            shared.animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = this@ShimmerLayout.duration
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                // Layouts that have been collected give null and are skipped.
                addUpdateListener { shared.listeners.forEach { (it as WeakReference<*>).get()?.let { v -> (v as ShimmerLayout).invalidate() } } }
                start()
            }
        } else if (!animator.isStarted) {
            animator.start()
        }
        invalidate()
    }

    fun stopShimmerAnimation() {
        if (!isShimmering) return
        isShimmering = false
        val drop = LayoutRefPredicate(this, 0)
        shared.listeners.removeAll { drop.invoke(it) as Boolean }
        // The animator is cancelled only when no listener is left, so other layouts keep sweeping.
        if (shared.listeners.isEmpty()) shared.animator?.cancel()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoStart) startShimmerAnimation()
    }

    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is drawn before the layout has a size.
        if (!isShimmering || width == 0 || height == 0) return
        val fraction = (shared.animator?.animatedValue as? Float) ?: 0f
        val band = width / 2f
        // For a width of 200 the band is 100, so x runs from -100 at fraction 0 to 300 at fraction
        // 1. The band starts fully off the left edge and ends fully off the right edge. When
        // reverse is set it travels the other way.
        val x = (if (reverse) 1f - fraction else fraction) * (width + 2 * band) - band
        // The band goes transparent, then shimmerColor, then transparent. CLAMP repeats the
        // transparent ends, so the rest of the rect stays clear.
        paint.shader = LinearGradient(0f, 0f, band, 0f, intArrayOf(0, shimmerColor, 0), null, Shader.TileMode.CLAMP)
        // The band is rotated about its own centre and the view's middle height, then shifted to
        // x.
        gradientMatrix.setRotate(angle, band / 2, height / 2f)
        gradientMatrix.postTranslate(x, 0f)
        paint.shader.setLocalMatrix(gradientMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    companion object {
        /** The one animator every shimmering layout draws from; listeners are weak references to them. */
        val shared = ShimmerAnimatorHolder()
    }
}
