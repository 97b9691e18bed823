/*
 * Composes a step's content as a subcompose layout whose measure policy comes from a remembered
 * client. Each invocation reads remembered slots from the composer in a fixed order, so the
 * sequence of getRememberedValue and updateValue calls must stay the same between recompositions.
 * With step info present, it also resolves a store from the step, a shared default or the current
 * view. It then registers an effect keyed on step info, client, layout host and store, and adds a
 * prefetch element to the modifier.
 */
package unnamed;

import android.view.View;

public final class StepContentComposable implements Function3 {

  public final LazyState stepInfo;
  public final Modifier modifier;
  public final AnimationFactory callbacks;
  public final CallbackBundle scope;

  public StepContentComposable(LazyState stepInfo, Modifier modifier, AnimationFactory callbacks, CallbackBundle scope) {
    this.stepInfo = stepInfo;
    this.modifier = modifier;
    this.callbacks = callbacks;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    StateHolder stateHolder = (StateHolder) first;
    Composer composer = (Composer) second;
    // The client is created once for this position and reused on recomposition, even if the holder
    // argument changes.
    Object remembered = composer.getRememberedValue();
    Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
    if (remembered == empty) {
      remembered = new ApiClient(stateHolder, new StartInstantBooking7ClickHandler(1, this.scope));
      composer.updateValue(remembered);
    }

    ApiClient apiClient = (ApiClient) remembered;
    Object rememberedHost = composer.getRememberedValue();
    if (rememberedHost == empty) {
      // The host's reuse policy wraps the same remembered client.
      rememberedHost = new SubcomposeLayoutHost(new ItemReusePolicy(apiClient));
      composer.updateValue(rememberedHost);
    }

    SubcomposeLayoutHost layoutHost = (SubcomposeLayoutHost) rememberedHost;
    LazyState stepInfo = this.stepInfo;
    // Each branch records its own group key and closes its group, so group nesting stays balanced
    // on both paths.
    if (stepInfo != null) {
      composer.recordUsed(1743490539);
      Store store = stepInfo.scheduler;
      if (store == null) {
        composer.recordUsed(887527095);
        // Falls back to the shared default store; only when that is null is a store bound to the
        // view used.
        store = StoreDefaults.DEFAULT;
        if (store != null) {
          composer.recordUsed(1345554384);
          composer.endReplaceableGroup();
        } else {
          composer.recordUsed(1345603457);
          View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
          boolean viewChanged = composer.changed(view);
          Object viewStore = composer.getRememberedValue();
          // Recomputed when the current view changes; the tag lookup reuses a store already set on
          // that view.
          if (viewChanged || viewStore == empty) {
            // reuse the store attached to the view, or attach a new one
            Object tag = view.getTag(2131361958);
            if (tag instanceof Store) {
              viewStore = (Store) tag;
            } else {
              viewStore = null;
            }
            if (viewStore == null) {
              viewStore = new ViewBoundStore(view);
              view.setTag(2131361958, viewStore);
            }
            composer.updateValue(viewStore);
          }
          store = (Store) viewStore;
          composer.endReplaceableGroup();
        }
      } else {
        composer.recordUsed(887526010);
      }

      composer.endReplaceableGroup();
      Object[] keys = {stepInfo, apiClient, layoutHost, store};
      // Uses | rather than || so every changed call runs and records its slot, keeping the slot
      // order stable.
      boolean changed = composer.changed(stepInfo) | composer.changedInstance(apiClient) | composer.changedInstance(layoutHost) | composer.changedInstance(store);
      Object effect = composer.getRememberedValue();
      if (changed || effect == empty) {
        effect = new StateInitializer(stepInfo, apiClient, layoutHost, store);
        composer.updateValue(effect);
      }
      EffectsKt.effect(keys, (Function1) effect, composer);
      composer.endReplaceableGroup();
    } else {
      composer.recordUsed(1744076749);
      composer.endReplaceableGroup();
    }

    Modifier modifier = this.modifier;
    if (stepInfo != null) {
      // Only with step info is the prefetch element chained after the caller's modifier.
      Modifier combined = modifier.then(new PrefetchStateElement(stepInfo));
      if (combined != null) {
        modifier = combined;
      }
    }

    boolean factoryChanged = composer.changed(apiClient);
    AnimationFactory callbacks = this.callbacks;
    // The policy is rebuilt when either the client or the callbacks change, again evaluating both
    // checks.
    boolean policyChanged = factoryChanged | composer.changed(callbacks);
    Object measurePolicy = composer.getRememberedValue();
    if (policyChanged || measurePolicy == empty) {
      measurePolicy = new MeasurePolicyFactory(apiClient, callbacks);
      composer.updateValue(measurePolicy);
    }

    // Hands the remembered host, the combined modifier and the policy to the layout.
    SubcomposeLayouts.layout(layoutHost, modifier, (Function2) measurePolicy, composer, 8);
    return Unit.INSTANCE;
  }
}
