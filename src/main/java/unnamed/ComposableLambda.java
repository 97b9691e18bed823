/*
 * Picks one of two composable bodies by a fixed index and passes the screen scope, composer and
 * integer to it unchanged.
 */
package unnamed;

import dk.talromex.screens.composables.bottomsheets.ComposableSingletons$TextParagraphsScreenModalBottomSheetKt;
import dk.talromex.screens.internal.components.ComposableSingletons$CellExamplesViewKt;

public final class ComposableLambda implements Function3 {
	/**
	 * Set once at construction and read on every invoke to choose the body.
	 */
	public final int index;

	public ComposableLambda(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		int index = this.index;
		ScreenScope2 screenscope2 = (ScreenScope2) p1;
		Composer composer = (Composer) p2;
		Integer integer = (Integer) p3;
		// Only 0 selects renderBookingTitleThird; any other index, such as 1 or -1, selects
		// textParagraphsContent.
		if (index != 0) {
			return ComposableSingletons$TextParagraphsScreenModalBottomSheetKt.textParagraphsContent(screenscope2, composer, integer);
		}
		return ComposableSingletons$CellExamplesViewKt.renderBookingTitleThird(screenscope2, composer, integer);
	}
}
