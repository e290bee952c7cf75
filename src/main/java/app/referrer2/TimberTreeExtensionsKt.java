/*
 * Static helpers that log a message through a given Timber tree at debug, info or verbose level,
 * offered in both argument orders. Each null-checks both arguments first, naming them "<this>" and
 * "that" in the error. logDebug and logMessage add no behaviour of their own.
 */
package app.referrer2;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class TimberTreeExtensionsKt {

    public static final void logDebugString(String message, Timber.Tree tree) {
        // Here "<this>" refers to the message, because the string is the receiver in this argument
        // order.
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tree, "that");
        tree.d(message);
    }

    /**
     * Tree-first variant of logDebugString with identical output.
     */
    public static final void logDebugTree(Timber.Tree tree, String message) {
        Intrinsics.checkNotNullParameter(tree, "<this>");
        Intrinsics.checkNotNullParameter(message, "that");
        tree.d(message);
    }

    public static final void logInfoString(String message, Timber.Tree tree) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tree, "that");
        tree.i(message);
    }

    public static final void logVerboseString(String message, Timber.Tree tree) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(tree, "that");
        tree.v(message);
    }

    /** Same as logDebugTree. */
    public static final void logDebug(Timber.Tree tree, String message) {
        logDebugTree(tree, message);
    }

    /** Logs the message through the given tree at info level. */
    public static final void logMessage(String message, Timber.Tree tree) {
        logInfoString(message, tree);
    }
}
