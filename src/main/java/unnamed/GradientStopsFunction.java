/*
 * Two-argument function that casts its arguments to a placement and a number and returns
 * StopsLayout.placeStops for them with the held stops.
 */
package unnamed;

public final class GradientStopsFunction extends Lambda implements Function2 {
    public final Stop[] $stops;

    public GradientStopsFunction(Stop[] stops) {
        super(2);
        this.$stops = stops;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MeasuredItem.Placement placement = (MeasuredItem.Placement) obj;
        float floatValue = ((Number) obj2).floatValue();
        return StopsLayout.placeStops(placement, false, this.$stops, floatValue);
    }
}
