/*
 * Configures Glide app-wide, leaving builder options at their defaults and registering the WebP
 * integration's components into Glide's registry only on API levels below 28.
 */
package com.ct3.di

import android.content.Context
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.webp.WebpGlideModule
import com.bumptech.glide.module.AppGlideModule

class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        if (Build.VERSION.SDK_INT < 28) {
            WebpGlideModule().registerComponents(context, glide, registry)
        }
    }
}
