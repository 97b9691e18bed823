/*
 * Function object with two uses, chosen by constructor. The first (variant 0) is called with a
 * Throwable and closes the RandomAccessFile held by a FileHolder. The second forwards an
 * extra-costs action, together with the captured state, to the manual extra costs activity's
 * handler.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;

import java.io.File;
import java.io.RandomAccessFile;

public final class FileCloseAction implements Function1 {
    public final int variant;
    public final Object target;

    public FileCloseAction(FileHolder fileHolder, File file) {
        this.variant = 0;
        this.target = fileHolder;
    }

    public FileCloseAction(ExtraCostsState extraCostsState) {
        this.variant = 1;
        this.target = extraCostsState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                FileHolder fileHolder = (FileHolder) obj2;
                Throwable th = (Throwable) obj;
                // The file is closed only when the holder's value was initialised, so calling this
                // before the file was opened does nothing; an error from close does not propagate.
                if (fileHolder.isInitialized()) {
                    try {
                        ((RandomAccessFile) fileHolder.getValue()).close();
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable unused) {
                    }
                }
                return Unit.INSTANCE;
            default:
                return RentalContractManualExtraCostsActivity.onExtraCostsAction((ExtraCostsState) obj2, (ExtraCostsAction) obj);
        }
    }
}
