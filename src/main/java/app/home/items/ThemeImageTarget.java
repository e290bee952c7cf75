package app.home.items;

import android.graphics.drawable.Drawable;

import com.ct3.databinding.ItemThemeBinding;

import app.image.ImageTarget;
import app.transition.Transition;

/**
 * Puts a loaded image into a theme tile as the image view's background, not as its image.
 */
public final class ThemeImageTarget extends ImageTarget {

    public final ItemThemeBinding binding;

    public ThemeImageTarget(final ItemThemeBinding itemThemeBinding) {
        super();
        binding = itemThemeBinding;
    }

    /**
     * Clearing leaves the previously set background in place.
     */
    @Override
    public void onLoadCleared(Drawable error) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        binding.ivImage.setBackground((Drawable)resource);
    }
}
