/*
 * Turns a boolean visibility transition into an animated scale-and-fade on a modifier. Each call
 * reads the transition's current and target states and maps each to a scale (1.0 shown, 0.8
 * hidden) and an alpha (1.0 shown, 0.0 hidden). Transitions.animateValue then drives one child
 * animation per property, using the fast spatial spec for scale and the fast effects spec for
 * alpha. The two animated values are applied as a graphics layer on the incoming modifier, which
 * is returned.
 */
package unnamed;

public final class AnimatedAlphaScale implements Function3 {
	public final StateTransition<Boolean> visibleState;

	public AnimatedAlphaScale(final StateTransition<Boolean> visibleState) {
		this.visibleState = visibleState;
	}
	
	@Override
	public final Object invoke(final Object o, final Object o1, final Object o2) {
		final Modifier modifier = (Modifier) o;
		final Composer composer = (Composer) o1;
		((Number) o2).intValue();
		composer.M(-1498516085);
		final MotionSpec spatialSpec = MotionSchemes.valueSpec(MotionToken.FastSpatial, composer);
		final MotionSpec effectsSpec = MotionSchemes.valueSpec(MotionToken.FastEffects, composer);
		final ValueConverter floatConverter = VectorConverters.FLOAT;
		final StateTransition<Boolean> visibleState = this.visibleState;
		final StateHolder currentState = visibleState.currentState;
		final MutableValue targetState = visibleState.targetState;
		final boolean currentVisible = (Boolean) currentState.read();
		composer.M(-1553362193);
		// Example: when appearing, current is false and target is true, so scale starts at 0.8 and
		// ends at 1.0.
		final float scale = currentVisible ? 1.0f : 0.8f;
		composer.D();
		final Float scaleStartValue = scale;
		final boolean targetVisible = (Boolean) targetState.getValue();
		composer.M(-1553362193);
		final float scale2 = targetVisible ? 1.0f : 0.8f;
		composer.D();
		final Float scaleEndValue = scale2;
		visibleState.isSeeking();
		composer.M(386845748);
		composer.D();
		final StateTransition.ChildAnimation scaleTransition = Transitions.animateValue(visibleState, scaleStartValue, scaleEndValue, spatialSpec, floatConverter, composer, 196608);
		final boolean currentVisible2 = (Boolean) visibleState.currentState.read();
		composer.M(2073045083);
		// The same mapping for alpha gives 0.0 to 1.0 when appearing and 1.0 to 0.0 when hiding.
		final float alpha = currentVisible2 ? 1.0f : 0.0f;
		composer.D();
		final Float alphaStartValue = alpha;
		final boolean targetVisible2 = (Boolean) targetState.getValue();
		composer.M(2073045083);
		final float alpha2 = targetVisible2 ? 1.0f : 0.0f;
		composer.D();
		final Float alphaEndValue = alpha2;
		visibleState.isSeeking();
		composer.M(-281714272);
		composer.D();
		final StateTransition.ChildAnimation alphaTransition = Transitions.animateValue(visibleState, alphaStartValue, alphaEndValue, effectsSpec, floatConverter, composer, 196608);
		// Scale is read twice so that X and Y scale stay equal; alpha comes from the second child
		// animation.
		final Modifier graphicsLayer = GraphicsModifiers.withLayerValues(modifier, ((Number) scaleTransition.animatedValue.getValue()).floatValue(), ((Number) scaleTransition.animatedValue.getValue()).floatValue(), ((Number) alphaTransition.animatedValue.getValue()).floatValue(), 0.0f, null, 131064);
		composer.D();
		return graphicsLayer;
	}

}
