/*
 * Kotlin property delegate that returns Timber.Forest tagged with the stored tag on every read.
 * Timber applies an explicit tag to the next log call only, so reading the property again before
 * each log keeps the tag in effect.
 */
package app.referrer2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class TaggedLoggerDelegate {
    public final String tag;

    public TaggedLoggerDelegate(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    public final Timber.Tree getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return Timber.Forest.tag(this.tag);
    }
}
