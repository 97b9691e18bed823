/*
 * Function of a placement scope and a number that draws a gradient tint with the stored stops at
 * that number's float value.
 */
package unnamed;

public final class GradientTintFunction extends IndexedBase implements Function2 {
	public final GradientStop[] stops;

	public GradientTintFunction(GradientStop[] stops) {
		super(2);
		this.stops = stops;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return GradientTint.draw((PlaceableNode.PlacementScope) obj, true, this.stops, ((Number) obj2).floatValue());
	}
}
