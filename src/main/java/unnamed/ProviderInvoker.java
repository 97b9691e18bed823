/*
 * Zero-argument provider that returns one of five values chosen by caseIndex: the results of four
 * static calls, or for any other index the shared DefaultConfig.DEFAULT_SETTINGS.
 */
package unnamed;

import dk.talromex.backend.model.domain.rows.CellRow;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenContents;
import dk.talromex.screens.main.ListYourCarTabScreenContents;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity;

public final class ProviderInvoker implements Action2 {
    public final int caseIndex;

    public ProviderInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        Object result;
        // The static call runs again on each invoke, since this class caches nothing.
        switch (caseIndex) {
            case 0: {
                result = CellRow.leadingAtomSerializer();
                break;
            }
            case 1: {
                result = ListYourCarTabScreenContents.listFilePickerConfigurationSerializer();
                break;
            }
            case 2: {
                result = MultiDateSingleTimePickerScreenContents.dateAndTimeLocaleSerializer();
                break;
            }
            case 3: {
                result = RentalAdKeylessStatusActivity.createDefault();
                break;
            }
            default: {
                // Any index outside 0 to 3, negatives included, ends up here.
                result = DefaultConfig.DEFAULT_SETTINGS;
            }
        }
        return result;
    }
}
