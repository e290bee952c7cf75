// Stand-in for the bytemask library's setup step, written for this project: it derives no key and
// unmasks nothing.
package dev.shreyaspatil.bytemask;

import android.content.Context;

public final class ByteMaskSetup {
    public ByteMaskSetup(Context context) {}
}
