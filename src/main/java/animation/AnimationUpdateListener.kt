/*
 * One ValueAnimator listener serves four kinds of target and picks by kind which cast and
 * per-frame update to apply: kind 0 fades a FadingDrawable, 1 advances a ShimmerAnimator and
 * refreshes its layouts, 2 redraws or forwards u_2, and any other sets an alpha on o4.i_2. A
 * target that does not match its kind throws ClassCastException on the first frame.
 */
package animation

import android.animation.ValueAnimator
import m1.a_2
import m1.u_2
import o4.m_2
import shimmer.ShimmerAnimator

class AnimationUpdateListener(private val target: Any?, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as FadingDrawable
                val value = valueAnimator.animatedValue as Float
                // The value is scaled to the 0–255 alpha range and truncated, so 0.5 gives 127.
                drawable.paint.alpha = (255.0f * value).toInt()
                drawable.fadeFraction = value
            }
            1 -> {
                val value = valueAnimator.animatedValue as Float
                val shimmer = target as ShimmerAnimator
                shimmer.progress = value
                // Redraw visible layouts, stop hidden ones and drop collected references
                val iterator = shimmer.layouts.iterator()
                while (iterator.hasNext()) {
                    val layout = iterator.next().get()
                    if (layout != null) {
                        if (layout.isShown) {
                            layout.invalidate()
                            continue
                        }
                        layout.stopShimmer()
                        continue
                    }
                    // Removing through the iterator lets the list shrink while it is being walked.
                    iterator.remove()
                }
            }
            2 -> {
                val bVar = target as u_2
                val asyncUpdates = bVar.L
                // A null setting counts as AUTOMATIC, so only an explicit ENABLED calls
                // invalidateSelf.
                if ((asyncUpdates ?: a_2.AUTOMATIC) == a_2.ENABLED) {
                    bVar.invalidateSelf()
                } else {
                    bVar.o?.r(bVar.b.a())
                }
            }
            else -> {
                val delegate: m_2 = target as o4.i_2
                delegate.d.alpha = valueAnimator.animatedValue as Float
            }
        }
    }
}
