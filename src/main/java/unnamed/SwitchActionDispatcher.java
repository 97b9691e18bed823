/*
 * Function0 that runs one of two actions picked by switchVar: 0 closes a
 * DateIntervalPickerActivity, and any other value formats a Money.Amount. action must be of the
 * matching type, or the cast throws ClassCastException.
 */
package unnamed;

import dk.talromex.backend.model.domain.Money;
import dk.talromex.screens.datetimes.DateIntervalPickerActivity;

public final class SwitchActionDispatcher implements Function0 {
  public final int switchVar;
  public final Object action;

  public SwitchActionDispatcher(int switchVar, Object action) {
    this.switchVar = switchVar;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    return switch (this.switchVar) {
      case 0 -> ( DateIntervalPickerActivity.onClose ((DateIntervalPickerActivity) this.action));
      default -> ( Money.Amount.formatted ((Money.Amount) this.action));
    };
  }
}
