package app.home.items;

import java.util.Arrays;
import java.util.List;

/**
 * The two halves of the home banner: ordinal 0 opens all call buttons, ordinal 1 all avatars
 * (HomeActionHandler).
 */
public enum BannerClickType {
    BUTTON_CALL,
    AVATAR;

    public static final List<BannerClickType> entries = Arrays.asList(values());
}
