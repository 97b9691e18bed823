/*
 * Exposes one capture request as request metadata by wrapping the platform CaptureRequest with
 * four value maps, the output surfaces, a one-shot flag, the request parameters and a timestamp.
 * Key lookups walk the layered maps in a fixed priority order, so a key set in a higher layer
 * hides the same key below it. Lookups by class return the request itself, or ask the wrapped
 * session context for the capture or extension session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;
import android.view.Surface;

import java.util.Map;

public final class CameraRequestConfig implements RequestMetadata {
    public final CaptureSessionCompat cameraContext;
    public final CaptureRequest captureRequest;
    public final Map<?, Object> overrides;
    public final ArrayMap outputSurfaces;

    public final Map<?, Object> appValues;
    public final boolean oneShot;
    public final RequestParameters parameters;
    public final long timestampNs;
    public final Map<?, Object> defaultValues;

    public CameraRequestConfig(CaptureSessionCompat cameraContext, CaptureRequest captureRequest, Map defaultValues, Map appValues, Map overrides, ArrayMap outputSurfaces, boolean oneShot, RequestParameters parameters, long timestampNs) {
        this.cameraContext = cameraContext;
        this.captureRequest = captureRequest;
        this.defaultValues = defaultValues;
        this.appValues = appValues;
        this.overrides = overrides;
        this.outputSurfaces = outputSurfaces;
        this.oneShot = oneShot;
        this.parameters = parameters;
        this.timestampNs = timestampNs;
    }

    @Override
    public final <T> T getSession(ClassRef<T> type) {
        ClassRefFactory factory = ClassRefs.factory;
        // A CaptureRequest type is answered from this object's own field; the two session types
        // are fetched from cameraContext, and any other type falls through to null.
        if (type.equals(factory.classRef(CaptureRequest.class))) {
            return (T) captureRequest;
        }
        if (type.equals(factory.classRef(CameraCaptureSession.class))) {
            Object captureSession = this.cameraContext.getSession(factory.classRef(CameraCaptureSession.class));
            if (captureSession != null) {
                return (T) captureSession;
            }
        } else if (type.equals(factory.classRef(CameraExtensionSession.class))) {
            // Extension sessions exist from API level 31 on.
            if (Build.VERSION.SDK_INT >= 31) {
                Object extensionSession = this.cameraContext.getSession(factory.classRef(CameraExtensionSession.class));
                if (extensionSession != null) {
                    return (T) extensionSession;
                }
            } else {
                // Asking for an extension session below API level 31 goes to the failure call
                // instead of a lookup.
                Assertions.fail("Check failed.");
            }
        }
        return null;
    }

    @Override
    public final boolean isOneShot() {
        return oneShot;
    }

    @Override
    public final Object getOrDefault(Metadata.Key key, FallbackValue defaultValue) {
        Object value = get(key);
        // Because get returns null both for a missing key and for a key mapped to null, either
        // case yields the fallback value.
        return value == null ? defaultValue : value;
    }

    /**
     * Looks the key up in the overrides, then the request parameters, then the app values and
     * finally the default values.
     */
    @Override
    public final <T> T get(Metadata.Key<T> key) {
        // containsKey is used rather than a null test so that a layer holding null for the key
        // still wins; for example, an override of null makes get return null even when the app
        // values hold a value for that key.
        if (overrides.containsKey(key)) {
            return (T) overrides.get(key);
        }
        if (this.parameters.values.containsKey(key)) {
            return (T) this.parameters.values.get(key);
        }
        if (this.appValues.containsKey(key)) {
            return (T) this.appValues.get(key);
        }
        // The default map is read without containsKey, so a key absent from every layer yields
        // null.
        return (T) this.defaultValues.get(key);
    }

    @Override
    public final Map<StreamId, Surface> getOutputSurfaces() {
        return outputSurfaces;
    }

    @Override
    public final RequestParameters getParameters() {
        return this.parameters;
    }

    @Override
    public final long getTimestamp() {
        return this.timestampNs;
    }
}
