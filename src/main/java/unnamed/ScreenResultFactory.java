/*
 * A no-argument factory that dispatches on which: 0 returns the reason serializer of a
 * message-post failure, and any other value returns the minimal screen result.
 */
package unnamed;

import dk.talromex.backend.model.domain.stream.PostMessageFailure;
import dk.talromex.screens.ScreenResult;

public final class ScreenResultFactory implements Function0 {

  public final int which;

  public ScreenResultFactory(int which) {
    this.which = which;
  }

  @Override
  public final Object invoke() {
    switch (which) {
      case 0:
        return PostMessageFailure.reasonSerializer();
      default:
        return ScreenResult.ScreenResultWithOptionalAfterAction.Minimal.lazyInit();
    }
  }
}
