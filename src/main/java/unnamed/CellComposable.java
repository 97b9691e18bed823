/*
 * Adapts a two-argument function to the card cell renderer by casting its arguments to Composer
 * and Integer.
 */
package unnamed;

import dk.talromex.components.composables.ComposableSingletons$CellKt;

public final class CellComposable implements Function2 {

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ComposableSingletons$CellKt.renderCardCell((Composer)p1, (Integer)p2);
	}
}
