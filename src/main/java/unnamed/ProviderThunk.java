/*
 * A no-argument function whose result depends on the arrangement code. A code of 0 yields the
 * initial value for the keyless Bluetooth testing screen. Any other code yields the child
 * serializers of a startable rental contract post.
 */
package unnamed;

import dk.talromex.backend.model.domain.rental.contract.RentalContractPost;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity;

public final class ProviderThunk implements Function0 {
    public final int $arrangement;

    public ProviderThunk(int i) {
        this.$arrangement = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$arrangement) {
            case 0:
                return KeylessBluetoothTestingActivity.createInitialValue();
            default:
                return RentalContractPost.Startable.getChildSerializers();
        }
    }
}
