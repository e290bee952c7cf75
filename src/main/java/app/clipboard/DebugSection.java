/*
 * A titled group of debug rows kept in insertion order; the static helpers append a ButtonItem or
 * a TextFieldItem to a section's list.
 */
package app.clipboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DebugSection {
    public final String title;
    public final ArrayList<ViewItem> items;

    public DebugSection(String title) {
        this.title = title;
        this.items = new ArrayList<>();
        new LinkedHashMap<>();
    }

    public static void addButton(DebugSection section, String label, Function0 action) {
        section.items.add(new ButtonItem(label, action));
    }

    /**
     * Returns the new item so the caller can keep hold of it; a null value is rejected at once,
     * before anything is added.
     */
    public static TextFieldItem addTextField(DebugSection section, String label, String value, String copyText, Function1 callback) {
        Intrinsics.checkNotNullParameter(value, "value");
        TextFieldItem textFieldItem = new TextFieldItem(label, value, copyText, callback);
        section.items.add(textFieldItem);
        return textFieldItem;
    }
}
