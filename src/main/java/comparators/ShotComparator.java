package comparators;

import java.util.Comparator;

import app.golf.course.Shot;

/**
 * Orders shots newest first (by their time, descending), so the club details keep the latest
 * shots at the front. The kind records which list it sorts (11: a club's shots).
 */
public final class ShotComparator implements Comparator<Shot> {
    public final int kind;

    public ShotComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Shot o1, Shot o2) {
        return Double.compare(o2.getTime(), o1.getTime());
    }
}
