/*
 * Tests whether a longitude/latitude point lies inside one fixed polygon whose vertices are the
 * paired entries of the two coordinate arrays. The constructor turns consecutive vertices into
 * scaled edges once. isInside then walks those edges to compute a winding number, with Edge and
 * Point doing the vector arithmetic and sign giving a tolerant three-way comparison.
 */
package com.baidu.location.geofence;

import java.util.LinkedList;

public class PolygonFence {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    public static PolygonFence instance;
    public LinkedList<Edge> edges = null;

    /**
     * Builds size - 1 edges from size vertices, so latitudes needs at least as many entries as
     * longitudes.
     */
    public PolygonFence() {
        int size = longitudes.length;
        edges = new LinkedList<>();
        // Consecutive vertices form the edges; coordinates are scaled by 1e5
        for (int i = 0; i < size - 1; i++) {
            edges.add(new Edge(new Point(longitudes[i] * 1E5, latitudes[i] * 1E5),
                new Point(longitudes[i + 1] * 1E5, latitudes[i + 1] * 1E5)));
        }
    }

    public static PolygonFence getInstance() {
        if (instance == null) {
            instance = new PolygonFence();
        }
        return instance;
    }

    /**
     * Three-way sign with a 1e-8 dead band: sign(5e-9) is 0, sign(-2e-8) is -1.
     */
    public int sign(double f) {
        if (f < -1e-8) {
            return -1;
        }
        if (f > 1e-8) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns true when the net winding is nonzero; any exception thrown during the test also
     * makes the point count as inside.
     */
    public boolean isInside(double longitude, double latitude) {
        try {
            // Winding number: points on an edge count as inside
            int count = 0;
            // Scaled like the vertices, so the cross products and the tolerances work in one unit
            // system.
            Point point = new Point(longitude * 1e5, latitude * 1e5);
            for (Edge edge : edges) {
                if (edge.isOnSegment(point)) {
                    return true;
                }
                // Upward crossings with the point left of the edge add one, and downward crossings
                // with it right subtract one. The half-open y test keeps a vertex shared by two
                // edges from counting twice. Example: edge (0,0)->(0,10), point (-5,5): cross =
                // 0*5 - 10*(-5) = 50, upper -1, lower 1, so count rises by one.
                int direct = sign(edge.cross(point));
                int upper = sign(edge.start.y - point.y);
                int lower = sign(edge.end.y - point.y);
                if (direct > 0 && upper <= 0 && lower > 0) {
                    count++;
                }
                if (direct < 0 && lower <= 0 && upper > 0) {
                    count--;
                }
            }

            // A ring once around the point gives +1 or -1, depending on vertex order.
            return count != 0;
        } catch (Exception e) {
            return true;
        }
    }

    public class Edge {
        public Point start;
        public Point end;

        public Edge(Point start, Point end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Z component of (end - start) x (p - start): positive when p is left of the directed
         * edge, negative when right, zero when collinear.
         */
        public double cross(Point p) {
            Point a = new Point(end.x - start.x, end.y - start.y);
            Point b = new Point(p.x - start.x, p.y - start.y);
            return a.x * b.y - a.y * b.x;
        }

        /**
         * Collinear within tolerance and inside the edge's bounding box widened by 1e-8 on each
         * side.
         */
        public boolean isOnSegment(Point p) {
            return sign(cross(p)) == 0 && p.x < Math.max(start.x, end.x) + 1e-8 && p.x > Math.min(start.x, end.x) - 1e-8 &&
                p.y < Math.max(start.y, end.y) + 1e-8 && p.y > Math.min(start.y, end.y) - 1e-8;
        }
    }

    public class Point {
        public double x;
        public double y;

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Vertex longitudes in degrees, paired by index with latitudes.
     */
    public static final double[] longitudes = {110.389648, 105.070224, 96.898845, 95.617053, 93.822557, 91.387165, 91.387165,
        89.079901, 87.221341, 86.259997, 85.170461, 85.234525, 82.863261, 81.901917, 79.594685, 80.395798, 79.931142, 77.800174,
        75.252622, 73.490158, 73.185732, 73.874699, 74.403435, 74.099003, 75.460905, 76.77474, 78.280852, 78.15266, 78.37698,
        78.8897, 79.690818, 81.196914, 81.805762, 83.888674, 85.939538, 87.862215, 89.031847, 90.057287, 91.098741, 92.156213,
        93.742421, 95.825333, 97.956327, 97.123143, 98.212679, 99.206055, 101.657471, 102.52267, 102.23427, 105.022158, 106.095662,
        107.858116, 111.639396, 109.588503, 112.280343, 117.792023, 118.945559, 114.203031, 118.689303, 123.143466, 122.726858,
        120.932369, 123.415857, 122.374385, 122.134054, 121.586108, 121.17271, 120.676006, 120.243409, 122.790961, 122.871076,
        121.300884, 122.134052, 123.736285, 126.412019, 128.559027, 129.712627, 131.218707, 131.987795, 133.622084, 135.60888,
        131.378992, 130.866224, 128.623088, 126.091572, 124.393204, 122.214164, 119.65058, 119.778772, 118.561044, 116.510192,
        114.811824, 119.073776, 116.446096, 111.735536, 110.389648};

    /**
     * Vertex latitudes in degrees; the last pair repeats the first, so the final edge closes the
     * ring.
     */
    public static final double[] latitudes = {43.216755, 42.378597, 43.172612, 44.421188, 45.097508, 45.565732, 47.334548,
        48.687188, 49.62362, 48.947316, 48.479092, 47.334548, 47.438596, 46.033940, 45.201556, 43.344095, 42.328663, 41.395882,
        40.829126, 39.955382, 39.258748, 38.361382, 38.054394, 37.168842, 36.389553, 35.362313, 34.311457, 32.587581,
        31.572149, 30.781055, 30.438642, 29.77743, 30.096230, 28.714766, 27.711140, 27.581258, 27.014504, 27.781984,
        27.510415, 26.506787, 26.707513, 27.959095, 27.297880, 23.649404, 23.625790, 21.677574, 20.780213, 21.323353,
        22.185291, 22.315173, 22.515897, 16.802289, 13.198973, 0.693351, 1.541191, 10.504055, 15.591095, 17.892375,
        19.951383, 22.187501, 25.375613, 25.617568, 30.627458, 31.082902, 31.894166, 32.503117, 32.805056, 34.256784,
        35.155304, 36.901190, 37.834110, 37.940728, 38.647080, 38.966937, 40.979374, 41.253698, 42.069802, 42.488880,
        44.650450, 44.691252, 48.620679, 48.091311, 49.194151, 50.032311, 53.274665, 53.627577, 53.892257, 52.987929, 52.017425,
        50.230825, 50.186707, 47.495779, 47.341379, 46.503219, 45.245983, 43.216755};
}
