/*
 * Composable body that renders a two-slot layout from two content functions, or skips its group
 * when the composer says no work is needed.
 */
package unnamed;

public final class TwoSlotContent implements Function2 {

	public final Function2<Composer, Integer, Unit> first;

	public final Function2<Composer, Integer, Unit> second;

	public TwoSlotContent(Function2<? super Composer, ? super Integer, Unit> first, Function2<? super Composer, ? super Integer, Unit> second) {
		this.first = (Function2<Composer, Integer, Unit>) first;
		this.second = (Function2<Composer, Integer, Unit>) second;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer)obj;
		int intValue = ((Number)obj2).intValue();
		// Reads the low bits of the flags. For example, 3 passes (1, true), and 2 passes (0,
		// false).
		if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
			// reads the static spec, which initializes TwoSlotLayout
			LayoutSpec defaultSpec = TwoSlotLayout.DEFAULT_SPEC;
			// Both slots are wrapped into one remembered lambda, and that lambda is handed to the
			// layout's render call.
			TwoSlotLayout.render(ComposableLambdaFactory2.rememberLambda(-459506658, new TwoSlotBody(this.first, this.second), composer), composer, 438);
		}
		else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
