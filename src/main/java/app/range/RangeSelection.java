/*
 * Pairs a key with a SearchRange, with equality and hashing over both parts. of builds a selection
 * around the shared SearchRange.DEFAULT. isUnset checks only that start and end are null, while
 * isDefault also requires the interval to equal ClearPinEvent.INSTANCE.
 */
package app.range;

import k4.ResultHolder;

import r4.ClearPinEvent;

public final class RangeSelection {
    public final ResultHolder key;

    public final SearchRange range;

    public RangeSelection(ResultHolder key, SearchRange searchRange) {
        this.key = key;
        this.range = searchRange;
    }

    public static RangeSelection of(ResultHolder key) {
        // Every selection built by of shares the one DEFAULT instance, whose fields are public and
        // mutable.
        return new RangeSelection(key, SearchRange.DEFAULT);
    }

    public final boolean isDefault() {
        SearchRange searchRange = this.range;
        // A range with no endpoints but a custom interval is unset yet not default.
        return (searchRange.start == null && searchRange.end == null) && searchRange.interval.equals(ClearPinEvent.INSTANCE);
    }

    public final boolean isUnset() {
        SearchRange searchRange = this.range;
        return (searchRange.start == null && searchRange.end == null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        RangeSelection range = (RangeSelection) obj;

        if (!key.equals(range.key)) {
            return false;
        }

        if (!this.range.equals(range.range)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        // Standard 31-based combine; a key hash of 2 and a range hash of 5 give 5 + 31 * 2 = 67.
        return range.hashCode() + 31 * result;
    }

    @Override
    public final String toString() {
        // Prints the key, a colon, then the range's map form.
        return key + ":" + range;
    }
}
