/*
 * Composable that shows a transition's content for its current state and, while the transition
 * moves, for its target state as well. Each shown state gets its own movable group keyed by
 * keySelector. It remembers a transition scope, a list of shown states, and a map from state to a
 * remembered content lambda. The lambdas are rebuilt only when the map lacks the current or target
 * state. stateFactory supplies a ContentTransform whose size transform, once a transition is under
 * way, adds a deferred size animation and usually clipping. All children sit in one layout node
 * measured by a policy built from the scope.
 */
package unnamed;

import java.util.ListIterator;

public final class SelectionGroupKt {
    /**
     * Must run inside composition. Its remembered slots are read in a fixed order, so adding,
     * removing or reordering a getRememberedValue/updateValue pair misaligns it with slots stored
     * by earlier compositions.
     */
    public static final void SelectionGroup(Transition group, Modifier modifier, Function1 stateFactory, Alignment alignment, Function1 keySelector, ComposableLambdaImpl content, Composer composer, int changed) {
        AbstractFieldWriter holder = group.transitionState;
        ComposerImpl impl = composer.startRestartGroup(511725103);
        int dirty = changed;
        // Each parameter owns a 3-bit field in changed and dirty, with group in bits 1-3 and
        // modifier in bits 4-6. When the caller left a field 0 (unknown), the value is compared
        // with the last composition and tagged 4 if it differs or 2 if it matches.
        if ((changed & 6) == 0) {
            dirty |= impl.changedInstance(group) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(stateFactory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(keySelector) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(content) ? 131072 : 65536;
        }
        // The body runs unless every parameter is known unchanged and bit 0 is clear. The six
        // "same" tags sum to 2+16+128+1024+8192+65536 = 74898, so masking with 0x12493 gives
        // exactly 74898 only in that case, and then the group is skipped.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            LayoutDirection layoutDirection = (LayoutDirection) impl.consumeProvider(CompositionLocals.localLayoutDirection);
            // (dirty & 0xe) == 4 means the transition object itself changed. That forces this
            // scope, the state list and the lambda map below to be rebuilt for the new transition.
            boolean invalidateAlignment = (dirty & 0xe) == 4;
            Object alignmentCache = impl.getRememberedValue();
            Composer.Companion.ComposerEmpty empty = Composer.Companion.EMPTY;
            if (invalidateAlignment || alignmentCache == empty) {
                TransitionScopeImpl<Object> configuration = new TransitionScopeImpl<>(group, alignment);
                impl.updateValue(configuration);
                alignmentCache = configuration;
            }
            TransitionScopeImpl selection = (TransitionScopeImpl) alignmentCache;

            boolean invalidateList = (dirty & 0xe) == 4;
            Object listCache = impl.getRememberedValue();
            if (invalidateList || listCache == empty) {
                // A new list starts with only the transition's current state.
                Object[] elements = new Object[]{holder.getCurrentState()};
                StateList<Object> stateList = new StateList<>();
                stateList.addAll(ArrayExtensions.toList(elements));
                impl.updateValue(stateList);
                listCache = stateList;
            }
            StateList selected = (StateList) listCache;

            boolean invalidateMap = (dirty & 0xe) == 4;
            Object mapCache = impl.getRememberedValue();
            if (invalidateMap || mapCache == empty) {
                MutableScatterMap nextMap = ScatterMapFactory.create();
                impl.updateValue(nextMap);
                mapCache = nextMap;
            }
            MutableScatterMap expandedMap = (MutableScatterMap) mapCache;
            State pendingState = group.targetState;

            // If the current state has dropped out of the list, the list is reset to hold only it.
            if (!selected.contains(holder.getCurrentState())) {
                selected.clear();
                selected.add(holder.getCurrentState());
            }
            // Current equal to target means the transition has settled: the list shrinks to just
            // the current state and the scope takes the latest alignment.
            if (ObjectUtilsKt.objectEquals(holder.getCurrentState(), pendingState.getValue())) {
                if (selected.size() != 1 || !ObjectUtilsKt.objectEquals(selected.get(0), holder.getCurrentState())) {
                    selected.clear();
                    selected.add(holder.getCurrentState());
                }
                // The lambda map is cleared unless it holds exactly one entry that is not the
                // current state.
                if (expandedMap.size != 1 || expandedMap.containsKey(holder.getCurrentState())) {
                    expandedMap.clear();
                }
                selection.contentAlignment = alignment;
            }
            // Moving toward a target that is not yet listed: the target overwrites the first
            // listed state with an equal key, or is appended if none matches. With keys A and B
            // listed, a target with key B replaces the B entry, while one with key C becomes a
            // third entry.
            if (!ObjectUtilsKt.objectEquals(holder.getCurrentState(), pendingState.getValue()) && !selected.contains(pendingState.getValue())) {
                ListIterator iterator = selected.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    boolean hasMore = stateIterator.hasNext();
                    if (!hasMore) {
                        index = -1;
                        break;
                    }
                    // keySelector is called on both the listed item and the target at every step,
                    // so it should be cheap and consistent.
                    boolean equals = ObjectUtilsKt.objectEquals(keySelector.invoke(stateIterator.next()), keySelector.invoke(pendingState.getValue()));
                    if (equals) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    selected.add(pendingState.getValue());
                } else {
                    selected.set(index, pendingState.getValue());
                }
            }
            // The lambda map is reused only when it already holds both the target and the current
            // state. Otherwise it is cleared and refilled with one remembered content lambda per
            // listed state, in list order.
            boolean isExpandedTarget = expandedMap.containsKey(pendingState.getValue()) && expandedMap.containsKey(holder.getCurrentState());
            if (isExpandedTarget) {
                impl.recordUsed(1968995539);
                impl.endGroup(false);
            } else {
                impl.recordUsed(1966410449);
                expandedMap.clear();
                int iIndex = 0;
                int size = selected.size();
                while (iIndex < size) {
                    Object item = selected.get(iIndex);
                    SelectionItemLambda block = new SelectionItemLambda(group, item, stateFactory, selection, selected, content);
                    expandedMap.set(item, ComposableLambda.rememberLambda(-23915175, block, impl));
                    iIndex++;
                }
                impl.endGroup(false);
            }
            Object contextState = selection;
            Transition.Segment stateKey = group.getSegment();
            // The ContentTransform from stateFactory is recomputed when the scope or the
            // transition's current segment is a different instance, and reused otherwise.
            boolean invalidateState = impl.changedInstance(contextState);
            boolean shouldReload = impl.changedInstance(stateKey) | invalidateState;
            Object stateCache = impl.getRememberedValue();
            if (shouldReload || stateCache == empty) {
                ContentTransform rentalAdChatActionBarState = (ContentTransform) stateFactory.invoke(contextState);
                impl.updateValue(rentalAdChatActionBarState);
                stateCache = rentalAdChatActionBarState;
            }
            ContentTransform state = (ContentTransform) stateCache;

            Transition selectionGroup = selection.transition;
            boolean invalidateExpansion = impl.changedInstance(contextState);
            Object expansionCache = impl.getRememberedValue();
            if (invalidateExpansion || expansionCache == empty) {
                // The expansion flag is a remembered mutable state. It turns false when the
                // transition settles and true once a transition is under way with a non-null size
                // transform. In any other case it keeps its last value.
                CallbackBundle emptyCallbackBundle = MutableState.mutableStateOf(false);
                impl.updateValue(emptyCallbackBundle);
                expansionCache = emptyCallbackBundle;
            }
            CallbackBundle expandedState = (CallbackBundle) expansionCache;
            CallbackBundle actionRequiredCut = MutableState.rememberUpdatedState(state.sizeTransform, impl);
            boolean targetGroup = ObjectUtilsKt.objectEquals(selectionGroup.transitionState.getCurrentState(), selectionGroup.targetState.getValue());
            if (targetGroup) {
                expandedState.setValue(false);
            } else if (actionRequiredCut.getValue() != null) {
                expandedState.setValue(true);
            }
            boolean expanded = (boolean) expandedState.getValue();
            Modifier chromeProvider = Modifier.Companion.INSTANCE;
            Transition.DeferredAnimation locationGroup = null;
            if (expanded) {
                impl.recordUsed(1353077497);
                Transition parentGroup = selection.transition;
                // While expanded, a deferred IntSize animation is created on the scope's
                // transition. The clipping modifier is remembered per instance of that animation.
                locationGroup = TransitionAnimations.createDeferredAnimation(parentGroup, VectorConverters.intSizeConverter, null, impl, 0, 2);
                boolean invalidateLocation = impl.changedInstance(locationGroup);
                Object locationCache = impl.getRememberedValue();
                if (invalidateLocation || locationCache == empty) {
                    ListState freeMoveAnnotatedString = (ListState) actionRequiredCut.getValue();
                    // Clip unless a size transform explicitly turns clipping off.
                    boolean clip = freeMoveAnnotatedString == null || freeMoveAnnotatedString.clip();
                    Modifier targetGroupModifier = clip ? ClipModifiers.clipToBounds(chromeProvider) : chromeProvider;
                    impl.updateValue(targetGroupModifier);
                    locationCache = targetGroupModifier;
                }
                chromeProvider = (Modifier) locationCache;
                impl.endGroup(false);
            } else {
                impl.recordUsed(1353343539);
                impl.endGroup(false);
            }
            // The size element gets the deferred animation (null when not expanded), the
            // size-transform state and the scope. The caller's modifier comes first, then any
            // clipping, then sizing.
            TransitionScopeImpl.SizeModifierElement selectionParams = new TransitionScopeImpl.SizeModifierElement(locationGroup, actionRequiredCut, selection);
            Modifier mergedModifier = modifier.then(chromeProvider.then(selectionParams));

            Object sizePolicyCache = impl.getRememberedValue();
            // The measure policy is remembered with no key, so it keeps the scope from the
            // composition that first created it.
            if (sizePolicyCache == empty) {
                IntrinsicSizePolicy sizePolicy = new IntrinsicSizePolicy(selection);
                impl.updateValue(sizePolicy);
                sizePolicyCache = sizePolicy;
            }
            IntrinsicSizePolicy minHeight = (IntrinsicSizePolicy) sizePolicyCache;

            int compositeKey = Long.hashCode(impl.compositeKeyHash);
            CompositionContext compContext = impl.getCompositionContext();
            Modifier boxModifier = BoxLayout.materialize(impl, mergedModifier);
            ComposeNodes.companion.getClass();
            LayoutNode.ComposeNodeConstructor ctor = ComposeNodes.Companion.constructor;
            // A node can be emitted only when the composer has an applier; otherwise this throws.
            if (impl.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startNode();
            // A new node is created while inserting and the existing one reused otherwise. Then
            // measure policy, local map, composite key hash (only when an update is needed), reuse
            // hook and modifier are applied in that order.
            if (impl.inserting) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeNodes.Companion.setMeasurePolicy, minHeight);
            ComposerUpdater.set(impl, ComposeNodes.Companion.setLocalMap, compContext);
            Integer key = compositeKey;
            ComposeNodes.Companion.ComposeNodeIntKey compositeKeyKey = ComposeNodes.Companion.setCompositeKeyHash;
            boolean compKeyChanged = impl.needsKeyUpdate();
            if (compKeyChanged) {
                impl.apply(compositeKeyKey, key);
            }
            ComposerUpdater.init(impl, ComposeNodes.Companion.applyOnReuse);
            ComposerUpdater.set(impl, ComposeNodes.Companion.setModifier, boxModifier);
            impl.recordUsed(-860173498);
            // Because each state is composed in a movable group keyed by keySelector, its content
            // and remembered state follow it when list positions change. A state with no lambda in
            // the map emits an empty group.
            int size = selected.size();
            int iIndex = 0;
            while (iIndex < size) {
                Object item = selected.get(iIndex);
                int keyForGroup = -2026002954;
                Object contentKey = keySelector.invoke(item);
                impl.startMovableGroup(keyForGroup, contentKey);
                Object blockKey = item;
                Function2 selectableBlock = (Function2) expandedMap.get(blockKey);
                if (selectableBlock == null) {
                    impl.recordUsed(1618454323);
                } else {
                    impl.recordUsed(-2026001778);
                    selectableBlock.invoke(impl, 0);
                }
                impl.endGroup(false);
                // The two endGroup calls balance the group opened by recordUsed and the movable
                // group.
                impl.endGroup(false);

                iIndex++;
            }
            impl.endGroup(false);
            // Closes the group opened by recordUsed before the loop, then the node itself.
            impl.endGroup(true);
        } else {
            // All parameters were unchanged, so this group's stored slots and nodes are kept as
            // they are.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Registers a lambda with the same arguments and changed flags, so this composable can
            // recompose on its own.
            scope.block = new SelectionGroupRestartLambda(group, modifier, stateFactory, alignment, keySelector, content, changed);
        }
    }
}
