/*
 * Orders rounds by date, latest first, by swapping the arguments to compareValues; rounds with a
 * null date therefore sort last.
 */
package app.golf.course;

import com.selrenix.precisionpro.data.models.Round;

import java.util.Comparator;

public final class RoundDateDescendingComparator implements Comparator<Round> {
    @Override
    public final int compare(Round o1, Round o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(o2.getDate(), o1.getDate());
    }
}
