package sorting;

import com.selrenix.precisionpro.data.models.RegisteredProductInfoData;

import java.util.Comparator;

/**
 * Orders product registrations newest first by their creation time. kind is the caller's case
 * id (13).
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(createdAt((RegisteredProductInfoData) b), createdAt((RegisteredProductInfoData) a));
    }

    private static double createdAt(RegisteredProductInfoData data) {
        Double value = data.getCreated_at();
        return value == null ? 0.0d : value;
    }
}
