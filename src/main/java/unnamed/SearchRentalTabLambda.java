package unnamed;

import dk.talromex.screens.main.ComposableSingletons$SearchRentalTabViewKt;

/**
 * Adapts the generic two-argument call to the search tab composable.
 */
public final class SearchRentalTabLambda implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ComposableSingletons$SearchRentalTabViewKt.composeSearchTab((Composer) obj, (Integer) obj2);
  }
}
