/*
 * Orders rounds by date, earliest first; compareValues places any null date ahead of non-null
 * dates.
 */
package app.golf.course;

import com.selrenix.precisionpro.data.models.Round;

import java.util.Comparator;

public final class RoundDateAscendingComparatorAlt implements Comparator<Round> {
    @Override
    public final int compare(Round o1, Round o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(o1.getDate(), o2.getDate());
    }
}
