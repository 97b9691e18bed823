/*
 * Error listener that rebuilds a use case's pipeline when a capture config reports an error, but
 * only while the use case has an attached target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class RefreshCallback implements CaptureConfig.ErrorListener {
    public final PipelineUseCase owner;

    public RefreshCallback(PipelineUseCase owner) {
        this.owner = owner;
    }

    @Override
    public final void onError(CaptureConfig config) {
        PipelineUseCase owner = this.owner;
        if (owner.getAttachedTarget() != null) {
            // The clear, rebuild, config update and reset notification all run between begin and
            // end on updateGuard.
            owner.updateGuard.begin();
            owner.clearPipeline(true);
            String targetId = owner.getTargetId();
            UseCaseSettings settings = (UseCaseSettings) owner.currentConfig;
            owner.streamSettings.getClass();
            // The new builder is stored on the owner before build, and the built config must be
            // non-null; it is then passed on as an unmodifiable one-element list.
            Object sessionConfig = (owner.sessionBuilder = owner.createPipeline(targetId, settings, owner.streamSettings)).build();
            owner.updateSessionConfigs(Collections.unmodifiableList(new ArrayList(Collections.singletonList(Objects.requireNonNull(sessionConfig)))));
            owner.notifyReset();
            owner.updateGuard.end();
        }
    }
}
