/*
 * Contract for the owner of a tree of SessionNode layout nodes. It supplies shared services such
 * as accessibility, autofill, clipboard, focus, fonts, haptics, text input and window information.
 * It receives per-node callbacks for attach, detach, measure, placement, invalidation and removal.
 * It also maps positions between local and window coordinates and handles scheduled actions and
 * frame waits. Implementers must provide every abstract member, while the default members below
 * are empty or return fixed results.
 */
package unnamed;

public interface LayoutNodeOwner extends LayoutOwnerBase {

    interface Listener {
        void onChanged();
    }

    void forceRemeasure();

    AccessibilityManager getAccessibilityManager();

    Autofill getAutofill();

    AutofillManager getAutofillManager();

    AutofillTree getAutofillTree();

    Clipboard getClipboard();

    ClipboardManager getClipboardManager();

    ComposeContext getCoroutineContext();

    Density getDensity();

    DragAndDropManager getDragAndDropManager();

    FocusOwner getFocusOwner();

    FontFamily.FontResolver getFontFamilyResolver();

    FontLoading.Loader getFontLoader();

    GraphicsContext getGraphicsContext();

    HapticFeedback getHapticFeedBack();

    InputModeManager getInputModeManager();

    LayoutDirection getLayoutDirection();

    LifecycleOwnerRef getLocaleList();

    ModifierLocalManager getModifierLocalManager();

    PointerIconService getPointerIconService();

    RectManager getRectManager();

    RetainedValuesStore getRetainedValuesStore();

    SessionNode getRoot();

    SemanticsOwner getSemanticsOwner();

    SharedDrawScope getSharedDrawScope();

    boolean getShowLayoutBounds();

    SnapshotObserver getSnapshotObserver();

    SoftwareKeyboardController getSoftwareKeyboardController();

    TextInputService getTextInputService();

    TextToolbar getTextToolbar();

    ViewConfiguration getViewConfiguration();

    WindowInfo getWindowInfo();

    void measureNode(SessionNode sessionNode, long nodeCoordinates);

    void onNodeAttached(SessionNode sessionNode);

    void onNodeCleared(SessionNode sessionNode);

    void onNodeDetached(SessionNode sessionNode);

    void onNodeInvalidated(SessionNode sessionNode);

    void onNodeMeasured(SessionNode sessionNode, boolean propagateUp);

    void onNodePlaced(SessionNode sessionNode);

    void onNodeRemoved(SessionNode sessionNode);

    void onNodeStateChanged(SessionNode sessionNode, boolean wasDirty, boolean immediateDirty);

    void registerListener(DrawListeners.Listener listener);

    void requestRelayout(SessionNode sessionNode);

    /**
     * Takes a Unit-returning block; when the block runs is up to the implementation.
     */
    void scheduleAction(Function0<Unit> action);

    void sendHierarchyChange(SessionNode sessionNode, boolean wasDirty, boolean immediateDirty, boolean positionOnly);

    void setShowLayoutBounds(boolean enabled);

    void setSnapshotting(boolean z);

    /**
     * Positions cross this interface as single long values rather than point objects, in both
     * directions.
     */
    long toLocalPosition(long windowCoordinates);

    long toWindowPosition(long localCoordinates);

    void dispatchPointerInput(Function2 block, SuspendContinuationBase continuation);

    void flushMeasurements();

    void waitForFrame();

    /**
     * The hooks from here to onChildRemoved have empty bodies by default, so implementers override
     * only the ones they need.
     */
    default void onLayoutComplete() {
    }

    default void onChildInserted(int index, SessionNode node) {
    }

    default void onChildRemoved(int index, SessionNode node) {
    }

    OwnedViewHolder createAndroidViewHolder(Function2 function2, ParentInvalidator parentInvalidator, ExplicitLayer explicitLayer);

    /**
     * Builds a fresh OwnerPlacementScope wrapping this owner on every call rather than caching
     * one.
     */
    default Placeable.PlacementScope getPlacementScope() {
        PlacementScopeFactory.Companion companion = PlacementScopeFactory.Companion;
        return new OwnerPlacementScope(this);
    }

    /**
     * Ignores the scale unless overridden.
     */
    default void setFontScale(float fontScale) {
    }

    /**
     * Returns null by default, so callers must handle an owner that has no out-of-frame executor.
     */
    default OutOfFrameExecutor getOutOfFrameExecutor() {
        return null;
    }

    default void onStart() {
    }
}
