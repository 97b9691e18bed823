/*
 * Supplies a lazily computed value chosen by id. Id 0 lists the camera's high-speed video sizes.
 * Any other id switches a display view model into selection mode.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public final class LazySupplier implements Function0 {
    public final int id;
    public final Object argument;

    public LazySupplier(int id, Object argument) {
        this.id = id;
        this.argument = argument;
    }

    public final Object invoke() {
        int id = this.id;
        Object obj = this.argument;
        switch (id) {
            case 0:
                StreamConfigurationMap highSpeedVideoSizesFor = ((CameraInfo) ((CameraState) obj).info.getValue()).streamConfig.map;
                Size[] highSpeedVideoSizes = highSpeedVideoSizesFor != null ? highSpeedVideoSizesFor.getHighSpeedVideoSizes() : null;
                // A missing configuration map or size array yields the empty list instead of null.
                return highSpeedVideoSizes != null ? ArrayExtensions.toList(highSpeedVideoSizes) : EmptyList2.INSTANCE;
            default:
                DisplayViewModel viewModel = (DisplayViewModel) obj;
                // Dispatch 7 is sent only when the model is writable and rendering is active. The
                // mode change below happens in every case, and the result is always TRUE.
                if (!viewModel.isReadOnly()) {
                    RenderState renderState = viewModel.renderState;
                    if (renderState.active) {
                        renderState.controller.dispatch(7);
                    }
                }
                viewModel.modeHolder.setMode(SelectionMode.Selection);
                return Boolean.TRUE;
        }
    }
}
