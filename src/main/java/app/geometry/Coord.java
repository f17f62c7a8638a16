package app.geometry;

/**
 * A point in the flight plane (x along the ground, y up). solve forwards to the shared
 * TriangleSolver.
 */
public final class Coord {
    private final double x;
    private final double y;

    public Coord(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public final double getX() {
        return x;
    }

    public final double getY() {
        return y;
    }

    /**
     * Sides and angles of a triangle; see TriangleSolver.solve. Returns null unless side3 is
     * known.
     */
    public static Double[] solve(Double side1, Double side2, Double side3, Double teta1, Double teta2, Double teta3) {
        return TriangleSolverCompanion.Companion.solve(side1, side2, side3, teta1, teta2, teta3);
    }
}
