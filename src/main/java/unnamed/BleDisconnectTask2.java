/*
 * Runnable that holds one of two unrelated jobs, chosen by the constructor and dispatched on
 * variant in run. Variant 0 reacts to a refreshed cache on a Bluetooth manager handler. It logs,
 * calls g on the callback with the device, and completes any pending request with -3. It then
 * calls q1(-3) and, if a GATT is present, restarts service discovery. Variant 1 wraps a result and
 * hands it, with a context, to a dispatcher.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import no.nordicsemi.android.ble.BleManagerHandler;
import no.nordicsemi.android.ble.u;

public final class BleDisconnectTask2 implements Runnable {

    /**
     * Selects the branch in run: the handler constructor sets 0 and the dispatcher constructor
     * sets 1; any non-zero value takes the dispatcher branch.
     */
    public final int variant;
    /**
     * Holds the handler for variant 0 or the dispatcher for variant 1, so run's casts are correct
     * only while each field stays paired with its variant.
     */
    public final Object type;
    public final Object wantedType;
    public final Object connectedDevice;

    public BleDisconnectTask2(BleManagerHandler handler, u callback, BluetoothDevice device) {
        super();
        this.variant = 0;
        this.type = handler;
        this.wantedType = callback;
        this.connectedDevice = device;
    }

    public BleDisconnectTask2(ResultDispatcher dispatcher, ResultEnvelope envelope, SourceResult result,
            DispatchContext context) {
        this.variant = 1;
        this.type = dispatcher;
        this.wantedType = result;
        this.connectedDevice = context;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    BleManagerHandler handler = (BleManagerHandler) type;
                    u callback = (u) wantedType;
                    BluetoothDevice device = (BluetoothDevice) connectedDevice;
                    // Builds and sends the message only when level 4 passes the logger's minimum
                    // priority.
                    if (4 >= handler.x.getMinLogPriority()) {
                        handler.x.log(4, "Cache refreshed");
                    }
                    callback.g(device);
                    handler.U = null;
                    // A pending request, if any, is completed with -3 and then cleared.
                    no.nordicsemi.android.ble.a0 pendingRequest = handler.Z;
                    if (pendingRequest != null) {
                        pendingRequest.d(device, -3);
                        handler.Z = null;
                    }
                    handler.q1(-3);
                    BluetoothGatt gatt = handler.w;
                    // Rediscover services only while still connected
                    if (handler.H && gatt != null) {
                        handler.x.onServicesInvalidated();
                        handler.E = true;
                        handler.C = false;
                        if (2 >= handler.x.getMinLogPriority()) {
                            handler.x.log(2, "Discovering Services...");
                        }
                        if (3 >= handler.x.getMinLogPriority()) {
                            handler.x.log(3, "gatt.discoverServices()");
                        }
                        gatt.discoverServices();
                    }
                    return;
                }
            default:
                {
                    ResultDispatcher dispatcher = (ResultDispatcher) type;
                    SourceResult result = (SourceResult) wantedType;
                    DispatchContext context = (DispatchContext) connectedDevice;
                    // The stored result is wrapped when run executes, not when the task is built.
                    dispatcher.dispatch(ResultEnvelope.wrap(result), context);
                    return;
                }
        }
    }
}
