/*
 * Static registry of debug sections: four factories, each turning a Context into a DebugSection,
 * added once in the static initializer in a fixed order.
 */
package app.clipboard;

import android.content.Context;

import java.util.ArrayList;

import ads.inline.DispatchFunction;
import kotlin.jvm.functions.Function1;

public abstract class DebugItems {
    public static final ArrayList<Function1<Context, DebugSection>> debugItems;

    static {
        ArrayList list = new ArrayList();
        debugItems = list;
        list.add(new DispatchFunction(16));
        list.add(new DispatchFunction(17));
        list.add(new DispatchFunction(18));
        list.add(new DispatchFunction(19));
    }
}
