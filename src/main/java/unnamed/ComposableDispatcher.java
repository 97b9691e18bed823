package unnamed;

import dk.talromex.screens.internal.components.CellExamplesViewKt;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity;

import java.util.Set;

/**
 * Holds several composable callbacks in one class, selected by kind; the target's type depends on
 * the kind.
 */
public final class ComposableDispatcher implements Function3 {
  public final int kind;
  public final Object target;

  public ComposableDispatcher(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.kind) {
      // Kind 0 renders an animated start button using the target function.
      case 0:
        return CellExamplesViewKt.animatedStartButton((Function1) this.target, (ButtonScope) obj,
            (Composer) obj2, (Integer) obj3);
      // Kind 1 renders the keyless bluetooth content for the target activity.
      case 1:
        RentalAdKeylessBluetoothActivity rentalAdKeylessBluetoothActivity = (RentalAdKeylessBluetoothActivity) this.target;
        return RentalAdKeylessBluetoothActivity.keylessContent(rentalAdKeylessBluetoothActivity, (ScreenScope) obj,
            (Composer) obj2, (Integer) obj3);
      // Kind 2 shows movable content unless its key is already active in the saveable registry.
      case 2: {
        LambdaCache cache = (LambdaCache) this.target;
        MovableContent content = (MovableContent) obj;
        Composer composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        if ((6 & $changed) == 0) {
          $changed |= composer.changed(content) ? 4 : 2;
        }
        // 19 covers bit 0 and the content's change bits; 18 means nothing changed, so the body is
        // skipped.
        if (!composer.shouldExecute($changed & 1, (19 & $changed) != 18)) {
          composer.skipToGroupEnd();
          return Unit.INSTANCE;
        }
        Object key = content.key;
        Object empty = Composer.Companion.Empty;
        // A key that is already active gets an empty group, so the same content is never composed
        // twice.
        if (!((Set) composer.consume(SaveableLocals.ACTIVE_KEYS)).contains(key)) {
          composer.startReplaceGroup(1574916499);
          // The movable group is keyed by content key, so state follows the content when it moves.
          composer.startMovableGroup(1159182959, key);
          Object cached = composer.rememberedValue();
          if (cached == empty) {
            // One lambda per key, shared across recompositions through the cache.
            Object cachedPlugin = cache.get(key);
            if (cachedPlugin == null) {
              // The cached lambda for a key is created only once and reused from the cache
              // afterwards.
              LifecycleManaged lifecycleManaged = new LifecycleManaged<>(0);
              cachedPlugin = new ComposableLambda(1032736913, true, new ScopedContent(2, lifecycleManaged));
              cache.put(key, cachedPlugin);
            }
            cached = (Function3) cachedPlugin;
            composer.updateRememberedValue(cached);
          }
          ((Function3) cached).invoke(
              ComposableLambdaFactory.rememberLambda(-804085656, new MovableContentBody(content), composer),
              composer, 54);
          composer.endMovableGroup();
          composer.endReplaceGroup();
          return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1576267665);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
      }
      // Every other kind attaches a drag-and-drop source node whose callbacks share one remembered
      // start offset.
      default: {
        DragAndDropSource callbackSource = (DragAndDropSource) this.target;
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        composer.startReplaceGroup(1980580247);
        Density density = (Density) composer.consume(Locals.DENSITY);
        Object cachedValue2 = composer.rememberedValue();
        Object obj6 = Composer.Companion.Empty;
        if (cachedValue2 == obj6) {
          // The offset starts at zero and is kept across recompositions.
          cachedValue2 = SnapshotStates.mutableStateOf(new PackedOffset(0L));
          composer.updateRememberedValue(cachedValue2);
        }
        MutableState startOffsetOfDragSource = (MutableState) cachedValue2;
        boolean sourceChanged = composer.changedInstance(callbackSource);
        Object dragStartPosition = composer.rememberedValue();
        // Rebuilt when the source instance changes, so the callback never refers to an old source.
        if (sourceChanged || dragStartPosition == obj6) {
          dragStartPosition = new DragStartCallback(callbackSource, startOffsetOfDragSource);
          composer.updateRememberedValue(dragStartPosition);
        }
        Function0 onStartDragCallback = (Function0) dragStartPosition;
        boolean densityChanged = composer.changed(density);
        Object dragEndPosition = composer.rememberedValue();
        // Rebuilt when density changes, since the end callback uses density for the offset.
        if (densityChanged || dragEndPosition == obj6) {
          dragEndPosition = new DragEndCallback(density, startOffsetOfDragSource);
          composer.updateRememberedValue(dragEndPosition);
        }
        Function1 onEndDragCallback = (Function1) dragEndPosition;
        DragConfig defaultConfig = DragDefaults.DEFAULT;
        DragCallbacks callback = new DragCallbacks(onStartDragCallback, onEndDragCallback);
        Modifier dragAndDropSource = ModifierNodes.attach(modifier, NodeKeys.DRAG_AND_DROP, callback);
        composer.endReplaceGroup();
        return dragAndDropSource;
      }
    }
  }
}
