/*
 * Event callback that casts each event to EventResult and passes it to the screen Bluetooth
 * manager.
 */
package unnamed;

import dk.talromex.utils.bluetooth.ScreenBluetoothManager;

public final class BluetoothEventListener implements EventCallback {
    @Override
    public void onEvent(final Object p0) {
        ScreenBluetoothManager.handleEvent((EventResult)p0);
    }
}
