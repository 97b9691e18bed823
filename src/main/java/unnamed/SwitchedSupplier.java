/*
 * No-argument supplier whose variant, fixed at construction, selects one of six actions on the
 * stored target. The actions read a provider, build a throttled click, build an output size cache
 * from camera characteristics, provide content for one of two activities, or update a display view
 * model. Each branch casts the target, so its type must match the variant.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import dk.talromex.components.modifiers.ClickThrottledModifierKt;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.main.MainActivity;

public final class SwitchedSupplier implements Function0 {
    public final int variant;
    public final Object target;
    public SwitchedSupplier(int variant, Object target) { this.variant = variant; this.target = target; }
    @Override
    public final Object invoke() {
        return switch (variant) {
            case 0 -> (ProvidedInstance) ((ProviderHolder) target).provider.get();
            case 1 -> ClickThrottledModifierKt.throttledClick((Function0) target);
            case 2 -> {
                CameraState self = (CameraState) target;
                CharacteristicsSource cameraSpecs = self.characteristics;
                // Reads the stream configuration map from the camera characteristics; without one
                // it calls Checks.fail and yields null, otherwise a cache built from the map and a
                // filter over the same characteristics.
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                key.getClass();
                StreamConfigurationMap map = cameraSpecs.get(key);
                OutputSizeCache outputSizeCache;
                if (map != null) {
                    outputSizeCache = new OutputSizeCache(map, new OutputSizeFilter(cameraSpecs));
                } else {
                    Checks.fail("Cannot retrieve SCALER_STREAM_CONFIGURATION_MAP");
                    outputSizeCache = null;
                }
                yield outputSizeCache;
            }
            case 3 -> MainActivity.provideMainContent((MainActivity) target);
            case 4 -> ShowcaseDateTimesActivity.provideShowcaseContent((ShowcaseDateTimesActivity) target);
            default -> {
                // A model that is not collapsed dispatches 7 to its render state's dispatcher only
                // while that state is active; a collapsed model that is not suppressed resets its
                // controller. This case yields Boolean.TRUE in every path.
                DisplayViewModel self = (DisplayViewModel) target;
                if (!self.isCollapsed()) {
                    RenderState renderState = self.renderState;
                    if (renderState.active) {
                        renderState.dispatcher.dispatch(7);
                    }
                } else if (!self.suppressed) {
                    self.controller().reset();
                }
                yield Boolean.TRUE;
            }
        };
    }
}
