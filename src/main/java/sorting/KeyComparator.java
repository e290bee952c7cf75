package sorting;

import java.util.Comparator;

/**
 * Orders the contact picker's group keys (one upper-case first letter each, "" for names that have none)
 * in natural string order. kind is the selector the callers pass; 4 is the only one.
 */
public final class KeyComparator implements Comparator<String> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String a, String b) {
        return a.compareTo(b);
    }
}
