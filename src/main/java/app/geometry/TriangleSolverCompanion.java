/*
 * Holds one shared TriangleSolver, created through its marker constructor.
 */
package app.geometry;

public final class TriangleSolverCompanion {
    
    public static final TriangleSolver Companion = new TriangleSolver((kotlin.jvm.internal.DefaultConstructorMarker) null);
}
