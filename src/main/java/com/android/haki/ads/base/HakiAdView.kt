/*
 * A FrameLayout that holds one ad view and styles the native ad template inside it. Ad settings
 * and native style values come from XML attributes in init, or are set as properties. loadAd
 * passes the settings to HakiAdManager.getAd and shows the result through ResultUtils.showAd, with
 * this view inside the request. attachView makes the delivered view the only child, and
 * applyStyles then recolors the card, title, body and button it finds by id. On detach, a banner
 * AdView is destroyed and the frequency job is cancelled, and both references are cleared.
 */
package com.android.haki.ads.base

import ads.inline.AdRequest2
import ads.inline.AdSession
import ads.inline.NoDialog
import adkit.NoOpAdListener
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.children
import com.google.android.gms.ads.AdView
import app.core.HakiAdManager
import app.core.ResourceIds
import kotlinx.coroutines.Job
import app.lifecycle.ModuleHost
import app.ads.ResultUtils
import com.ct3.R
import timber.log.Timber

open class HakiAdView(
    context: Context, 
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, DEFAULT_FLAGS, DEFAULT_FLAGS) {

    companion object {
        /**
         * Passed as both defStyleAttr and defStyleRes, here and in obtainStyledAttributes, so no
         * default style is applied.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * Reads the view's properties at call time, so they must be set before calling. When no
         * activity can be found, it returns without ever calling onCompleted.
         */
        @JvmStatic
        fun loadAd(view: HakiAdView, onCompleted: (AdSession) -> Unit = { }) {
            // Prefer the activity behind the view's context, then the tracked activities
            val activity = com.bumptech.glide.d_2.activityOf(view.context)
                ?: ModuleHost.getMainActivity() ?: ModuleHost.getActivity() ?: return
            val ad = HakiAdManager.getAd(view.placementId, view.adType, view.enable, view.network, view.unitId, view.frequency)
            ResultUtils.showAd(ad, activity, AdRequest2(view, 30000L, null, NoDialog.INSTANCE, 0), onCompleted)
        }
    }

    /**
     * Set by attachView to the delivered view. onDetachedFromWindow destroys it when it is a
     * banner AdView, then clears it.
     */
    @JvmField
    var adView: View? = null

    var placementId: String = ""
    var enable: Boolean = true
    var adType: AdType = AdType.BANNER
    /**
     * Null unless the XML sets the network attribute or a caller assigns it.
     */
    var network: Network? = null
    var unitId: String? = null

    /**
     * Null only when the view is built without attributes. With attributes, an absent value reads
     * as 0.
     */
    var frequency: Long? = null


    /** Java (ScheduledAction) reaches it under the release build's internal names. */
    @get:JvmName("getFrequencyJob\$haki_release")
    @set:JvmName("setFrequencyJob\$haki_release")
    internal var frequencyJob: Job? = null

    /**
     * Loads and shows the ad these properties describe (placement, type, network, unit id),
     * then calls [callback] with the session.
     */
    @JvmOverloads
    fun loadAd(callback: (AdSession) -> Unit = { }) = loadAd(this, callback)

    /**
     * This layout is inflated in edit mode. Each native style field below stays null when unset,
     * and applyStyles then leaves that part of the template as the layout drew it.
     */
    var nativeLayout: Int = R.layout.haki_native_merged
    var nativeCardBackgroundColor: Int? = null
    var nativeCardRadius: Float? = null
    var nativeCardBorderColor: Int? = null
    var nativeButtonTextColor: Int? = null
    var nativeButtonBackgroundColor: Int? = null
    var nativeButtonBackground: Drawable? = null

    var nativeTitleColor: Int? = null
    var nativeBodyColor: Int? = null



    init {
        attrs?.let { attrSet ->
            context.obtainStyledAttributes(attrSet, R.styleable.HakiAdView, DEFAULT_FLAGS, DEFAULT_FLAGS).apply {
                try {
                    // An absent placement attribute leaves an empty string rather than null.
                    placementId = getString(13) ?: ""

                    enable = getBoolean(1, true)
                    
                    // An absent type reads as 1, which falls to the else branch, so the default is
                    // BANNER. Any value outside 0 to 5 also gives BANNER.
                    val typeValue = getInt(0, 1)
                    adType = when (typeValue) {
                        0 -> AdType.NATIVE
                        2 -> AdType.BANNER_ADAPTIVE
                        3 -> AdType.BANNER_ADAPTIVE_RECTANGLE
                        4 -> AdType.BANNER_COLLAPSIBLE_TOP
                        5 -> AdType.BANNER_COLLAPSIBLE_BOTTOM
                        else -> AdType.BANNER
                    }
                    
                    if (hasValue(12)) {
                        // The integer is used as an index into Network.entries, so 0 gives ADMOB
                        // and 1 gives APPLOVIN. The attribute's values must stay in step with the
                        // enum's order.
                        network = Network.entries[getInt(12, 0)]
                    }
                    
                    unitId = getString(14)

                    frequency = getInt(2, 0).toLong()

                    nativeLayout = getResourceId(10, R.layout.haki_native_merged)

                    // -1 marks an attribute that was not set
                    nativeCardBackgroundColor = getColor(7, -1).takeIf { it != -1 }
                    nativeCardRadius = getDimension(9, -1f).takeIf { it != -1f }
                    nativeCardBorderColor = getColor(8, -1).takeIf { it != -1 }

                    nativeButtonTextColor = getColor(6, -1).takeIf { it != -1 }
                    nativeButtonBackgroundColor = getColor(5, -1).takeIf { it != -1 }
                    nativeButtonBackground = getDrawable(4)

                    nativeTitleColor = getColor(11, -1).takeIf { it != -1 }
                    nativeBodyColor = getColor(3, -1).takeIf { it != -1 }
                } finally {
                    // The TypedArray is recycled even when a read throws.
                    recycle()
                }
            }
        }

        // Only in a layout preview: the template is inflated into this view so the native styling
        // shows without an ad.
        if (isInEditMode) {
            removeAllViews()
            LayoutInflater.from(context).inflate(nativeLayout, this, true)
            applyStyles()
            findViewById<NativeCard>(R.id.haki_ad_native_card)?.let {

            }
            findViewById<NativeTitle>(R.id.haki_ad_native_title)?.let {

            }
            findViewById<NativeBody>(R.id.haki_ad_native_body)?.let {

            }

            findViewById<NativeButton>(R.id.haki_ad_native_button)?.let {

            }
            findViewById<NativeIcon>(R.id.haki_ad_native_icon)?.let {

            }
            findViewById<NativeMedia>(R.id.haki_ad_native_media)?.let {

            }
            findViewById<NativeAttribution>(R.id.haki_ad_native_attribution)?.let {

            }
            applyStyles()
        }
    }


    /**
     * Makes view the only child. It is detached from any old parent, current children are removed,
     * and applyStyles runs on the new content. When view is itself a HakiAdView, its adView is
     * recorded while the HakiAdView is what gets added. Failures are logged, not thrown.
     */
    fun attachView(view: View) {
        view.let {
            try {
                // Remove parent if already added elsewhere
                if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(it)
                }


                this@HakiAdView.adView = when (it) {
                    is HakiAdView -> {
                        it.adView

                    }
                    else -> {

                        it
                    }
                }






                removeAllViews()
                this@HakiAdView.addView(it)
                applyStyles()
            } catch (e: Exception) {
                Timber.e(e, "HakiAdView Error attaching ad view: ${it.javaClass.simpleName} to HakiAdView")
            }
        }
    }

    /**
     * Only the one-argument form is overridden, so views added through other overloads, as by
     * inflation, skip this path. A child with a parent is moved here, its FrameLayout params are
     * centered, and a child already present is not added twice.
     */
    override fun addView(child: View?) {
        child?.let {


            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(child)
            }
            
            if (it.layoutParams is LayoutParams) {
                (it.layoutParams as? LayoutParams)?.apply {
                    gravity = android.view.Gravity.CENTER
                }
            }
            
            if (indexOfChild(it) == -1) {
                super.addView(it)
            }
        }
    }

    /**
     * Each style is applied only when its field is non-null and its view is found by id, so
     * missing template parts are skipped.
     */
    fun applyStyles() {
        findViewById<CardView>(R.id.haki_ad_native_card)?.let { card ->
            nativeCardBackgroundColor?.let { card.setCardBackgroundColor(it) }
            nativeCardRadius?.let { card.radius = it }
            // The border is a stroke drawn over the existing background, or over a color drawable
            // of the card color when the card has none.
            nativeCardBorderColor?.let { borderColor ->
                val baseBackground = card.background ?: ColorDrawable(card.cardBackgroundColor.defaultColor)
                // There are eight radii, an x and y pair for each corner, all equal to the card
                // radius, so the border follows the rounded corners.
                val radii = FloatArray(8) { card.radius }
                val shape = RoundRectShape(radii, null, null)
                val borderDrawable = ShapeDrawable(shape).apply {
                    paint.color = borderColor
                    paint.style = Paint.Style.STROKE
                    // This is one dp in pixels: at density 2.75 the stroke is 2.75 px wide.
                    paint.strokeWidth = 1f * card.resources.displayMetrics.density
                }
                card.background = LayerDrawable(arrayOf(baseBackground, borderDrawable))
            }
        }

        findViewById<TextView>(R.id.haki_ad_native_title)?.let { title ->
            nativeTitleColor?.let { title.setTextColor(it) }
        }

        findViewById<TextView>(R.id.haki_ad_native_body)?.let { body ->
            nativeBodyColor?.let { body.setTextColor(it) }
        }

        findViewById<Button>(R.id.haki_ad_native_button)?.let { button ->
            nativeButtonBackgroundColor?.let { button.backgroundTintList = ColorStateList.valueOf(it) }
            nativeButtonTextColor?.let { button.setTextColor(it) }
            nativeButtonBackground?.let { button.background = it }
        }
    }



    /**
     * Final, so subclasses cannot override this cleanup.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        
        // Detach the listener and destroy a banner AdView
        (adView as? AdView)?.apply {
            // The listener is replaced before destroy, so no further callbacks reach the old one.
            adListener = NoOpAdListener()
            destroy()
        }
        adView = null
        

        // Stops any pending frequency work once the view leaves the window.
        frequencyJob?.cancel()
        frequencyJob = null
    }

    final override fun toString(): String {
        return "HakiAdView(children=$children)"
    }
}
