package unnamed;

/**
 * POJO for polyline objects
 */

public class PolylineShape extends MapShape {

    /**
     * Polyline coordinates
     */
    public float[] polylinePoints;

    /**
     * polylinePoints starts null and stays null until it is assigned.
     */
    @Override
    public String getShapeName() {
        return "polyline";
    }
}
