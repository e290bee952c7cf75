// Stand-in for Android Remote Debugger, written for this project (the library is not served here).
// No web server runs: init switches logging on, and while it is on each line logged through Log is
// kept in memory (tests read Log.lines); stop switches it off and clears them.
package com.zerobranch.androidremotedebugger;

import android.content.Context;
import com.zerobranch.androidremotedebugger.source.local.LogLevel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AndroidRemoteDebugger {
    private static volatile boolean enabled;

    private AndroidRemoteDebugger() {}

    public static synchronized void init(Context context) {
        enabled = true;
    }

    public static synchronized void stop() {
        enabled = false;
        Log.lines.clear();
    }

    public static boolean isEnable() {
        return enabled;
    }

    public static final class Log {
        /** What was logged while enabled: "LEVEL tag: message" plus the throwable, if any. */
        public static final List<String> lines = Collections.synchronizedList(new ArrayList<>());

        private Log() {}

        public static void log(int priority, String tag, String msg, Throwable th) {
            LogLevel level = LogLevel.getByPriority(priority);
            if (level == null || !enabled) return;
            lines.add(level + " " + tag + ": " + msg + (th == null ? "" : " " + th));
        }
    }
}
