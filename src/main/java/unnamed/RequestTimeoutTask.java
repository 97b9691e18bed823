/*
 * Handles a timeout for a request on a BLE manager handler, and does so only while the request's l
 * flag is clear. It hands the device to a z request or logs a warning. It then fails the handler's
 * U request, any Z request and the request itself with status -5. Finally it lets the handler
 * continue in a way that depends on the request type.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import no.nordicsemi.android.ble.BleManagerHandler;
import no.nordicsemi.android.ble.a0;
import no.nordicsemi.android.ble.u;
import no.nordicsemi.android.ble.z;

public final class RequestTimeoutTask implements Runnable {
    public final a0 request;
    public final BluetoothDevice device;

    public RequestTimeoutTask(final a0 request, final BluetoothDevice device) {
        this.request = request;
        this.device = device;
    }

    @Override
    public final void run() {
        final a0 request = this.request;
        // n is cleared first, whether or not the rest of the handling runs.
        request.n = null;

        if (!request.l) {
            final BleManagerHandler bleManager = (BleManagerHandler) request.a_4;

            if (request instanceof z) {
                final z probeRequest = (z) request;
                probeRequest.g(device);
            } else if (Log.WARN >= bleManager.x.getMinLogPriority()) {
                bleManager.x.log(Log.WARN, "Request timed out");
            }

            // The request currently being executed fails with the timeout too.
            final u pendingRequest = bleManager.U;
            if (pendingRequest instanceof a0) {
                ((a0) pendingRequest).d(device, -5 /* timeout */);
            }

            final a0 awaitingRequest = bleManager.Z;
            if (awaitingRequest != null) {
                awaitingRequest.d(device, -5 /* timeout */);
                // Z is cleared after being failed, so a later timeout does not fail it again.
                bleManager.Z = null;
            }

            request.d(device, -5 /* timeout */);

            // CONNECT clears T and calls z1(10), and DISCONNECT calls p1. Any other type calls L1
            // with true when U is null or has its l flag set.
            final u.a type = request.c;
            if (type == u.a.CONNECT) {
                bleManager.T = null;
                bleManager.z1(10);
            } else if (type == u.a.DISCONNECT) {
                bleManager.p1();
            } else {
                final u currentRequest = bleManager.U;
                bleManager.L1(currentRequest == null || currentRequest.l);
            }
        }
    }
}
