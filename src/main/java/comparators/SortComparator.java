package comparators;

import com.ct3.data.model.ThemeModel;

import java.util.Comparator;

/**
 * The list comparators of the screens. Kind 3: themes newest first (createdAt, ISO-8601 text, descending).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((ThemeModel) b).getCreatedAt().compareTo(((ThemeModel) a).getCreatedAt());
    }
}
