/*
 * Emits one map shape node under a MapApplier, and also serves as a TimestampSource whose now()
 * reads the current instant. MapMarker records which arguments changed and remembers a no-op click
 * handler and a node factory. It then pushes center, colors, radius, stroke width, visibility and
 * z-index onto the node through setters. Any other applier raises an exception before a node is
 * started.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.time.Instant;

public final class MapMarkerComposable implements TimestampSource {
    public static final void MapMarker(LatLng latLng, long j, double d, long j2, float f, boolean z, Function1 composable, Composer composer, int i) {
        ComposerImpl composerImpl = composer.startRestartGroup(139485030);
        ApplierHolder applier = composerImpl.applier;
        // Some flag groups are forced to fixed codes, so only latLng, both colors, d and f are
        // compared with the composer's stored values.
        int i3 = ((i & 6) == 0 ? (composerImpl.changed(latLng) ? 4 : 2) | i : i) | 48;
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(d) ? 2048 : 1024;
        }
        int i4 = ((i & 24576) == 0 ? i3 | (composerImpl.changed(j2) ? 16384 : 8192) : i3) | 196608;
        int i5 = ((i & 1572864) == 0 ? i4 | (composerImpl.changed(f) ? 1048576 : 524288) : i4) | 0x36c00000;
        Function1 onClick;
        if (composerImpl.shouldExecute(i5 & 1, (i5 & 0x12492493) != 306783378)) {
            Object rememberedValue = composerImpl.nextSlot();
            Composer.Companion.EmptySlot empty = Composer.Companion.Empty;
            if (rememberedValue == empty) {
                rememberedValue = new NoOpClickHandler(0);
                composerImpl.updateValue(rememberedValue);
            }
            Function1 defaultOnClick = (Function1) rememberedValue;
            MapApplier mapApplier;
            if (applier instanceof MapApplier) {
                mapApplier = (MapApplier) applier;
            } else {
                mapApplier = null;
            }
            // The factory is rebuilt when the applier instance or any tracked code reads changed,
            // or when no factory is remembered yet. Otherwise the remembered factory is reused.
            boolean changed = (i5 & 0x70000000) == 536870912 | ((i5 & 0x70) == 32 | (composerImpl.changedInstance(mapApplier) | (i5 & 0xe) == 4)
                    | (i5 & 0x380) == 256 | (i5 & 0x1c00) == 2048 | (0xe000 & i5) == 16384 | composerImpl.changedInstance(null)
                    | (0x380000 & i5) == 1048576 | (0xe000000 & i5) == 67108864) | composerImpl.changedInstance(null);
            Object nextSlot = composerImpl.nextSlot();
            Object factory;
            if (!changed && nextSlot != empty) {
                factory = nextSlot;
                onClick = defaultOnClick;
            } else {
                factory = new MarkerNodeFactory(mapApplier, onClick = defaultOnClick, latLng, j, d, j2, f);
                composerImpl.updateValue(factory);
            }
            Function0 nodeFactory = (Function0) factory;
            if (!(applier instanceof MapApplier)) {
                ApplierErrors.throwInvalidApplierException();
                throw null;
            }
            composerImpl.startNode();
            // A node is created from the factory only while inserting; otherwise the existing node
            // is reused and updated below.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.update(composerImpl, new ClickHandlerSetter(), onClick);
            Updater.update(composerImpl, new CenterSetter(0), latLng);
            // Constant properties still go through update so the node holds them after creation:
            // not clickable, null stroke pattern and tag, visible, and z-index 0.
            Boolean clickable = false;
            Updater.update(composerImpl, new ClickableSetter(0), clickable);
            // Colors arrive as packed longs and are wrapped in PackedColor before they reach their
            // setters.
            PackedColor fillColor = new PackedColor(j);
            Updater.update(composerImpl, FillColorSetter.INSTANCE, fillColor);
            Double radius = d;
            Updater.update(composerImpl, new RadiusSetter(0), radius);
            PackedColor strokeColor = new PackedColor(j2);
            Updater.update(composerImpl, StrokeColorSetter.INSTANCE, strokeColor);
            Updater.update(composerImpl, new StrokePatternSetter(0), null);
            Float strokeWidth = f;
            Updater.update(composerImpl, new StrokeWidthSetter(0), strokeWidth);
            Updater.update(composerImpl, new TagSetter(0), null);
            Boolean visible = true;
            Updater.update(composerImpl, new VisibleSetter(0), visible);
            Float zIndex = 0.0F;
            Updater.update(composerImpl, new ZIndexSetter(0), zIndex);
            composerImpl.end(true);
            // After a full run the restart block receives true for z; when the body is skipped, z
            // keeps the caller's value.
            z = true;
        } else {
            composerImpl.skipToGroupEnd();
            onClick = composable;
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MapMarkerRestarter(latLng, j, d, j2, f, z, onClick, i);
        }
    }

    @Override
    public Timestamp now() {
        // Example: an instant 1.5 seconds after the epoch becomes 1 second and 500000000 nanos.
        Instant now = Instant.now();
        Timestamp defaultValue = Timestamp.DEFAULT;
        return Timestamp.Companion.of(now.getEpochSecond(), now.getNano());
    }
}
