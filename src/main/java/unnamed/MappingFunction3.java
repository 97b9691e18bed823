/*
 * Maps its argument by kind: kind 0 tests that a status entry is not a SkippedEntry, kind 1
 * ignores the input and returns EmptyHolder.INSTANCE, kind 2 reads an optic value from bluetooth
 * screen contents, and any other kind wraps an int in IndexValue.
 */
package unnamed;

import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothScreenContents__OpticsKt;

public final class MappingFunction3 implements Function1
{
    public final int kind;

    public MappingFunction3(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // The unboxing cast throws if the argument is null or not an Integer.
                return new IndexValue((int)o);
            }
            case 2: {
                return RentalContractBluetoothScreenContents__OpticsKt.readOpticValue((RentalContractBluetoothScreenContents)o);
            }
            case 1: {
                return EmptyHolder.INSTANCE;
            }
            case 0: {
                return !((StatusSource.Entry)o instanceof SkippedEntry);
            }
        }
    }
}
