/*
 * Mutable description of a range with an optional start and end, an optional name for each, and an
 * interval that defaults to ClearPinEvent.INSTANCE. toMap turns it into short keys: sp and sn for
 * the start, ep and en for the end, and i for an interval other than the default. toString prints
 * that map. equals and hashCode both cover every field.
 */
package app.range;

import java.util.HashMap;

import r4.CalendarHost;
import r4.ClearPinEvent;
import r4.ClubAdapterListener;
import r4.ObrarixEntryEvent;

public final class SearchRange {
    /**
     * Shared instance with every field at its default, so its toMap is empty.
     */
    public static final SearchRange DEFAULT = new SearchRange();
    
    public ObrarixEntryEvent start = null;
    public ClubAdapterListener startName = null;
    public ObrarixEntryEvent end = null;
    public ClubAdapterListener endName = null;
    public CalendarHost interval = ClearPinEvent.INSTANCE;

    public final HashMap toMap() {
        HashMap map = new HashMap();

        // A name is written only together with its point, so a startName without a start is left
        // out; a range with only start set gives a map holding just sp.
        if (start != null) {
            map.put("sp", start.getValue());
            if (startName != null) {
                map.put("sn", startName.name);
            }
        }

        if (end != null) {
            map.put("ep", end.getValue());
            if (endName != null) {
                map.put("en", endName.name);
            }
        }

        // A null interval throws NullPointerException here, although equals and hashCode accept
        // null.
        if (!interval.equals(ClearPinEvent.INSTANCE)) {
            map.put("i", interval.getDefinition());
        }
        return map;
    }

    public final boolean hasStart() {
        return this.start != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchRange.class != obj.getClass()) {
            return false;
        }

        SearchRange range = (SearchRange) obj;

        // Fields are compared null-safely, so two ranges that both lack a field still match on it.
        if (interval != null ? !interval.equals(range.interval) : range.interval != null) {
            return false;
        }

        if (endName != null ? !endName.equals(range.endName) : range.endName != null) {
            return false;
        }

        if (end != null ? !end.equals(range.end) : range.end != null) {
            return false;
        }

        if (startName != null ? !startName.equals(range.startName) : range.startName != null) {
            return false;
        }

        if (start != null ? !start.equals(range.start) : range.start != null) {
            return false;
        }

        if (hasStart() != range.hasStart()) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds into the hash, so equal ranges hash alike.
        int result = 0;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (hasStart() ? 1231 : 1237);
        result = 31 * result + (start != null ? start.hashCode() : 0);
        result = 31 * result + (startName != null ? startName.hashCode() : 0);
        result = 31 * result + (end != null ? end.hashCode() : 0);
        result = 31 * result + (endName != null ? endName.hashCode() : 0);
        result = 31 * result + (interval != null ? interval.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return toMap().toString();
    }
}
