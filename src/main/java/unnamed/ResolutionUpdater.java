/*
 * On a resolution request, rebuilds the owner's pipeline at the stored size, replaces the owner's
 * session configs with that single config, then notifies a reset.
 */
package unnamed;

import android.util.Size;

public final class ResolutionUpdater implements CaptureSession.Listener {
    public final CameraUseCase owner;
    public final Size size;

    public ResolutionUpdater(CameraUseCase owner, Size size) {
        this.owner = owner;
        this.size = size;
    }

    @Override
    public final void onResolutionRequest(CaptureSession session) {
        CameraUseCase useCase = this.owner;
        useCase.updateSessionConfigs(CollectionFactory.listOf(useCase.createPipeline(this.size).build()));
        useCase.notifyReset();
    }
}
