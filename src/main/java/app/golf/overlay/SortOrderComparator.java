/*
 * Orders Club objects by ascending sort order, computing the result as the difference of the two
 * values. Kinds 2 and 3 treat a null club as sort order 0. Every other kind dereferences both
 * arguments directly, so a null club throws NullPointerException.
 */
package app.golf.overlay;

import com.selrenix.precisionpro.data.models.Club;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    public final int kind;

    public SortOrderComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Club club1 = (Club) obj;
                Club club2 = (Club) obj2;
                // A negative result puts club1 first; for example, 3 minus 7 gives -4.
                return club1.getSortOrder() - club2.getSortOrder();
            }
            case 1: {
                Club club1 = (Club) obj;
                Club club2 = (Club) obj2;
                return club1.getSortOrder() - club2.getSortOrder();
            }
            case 2: {
                Club club1 = (Club) obj;
                Club club2 = (Club) obj2;
                // A null club counts as 0, so it sorts before clubs with positive sort orders; for
                // example, null against 5 gives -5.
                return (club1 != null ? club1.getSortOrder() : 0) - (club2 != null ? club2.getSortOrder() : 0);
            }
            case 3: {
                Club club1 = (Club) obj;
                Club club2 = (Club) obj2;
                int sortOrder = club1 != null ? club1.getSortOrder() : 0;
                return sortOrder - (club2 != null ? club2.getSortOrder() : 0);
            }
            default: {
                Club club1 = (Club) obj;
                Club club2 = (Club) obj2;
                return club1.getSortOrder() - club2.getSortOrder();
            }
        }
    }
}
