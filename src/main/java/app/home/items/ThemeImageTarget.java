/*
 * Glide target that applies the loaded drawable as the background of the theme tile's ivImage.
 */
package app.home.items;

import android.graphics.drawable.Drawable;

import com.ct3.databinding.ItemThemeBinding;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ThemeImageTarget extends CustomTarget {

    public final ItemThemeBinding binding;

    public ThemeImageTarget(final ItemThemeBinding itemThemeBinding) {
        super();
        binding = itemThemeBinding;
    }

    /**
     * Nothing is reset when the load is cleared, so the last background stays on the view.
     */
    @Override
    public void onLoadCleared(Drawable error) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Assumes the resource is a Drawable, which is what a load of a drawable resource id
        // produces by default.
        binding.ivImage.setBackground((Drawable)resource);
    }
}
