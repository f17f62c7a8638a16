/*
 * Solves a triangle from its angles in radians and one side with the law of sines, where side i
 * lies opposite angle i. solve first fills in a missing angle as pi minus the other two. It then
 * passes the angles to getTriangleDimensions, rotated so the known side comes last, and reorders
 * the output back into side1, side2, side3, teta1, teta2, teta3.
 */
package app.geometry;

public final class TriangleSolver {
    // law of sines: sides from the three angles and the third side
    private final Double[] getTriangleDimensions(double teta1, double teta2, double teta3, double side3) {
        // e.g. angles pi/6, pi/3, pi/2 with side3 = 2 give side1 = 1 and side2 of about 1.732.
        double side1 = side3 * Math.sin(teta1) / Math.sin(teta3);
        double side2 = side3 * Math.sin(teta2) / Math.sin(teta3);
        return new Double[]{side1, side2, side3, teta1, teta2, teta3};
    }

    /**
     * At most one angle may be null; if vTeta1 or vTeta2 is missing, the other two angles must be
     * given or checkNotNull throws.
     */
    public final Double[] solve( Double side1,  Double side2,  Double side3,  Double vTeta1,  Double vTeta2,  Double vTeta3) {
        Double teta1;
        Double teta2;
        Double teta3;
        if (vTeta1 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(vTeta2);
            double rest = Math.PI - vTeta2;
            kotlin.jvm.internal.Intrinsics.checkNotNull(vTeta3);
            teta1 = rest - vTeta3;
            teta2 = vTeta2;
            teta3 = vTeta3;
        } else if (vTeta2 == null) {
            double rest = Math.PI - vTeta1;
            kotlin.jvm.internal.Intrinsics.checkNotNull(vTeta3);
            teta2 = rest - vTeta3;
            teta3 = vTeta3;
            teta1 = vTeta1;
        } else {
            teta1 = vTeta1;
            teta2 = vTeta2;
            // With both first angles given, teta3 is always derived from them, whatever vTeta3
            // holds.
            teta3 = Math.PI - teta2 - teta1;
        }

        // A known side3 is used first; otherwise side1, then side2, produces the result.
        if (side3 != null) {
            Double[] dimensions = new Double[6];
            for(int i = 0; i < 6; ++i) {
                dimensions[i] = 0.0D;
            }

            Double[] result;
            kotlin.jvm.internal.Intrinsics.checkNotNull(teta1);
            kotlin.jvm.internal.Intrinsics.checkNotNull(teta2);
            kotlin.jvm.internal.Intrinsics.checkNotNull(teta3);
            result = getTriangleDimensions(teta1, teta2, teta3, side3);
            return result;
        } else {
            Double[] result;
            if (side1 != null) {
                Double[] dimensions = new Double[6];
                for(int i = 0; i < 6; ++i) {
                    dimensions[i] = 0.0D;
                }

                kotlin.jvm.internal.Intrinsics.checkNotNull(teta2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(teta3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(teta1);
                // Rotating the angles makes side1 the known side, so r holds side2, side3, side1,
                // teta2, teta3, teta1, which the next line puts back in order.
                Double[] r = getTriangleDimensions(teta2, teta3, teta1, side1);
                result = new Double[]{r[2], r[0], r[1], r[5], r[3], r[4]};
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNull(teta3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(teta1);
                kotlin.jvm.internal.Intrinsics.checkNotNull(teta2);
                kotlin.jvm.internal.Intrinsics.checkNotNull(side2);
                // Here side2 is the known side and r holds side3, side1, side2, teta3, teta1,
                // teta2; side2 must be non-null when side1 and side3 are both null.
                Double[] r = getTriangleDimensions(teta3, teta1, teta2, side2);
                result = new Double[]{r[1], r[2], r[0], r[4], r[5], r[3]};
            }

            return result;
        }
    }

    private TriangleSolver() {}

    public TriangleSolver(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
