/*
 * A two-argument function that casts its inputs to a screen model and its server key values and
 * returns ApiScreenViewKt.emptySections for them. Wrong types throw ClassCastException.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues;
import dk.talromex.screens.api.ApiScreenViewKt;

public final class ScreenCombiner implements Function2 {
    @Override
    public final Object invoke(Object screenModel, Object obj) {
        return ApiScreenViewKt.emptySections((ApiScreenModel) screenModel, (ApiScreenServerKeyValues) obj);
    }
}
