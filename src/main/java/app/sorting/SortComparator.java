package app.sorting;

import com.selrenix.precisionpro.data.models.CourseData;

import java.util.Comparator;

/**
 * Orders golf courses nearest first by their distance text (miles, as CourseLoader writes it);
 * a course without a readable distance goes last. kind is the caller's case id (12).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(distanceOf((CourseData) a), distanceOf((CourseData) b));
    }

    private static double distanceOf(CourseData course) {
        try {
            String distance = course.getDistance();
            return distance == null ? Double.MAX_VALUE : Double.parseDouble(distance);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }
}
