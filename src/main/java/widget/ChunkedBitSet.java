/*
 * Serves three unrelated jobs, chosen by mode. Mode 3 is a growable bit sequence stored as a chain
 * of 64-bit words: value holds bits 0 to 63 and target the next chunk, which receives index minus
 * 64. insert and remove carry bits across chunk boundaries. Mode 2 reads header lines under a byte
 * budget. Mode 1 runs handlers on daemon threads while keeping them in a list. dismissDialog
 * treats target as a dialog.
 */
package widget;

import I9.o_2;
import I9.p_2;

import V9.C_2;

import kotlin.jvm.internal.Intrinsics;

import app.context.AppContextHolder;
import app.analytics.EventLogger;
import app.core.AppConfig;
import app.lifecycle.AnalyticsListener2;
import app.progress.ProgressDialog;

import M4.b_2;

import O6.a_2;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class ChunkedBitSet {

    // Selects what target holds: 1 a list of running request handlers,
    // 2 the source headers are read from, 3 the next 64-bit chunk.
    public final int mode;
    public long value;
    public Object target;

    public final p_2 readHeaders() throws EOFException {
        o_2 builder = new o_2(0, false);
        while (true) {
            // value is the remaining byte budget for header lines
            String line = ((C_2) this.target).n(this.value);
            this.value -= (long) line.length();
            if (line.length() == 0) {
                return builder.d();
            }
            // The search starts at index 1, so a leading colon is not a separator. "a:b" gives
            // name "a" and value "b", untrimmed. ":x" gives an empty name and "x". A line with no
            // colon is passed whole under an empty name.
            int colon = StringsKt.indexOf(line, ':', 1, false);
            if (colon != -1) {
                String name = line.substring(0, colon);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String…ing(startIndex, endIndex)");
                String headerValue = line.substring(colon + 1);
                Intrinsics.checkNotNullExpressionValue(headerValue, "this as java.lang.String).substring(startIndex)");
                builder.b(name, headerValue);
            } else if (line.charAt(0) == ':') {
                String headerValue = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(headerValue, "this as java.lang.String).substring(startIndex)");
                builder.b("", headerValue);
            } else {
                builder.b("", line);
            }
        }
    }

    public ChunkedBitSet(int mode) {
        this.mode = mode;
        // Only modes 1 and 3 set state here; any other mode leaves target null.
        switch (mode) {
            case 1:
                target = Collections.synchronizedList(new ArrayList<>());
                return;
            case 3:
                value = 0L;
                return;
            default:
                return;
        }
    }

    public ChunkedBitSet(C_2 source) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(source, "source");
        this.target = source;
        // A budget of 262144 bytes (256 × 1024), shared by all lines that readHeaders reads.
        this.value = 262144;
    }

    public void clear(int index) {
        // With no next chunk the bit is already zero, so nothing is created.
        if (index >= 64) {
            ChunkedBitSet next = (ChunkedBitSet) this.target;
            if (next != null) {
                next.clear(index - 64);
            }
        } else {
            value &= ~(1L << index);
        }
    }

    public int countOnesBefore(int index) {
        ChunkedBitSet next = (ChunkedBitSet) this.target;
        if (next == null) {
            // Java wraps 1L << 64 to 1, so the mask is only built for indexes below 64. Example:
            // value 0b1011 and index 2 give mask 0b11, which counts 2.
            if (index >= 64) {
                return Long.bitCount(this.value);
            }
            return Long.bitCount(this.value & (1L << index) - 1L);
        }
        if (index < 64) {
            return Long.bitCount(this.value & (1L << index) - 1L);
        }
        int rest = next.countOnesBefore(index - 64);
        return Long.bitCount(this.value) + rest;
    }

    public void dismissDialog() {
        try {
            Dialog dialog = (ProgressDialog) this.target;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Throwable e) {
            // The failure is not rethrown. It is shown as a toast only in debug builds, then
            // logged and passed to every EventLogger listener with an empty bundle.
            if (AppConfig.isDebug()) {
                Toast.makeText(AppContextHolder.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            String message = "runFaulty " + this;
            Bundle bundle = new Bundle();
            String logLine = EventLogger.formatBundle(bundle, message);
            b_2.a().b(logLine);
            Timber.Forest forest = Timber.Forest;
            forest.v(logLine);
            forest.e(e, message);
            b_2.a().c(e);
            for (AnalyticsListener2 listener : (ArrayList<AnalyticsListener2>) EventLogger.listeners) {
                listener.onError(message, e, bundle);
            }
        }
        // target is cleared whether or not dismiss threw.
        this.target = null;
    }

    public void ensureNext() {
        if ((ChunkedBitSet) target == null) {
            target = new ChunkedBitSet(3);
        }
    }

    public void exec(a_2 handler) {
        // value counts the handlers started and numbers each thread name. Each handler is listed
        // before its thread starts.
        value += 1L;
        Thread thread = new Thread(handler);
        thread.setDaemon(true);
        thread.setName("NanoHttpd Request Processor (#" + value + ")");
        ((List) target).add(handler);
        thread.start();
    }

    public boolean get(int index) {
        if (index >= 64) {
            // Reading past the chain appends zero chunks, so the result is false but the chain
            // grows.
            ensureNext();
            return ((ChunkedBitSet) target).get(index - 64);
        }
        return (value & 1L << index) != 0L;
    }

    public void insert(int index, boolean flag) {
        if (index >= 64) {
            ensureNext();
            ((ChunkedBitSet) target).insert(index - 64, flag);
        } else {
            // Bits at index and above move up one place and lower bits stay. Example: value 0b101
            // with insert(1, true) becomes 0b1001, then set(1) makes it 0b1011. The old bit 63
            // goes to position 0 of the next chunk, which shifts that chunk in turn.
            long current = this.value;
            boolean lastBitSet = (0x8000000000000000L & current) != 0L;
            long mask = (1L << index) - 1L;
            this.value = (current & ~mask) << 1 | current & mask;
            if (flag) {
                set(index);
            } else {
                clear(index);
            }
            if (lastBitSet || (ChunkedBitSet) target != null) {
                ensureNext();
                ((ChunkedBitSet) target).insert(0, lastBitSet);
            }
        }
    }

    public boolean remove(int index) {
        if (index >= 64) {
            ensureNext();
            return ((ChunkedBitSet) this.target).remove(index - 64);
        }
        long mask = 1L << index;
        long current = this.value;
        boolean wasSet = (current & mask) != 0L;
        long cleared = current & ~mask;
        this.value = cleared;
        long lower = mask - 1L;
        // The upper bits move down into the removed slot. The bit rotated into position 63 is
        // always zero, because the removed bit was cleared first. Example: 0b1101 with remove(2)
        // is cleared to 0b1001, then becomes 0b101.
        this.value = cleared & lower | Long.rotateRight(~lower & cleared, 1);
        ChunkedBitSet next = (ChunkedBitSet) this.target;
        if (next != null) {
            // Bit 63 is refilled from bit 0 of the next chunk, and then that chunk shifts down
            // too.
            if (next.get(0)) {
                set(63);
            }
            ((ChunkedBitSet) this.target).remove(0);
        }
        return wasSet;
    }

    public void reset() {
        value = 0L;
        ChunkedBitSet next = (ChunkedBitSet) target;
        if (next != null) {
            next.reset();
        }
    }

    public void set(int index) {
        if (index >= 64) {
            ensureNext();
            ((ChunkedBitSet) target).set(index - 64);
        } else {
            value |= 1L << index;
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 3:
                // Higher chunks print first, joined by "xx". toBinaryString drops leading zeros,
                // so the chunk widths vary.
                return (ChunkedBitSet) target == null ? Long.toBinaryString(value) : ((ChunkedBitSet) target).toString() + "xx" + Long.toBinaryString(value);
            default:
                return super.toString();
        }
    }
}
