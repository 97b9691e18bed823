package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

/**
 * Holder of the extra cropping quirk.
 */
public final class CameraQuirks2 {
    public final ExtraCroppingQuirk extraCroppingQuirk;

    /**
     * Constructor of workarounds holder class
     */
    public CameraQuirks2() {
        // Null when no device quirk of this type applies.
        extraCroppingQuirk = DeviceQuirkSource.all().get(ExtraCroppingQuirk.class);
    }
}
