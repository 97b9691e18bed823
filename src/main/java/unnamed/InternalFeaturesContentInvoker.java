/*
 * Function3 that casts its scope, composer and change-flags arguments and forwards them to the
 * date-time formats content of the internal features screen.
 */
package unnamed;

import dk.talromex.screens.internal.ComposableSingletons$InternalFeaturesActivityKt;

public final class InternalFeaturesContentInvoker implements Function3 {
  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    return ComposableSingletons$InternalFeaturesActivityKt.dateTimeFormatsContent((ScreenScope2) scope, (Composer) composer, (Integer) changed);
  }
}
