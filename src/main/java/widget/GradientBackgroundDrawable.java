/*
 * Final subclass of GradientDrawable that adds no fields or behavior.
 */
package widget;

import android.graphics.drawable.GradientDrawable;

public final class GradientBackgroundDrawable extends GradientDrawable {}
