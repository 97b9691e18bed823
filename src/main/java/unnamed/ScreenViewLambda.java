/*
 * Takes four untyped arguments, casts them to a screen scope, screen state, composer and changed
 * flags, and renders the empty-state content.
 */
package unnamed;

import dk.talromex.screens.ComposableSingletons$ScreenViewKt;
import dk.talromex.screens.ScreenState;

public final class ScreenViewLambda implements ComposableFunction4 {

	@Override
	public final Object invoke(Object p0, Object p1, Object p2, Object p3) {

		ScreenScope2 fallback = (ScreenScope2) p0;
		ScreenState state = (ScreenState) p1;

		return ComposableSingletons$ScreenViewKt.emptyStateContent(fallback, state, (Composer) p2, (Integer) p3);
	}
}
