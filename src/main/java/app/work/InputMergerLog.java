package app.work;

import kotlin.jvm.internal.Intrinsics;

public abstract class InputMergerLog {

    public static final String TAG;

    static {
        // Computed once when the class loads, so every log line from here shares this tag.
        String tagWithPrefix = WorkLogger.tagWithPrefix("InputMerger");
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"InputMerger\")");
        TAG = tagWithPrefix;
    }
}
