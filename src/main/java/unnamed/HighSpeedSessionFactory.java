/*
 * Creates a high-speed capture session. It collects the output surfaces from the map and asks the
 * capture session interface to start with them. On success, it builds OutputSurfaces from the map
 * and the stored output config. On failure, it logs a warning, completes the finished signal and
 * returns Failure.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class HighSpeedSessionFactory implements SessionFactory3 {

    @Override
    public final SessionFactory3.Result create(CaptureSessionInterface captureSessionInterface, Map<OutputId, ? extends Surface> map, SessionFinishedSignal sessionFinishedSignal) {
        captureSessionInterface.getClass();
        map.getClass();
        sessionFinishedSignal.getClass();
        // Surfaces are collected in the map's iteration order. The OutputId keys are dropped here
        // and used again only when buildOutputSurfaces maps the outputs.
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<? extends Map.Entry<OutputId, ? extends Surface>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Surface value = it.next().getValue();
            arrayList.add(value);
        }
        if (!captureSessionInterface.startBurstCapture(arrayList, sessionFinishedSignal)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + captureSessionInterface + " for " + sessionFinishedSignal + "!");
            // The signal is completed on failure so that anything waiting on it does not stay
            // pending.
            sessionFinishedSignal.complete();
            return SessionFactory3.Result.Failure.INSTANCE;
        }
        OutputSurfaces outputSurfaces = SurfaceMaps.buildOutputSurfaces(map, this.outputConfig);
        return new SessionFactory3.Result.Success(EmptyEntries.INSTANCE, outputSurfaces);
    }

    public final OutputConfig outputConfig;

    public HighSpeedSessionFactory(OutputConfig outputConfig, SessionThreads sessionThreads) {
        // sessionThreads is only null-checked and is not stored.
        sessionThreads.getClass();
        this.outputConfig = outputConfig;
    }
}
