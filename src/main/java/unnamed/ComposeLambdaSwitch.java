/*
 * Adapts three different functions to one three-argument function interface, picked by a variant
 * number, with a captured target passed as the leading argument. Variant 0 forwards a key, a
 * server value and a selection flag to a callback bundle. The other variants render a composable
 * row for a captured option or photo item.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerValue;
import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHost;
import dk.talromex.screens.internal.components.rows.PhoneRowExamplesViewKt;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem;

public final class ComposeLambdaSwitch implements Function3 {

  public final int variant;
  /**
   * The type depends on variant: a callback bundle for 0, a co-host rental ad option for 1, and a
   * condition photo item otherwise; the cast in invoke is the only check.
   */
  public final Object target;

  public ComposeLambdaSwitch(int variant, Object target) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    switch (variant) {
      // Unlike the other branches, this one receives data values rather than a scope, composer and
      // change flags.
      case 0: {
        CallbackBundle callbacks = (CallbackBundle) (target);
        String key = (String) (first);
        ApiScreenServerValue serverValue = (ApiScreenServerValue) (second);
        Boolean selected = (Boolean) (third);
        return PhoneRowExamplesViewKt.editKeyValue(callbacks, key, serverValue, selected);
      }
      case 1: {
        RentalAdEditCoHost.Section.Element.RentalAds.Option option = (RentalAdEditCoHost.Section.Element.RentalAds.Option) (target);
        ScreenScope2 screenScope = (ScreenScope2) (first);
        Composer composer = (Composer) (second);
        Integer changed = (Integer) (third);
        return RentalAdEditCoHostActivity.optionRow(option, screenScope, composer, changed);
      }
      default: {
        RentalContractConditionPhotoItem photoItem = (RentalContractConditionPhotoItem) (target);
        RowScope rowScope = (RowScope) (first);
        Composer composer = (Composer) (second);
        Integer changed = (Integer) (third);
        return RentalContractConditionActivity.photoItemContent(photoItem, rowScope, composer, changed);
      }
    }
  }
}
