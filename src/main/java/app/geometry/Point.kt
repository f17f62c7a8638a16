package app.geometry

/**
 * A point of an estimated ball track (x along the ground, y or z up).
 */
data class Point(val x: Double, val y: Double) {
    companion object {
        private val geometry = GeometryUtil(null)

        /**
         * Intersection of the infinite lines AB and CD, or null when they are parallel (see
         * GeometryUtil.lineIntersection).
         */
        fun lineIntersection(A: Point, B: Point, C: Point, D: Point): Point? {
            val hit = geometry.lineIntersection(Coord(A.x, A.y), Coord(B.x, B.y), Coord(C.x, C.y), Coord(D.x, D.y))
                ?: return null
            return Point(hit.x, hit.y)
        }
    }
}
