/*
 * Supplies a fixed palette of six color ints for contact avatar backgrounds.
 */
package app.contact;

import android.graphics.Color;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class AvatarColors {

    /**
     * ContactItemModel picks an entry by contact id modulo this list's size, so reordering or
     * resizing the list changes which color each contact gets.
     */
    public static final List colors = CollectionsKt.listOf(
        new Integer[]{
            Integer.valueOf(Color.CYAN),
            Integer.valueOf(Color.RED),
            Integer.valueOf(Color.BLUE),
            Integer.valueOf(Color.MAGENTA),
            Integer.valueOf(Color.GREEN),
            Integer.valueOf(Color.YELLOW)
        }
    );
}
