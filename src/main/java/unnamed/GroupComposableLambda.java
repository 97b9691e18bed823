/*
 * Adapts the group cell brand content composable to a three-argument function by casting its
 * untyped arguments to scope, composer and Integer.
 */
package unnamed;

import dk.talromex.components.composables.group.ComposableSingletons$GroupKt;

public final class GroupComposableLambda implements TernaryFunction {
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		return ComposableSingletons$GroupKt.groupCellBrandContent((ScreenScope2) obj, (UiComposer) obj2, (Integer) obj3);
	}
}
