/*
 * Composable that binds a value source to displayed content. A remembered ValueBinder and
 * BoundContentCollector, launched as an effect keyed on _content, fill a state holder with the
 * bound content. When content is present, a TransformationInfo is produced from it and a disposer
 * is registered for it. ContentBox.show then draws its box and body. A restarter is recorded so
 * the runtime can recompose with the same arguments.
 */
package unnamed;

public final class ValueBoundContentKt {

  public static final void ValueBoundContent(ValueSource _content, Modifier modifier, ValueListener listener, ContentAlignment alignment, AlignmentBase baseAlignment, PackedFloatOperation operation, Composer composer, int changed) {
    ComposerImpl restartGroup = composer.startRestartGroup(-1071821681);
    // Compares _content, modifier and alignment into their 3-bit slots (4 changed, 2 same).
    // 0x36000 marks the baseAlignment and operation slots outright, and the listener slot comes
    // only from changed.
    int dirty = changed | (restartGroup.changed(_content) ? 4 : 2) | (restartGroup.changedInstance(modifier) ? 32 : 16) | (restartGroup.changed(alignment) ? 2048 : 1024) | 0x36000;
    AlignmentBase resolvedAlignment;
    PackedFloatOperation resolvedOperation;
    // Skips when bit 0 is clear, every slot under 0x12493 reads unchanged (0x12492) and the
    // composer allows skipping. The caller's baseAlignment and operation are then kept for the
    // restarter.
    if ((0x12493 & dirty) == 74898 && restartGroup.isSkipping()) {
      restartGroup.ensureRoot();
      resolvedAlignment = baseAlignment;
      resolvedOperation = operation;
    } else {
      restartGroup.startDefaults();
      // A recomposition with valid defaults keeps the caller's values; otherwise both fall back to
      // their DEFAULT companions.
      if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
        restartGroup.ensureRoot();
        resolvedAlignment = baseAlignment;
        resolvedOperation = operation;
      } else {
        DefaultAlignment defaultAlignment = AlignmentBase.Companion.DEFAULT;
        PackedFloatOperation.Companion.Default defaultOperation = PackedFloatOperation.Companion.DEFAULT;
        resolvedAlignment = defaultAlignment;
        resolvedOperation = defaultOperation;
      }
      restartGroup.endDefaults();
      // Remembered values are read by position, so these getRememberedValue calls must keep the
      // same order on every pass through this branch.
      CallbackBundle callWrapper = StateFactory.rememberUpdated(listener, restartGroup);
      boolean binderInvalid = restartGroup.changed(_content) | restartGroup.changedInstance(callWrapper);
      Object rememberedBinder = restartGroup.getRememberedValue();
      Composer.Companion.Empty empty = Composer.Companion.EMPTY;
      // The binder is rebuilt when _content or the wrapped listener changes, or on first
      // composition when the slot holds EMPTY.
      if (binderInvalid || rememberedBinder == empty) {
        rememberedBinder = new ValueBinder(_content, callWrapper, null);
        restartGroup.updateValue(rememberedBinder);
      }
      Function2 valueBounder = (Function2) rememberedBinder;
      Object rememberedState = restartGroup.getRememberedValue();
      // The state holder is created once, starting at null, and survives binder changes.
      if (rememberedState == empty) {
        rememberedState = StateFactory.create(null);
        restartGroup.updateValue(rememberedState);
      }
      CallbackBundle boundContent = (CallbackBundle) rememberedState;
      boolean bounderChanged = restartGroup.changed(valueBounder);
      Object rememberedCollector = restartGroup.getRememberedValue();
      if (bounderChanged || rememberedCollector == empty) {
        rememberedCollector = new BoundContentCollector(valueBounder, boundContent, null);
        restartGroup.updateValue(rememberedCollector);
      }
      // The collector is relaunched whenever _content changes and writes into boundContent, whose
      // value is read just below.
      Effects.launched(restartGroup, (Function2) rememberedCollector, _content);
      BoundContent content = (BoundContent) boundContent.getValue();
      // Null content renders nothing. The two branches use distinct group keys so their slots stay
      // apart.
      if (content == null) {
        restartGroup.startReplaceGroup(-1848994217);
        restartGroup.setSkipping(false);
      } else {
        restartGroup.startReplaceGroup(-1848994216);
        CallbackBundle wrappedContent = StateFactory.rememberUpdated(content, restartGroup);
        boolean contentChanged = restartGroup.changedInstance(wrappedContent);
        Object rememberedLoader = restartGroup.getRememberedValue();
        if (contentChanged || rememberedLoader == empty) {
          rememberedLoader = new TransformationLoader(wrappedContent, null);
          restartGroup.updateValue(rememberedLoader);
        }
        // produce starts from null, so nothing is rendered until the loader yields a
        // transformation.
        TransformationInfo transformation = (TransformationInfo) StateFactory.produce(restartGroup, (Function2) rememberedLoader, null).getValue();
        if (transformation == null) {
          restartGroup.startReplaceGroup(1261255935);
          restartGroup.setSkipping(false);
        } else {
          restartGroup.startReplaceGroup(1261255936);
          boolean transformationChanged = restartGroup.changedInstance(transformation);
          Object rememberedDisposer = restartGroup.getRememberedValue();
          if (transformationChanged || rememberedDisposer == empty) {
            rememberedDisposer = new TransformationDisposer(transformation);
            restartGroup.updateValue(rememberedDisposer);
          }
          // Registers the disposer keyed on this transformation.
          Effects.disposable(transformation, (Function1) rememberedDisposer, restartGroup);
          BoxState box = transformation.box;
          ContentBody body = content.content;
          Modifier contentModifier = modifier.then(ContentModifiers.DEFAULT);
          boolean callbackChanged = restartGroup.changedInstance(transformation);
          Object rememberedCallback = restartGroup.getRememberedValue();
          if (callbackChanged || rememberedCallback == empty) {
            rememberedCallback = new TransformationCallback(transformation);
            restartGroup.updateValue(rememberedCallback);
          }
          // dirty & 0x7fc00 forwards bits 10-18, the slots for alignment, baseAlignment and
          // operation.
          ContentBox.show(box, contentModifier, body, alignment, resolvedAlignment, resolvedOperation, (Function1) rememberedCallback, restartGroup, dirty & 0x7fc00);
          restartGroup.setSkipping(false);
          Unit unit = Unit.INSTANCE;
        }
        restartGroup.setSkipping(false);
      }
    }

    ScopeUpdateScope updateScope = restartGroup.endRestartGroup();
    if (updateScope != null) {
      // The restarter receives the resolved alignment and operation, so a restart reuses them.
      updateScope.updateBlock = new ValueBoundContentRestarter(_content, modifier, listener, alignment, resolvedAlignment, resolvedOperation, changed);
    }
  }
}
