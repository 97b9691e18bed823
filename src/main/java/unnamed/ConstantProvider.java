/*
 * Supplies one of four values chosen by the index given at construction. Indices 0 to 2 return
 * serializers from backend, keyless-testing and map-search types, and any other index returns the
 * default shapes.
 */
package unnamed;

import dk.talromex.backend.configuration.BackendHost;
import dk.talromex.backend.model.domain.rental.RentalSearchConditionsForMapSearch;
import dk.talromex.components.theme.ShapesKt;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenContents;

public final class ConstantProvider implements Function0 {
    public final int index;

    public ConstantProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the factory again, because no result is cached here.
        switch (this.index) {
            case 0:
                return BackendHost.Staging.buildSerializer3();
            case 1:
                return KeylessBluetoothTestingScreenContents.Action.CloudBoxxBleConnect.createObjectSerializer();
            case 2:
                return RentalSearchConditionsForMapSearch.classificationsSerializer();
            default:
                return ShapesKt.defaultShapes();
        }
    }
}
