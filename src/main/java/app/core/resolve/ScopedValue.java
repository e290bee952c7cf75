/*
 * Keeps an append-only list of (scope, value) pairs for one setting and exposes the winner as
 * value and scope. Adding values appends pairs and calls resolve, which walks the scopes in
 * priority order and stops at the first scope whose newest pair holds a non-null value. Equality
 * and hashing use only the resolved value and scope, not the pair history.
 */
package app.core.resolve;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ScopedValue {
    public Object value;
    public ScopeLevel scope;
    /**
     * Never shrinks; a newer pair for a scope shadows the older pairs of that scope.
     */
    public final ArrayList entries;
    public final ArrayList scopeOrder;

    public ScopedValue(Object value) {
        ScopeLevel[] levels = new ScopeLevel[4];
        ScopeLevel defaultLevel = ScopeLevel.DEFAULT;
        this.value = value;
        scope = defaultLevel;
        entries = new ArrayList<>();
        entries.add(new Pair(scope, this.value));
        levels[0] = ScopeLevel.REMOTE_SECONDARY_SCOPE;
        levels[1] = ScopeLevel.REMOTE_PRIMARY_SCOPE;
        levels[2] = ScopeLevel.LOCAL_PRIMARY_SCOPE;
        levels[3] = defaultLevel;
        // Priority runs from REMOTE_SECONDARY_SCOPE first down to DEFAULT last, so the seeded
        // default pair is only used when no other scope has a value.
        scopeOrder = CollectionsKt.arrayListOf(levels);
    }

    /**
     * A null argument is ignored without re-resolving; otherwise the value is stored under
     * LOCAL_PRIMARY_SCOPE.
     */
    public final void addLocalValue(Object remote) {
        if (remote == null) {
            return;
        }
        ScopeLevel level = ScopeLevel.LOCAL_PRIMARY_SCOPE;
        entries.add(new Pair(level, remote));
        resolve();
    }

    /**
     * Null arguments are skipped; if all three are null nothing is appended and resolve is not
     * called.
     */
    public final void addValues(Object local, Object primary, Object secondary) {
        if (local == null && primary == null && secondary == null) {
            return;
        }
        ArrayList entries = this.entries;
        if (local != null) {
            entries.add(new Pair(ScopeLevel.LOCAL_PRIMARY_SCOPE, local));
        }
        if (primary != null) {
            entries.add(new Pair(ScopeLevel.REMOTE_PRIMARY_SCOPE, primary));
        }
        if (secondary != null) {
            entries.add(new Pair(ScopeLevel.REMOTE_SECONDARY_SCOPE, secondary));
        }
        resolve();
    }

    // Takes the latest non-null entry of the first scope, in scope order, that has one.
    public final void resolve() {
        for (ScopeLevel level : (ArrayList<ScopeLevel>) scopeOrder) {
            ArrayList entries = this.entries;
            // Scanning backward from the end finds the newest pair of this level first; if none
            // exists the loop breaks with candidate null and the next level is tried. For example,
            // with pairs DEFAULT -1, LOCAL_PRIMARY 5, REMOTE_PRIMARY 10, LOCAL_PRIMARY 7, the
            // result is 10 at REMOTE_PRIMARY_SCOPE, even though 7 is newer.
            ListIterator iterator = entries.listIterator(entries.size());
            Object found;
            Object candidate;
            do {
                boolean hasPrevious = iterator.hasPrevious();
                found = null;
                if (!hasPrevious) {
                    candidate = null;
                    break;
                }
                candidate = iterator.previous();
            } while (((Pair) candidate).getFirst() != level);
            Pair entry = (Pair) candidate;
            if (entry != null) {
                found = entry.getSecond();
            }
            // If no level yields a non-null value, value and scope keep their previous settings.
            if (found != null) {
                value = found;
                scope = level;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScopedValue)) {
            return false;
        }
        ScopedValue otherValue = (ScopedValue) other;
        if (!Intrinsics.areEqual(value, otherValue.value)) {
            return false;
        }
        return scope == otherValue.scope;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // Matches equals: a null value hashes as 0, giving 31 times the value hash plus the scope
        // hash.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        return scope.hashCode() + result;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
