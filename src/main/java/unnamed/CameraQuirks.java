/*
 * Looks up the ExtraCroppingQuirk entry once, at construction, through the registry returned by
 * d54.a(), and keeps the result in quirk.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class CameraQuirks {
    public final ExtraCroppingQuirk quirk;

    public CameraQuirks() {
        gz9 registry = d54.a;
        this.quirk = d54.a().b(ExtraCroppingQuirk.class);
    }
}
