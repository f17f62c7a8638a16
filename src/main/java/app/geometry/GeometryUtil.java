/*
 * Finds where two infinite lines cross, each given by two Coord points, by writing both as a*x +
 * b*y = c and solving the pair with Cramer's rule; null means the lines are parallel or identical.
 */
package app.geometry;

public final class GeometryUtil {
    
    public final Coord lineIntersection(Coord localCoord, Coord remoteCoord, Coord startPoint, Coord endPoint)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localCoord, "A");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteCoord, "B");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startPoint, "C");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(endPoint, "D");
        double a1 = remoteCoord.getY() - localCoord.getY();
        double b1 = localCoord.getX() - remoteCoord.getX();
        double c1 = localCoord.getX() * a1 + localCoord.getY() * b1;
        double a2 = endPoint.getY() - startPoint.getY();
        double b2 = startPoint.getX() - endPoint.getX();
        double c2 = startPoint.getX() * a2 + startPoint.getY() * b2;
        // Zero only for parallel lines; e.g. (0,0)-(2,2) against (0,2)-(2,0) gives a1=2, b1=-2,
        // c1=0, a2=-2, b2=-2, c2=-4, denominator -8 and the point (1,1).
        double denominator = a1 * b2 - a2 * b1;
        // parallel lines have no intersection
        return denominator == 0.0D ? (Coord) null : new Coord((b2 * c1 - b1 * c2) / denominator, (a1 * c2 - a2 * c1) / denominator);
    }

    private GeometryUtil() {}

    public GeometryUtil(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }
}
