/*
 * Connects a layout node to its subcomposition state through three updater functions, each an
 * inner class that reads this host. setRoot must run first. It finds or creates the node's state,
 * stores it in the host and applies the slot reuse policy. setContext and setSubcomposition then
 * go through requireState, which fails when no state is attached. Two nested interfaces describe a
 * paused precomposition and a handle to a precomposed slot.
 */
package unnamed;

public final class SubcomposeLayoutHost {
    public final SubcomposeUpdater setSubcomposition;
    public final DensityUpdater setContext;
    public final StateUpdater setRoot;
    public SubcomposeState state;
    public final SlotReusePolicy slotReusePolicy;

    public SubcomposeLayoutHost(SlotReusePolicy slotReusePolicy) {
        this.slotReusePolicy = slotReusePolicy;
        this.setRoot = new StateUpdater();
        this.setContext = new DensityUpdater();
        this.setSubcomposition = new SubcomposeUpdater();
    }

    public SubcomposeLayoutHost() {
        // The default host uses NoSlotReusePolicy.INSTANCE.
        this(NoSlotReusePolicy.INSTANCE);
    }

    public final SubcomposeState requireState() {
        SubcomposeState current = this.state;
        if (current != null) {
            return current;
        } else {
            // Reports an illegal state when called before setRoot, and the null return is reached
            // only if that report does not throw.
            Checks.illegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
            return null;
        }
    }

    public final class StateUpdater extends IndexedBase implements Function2 {
        public StateUpdater() {
            super(2);
        }

        @Override
        public final Object invoke(Object node, Object host) {
            LayoutNode layoutNode = (LayoutNode) node;
            SubcomposeLayoutHost hostArg = (SubcomposeLayoutHost) host;
            SubcomposeLayoutHost outer = SubcomposeLayoutHost.this;
            SlotReusePolicy policy = outer.slotReusePolicy;
            SubcomposeState nodeState = layoutNode.subcompositionsState;
            // A node keeps one state, created with this host's policy only the first time.
            if (nodeState == null) {
                nodeState = new SubcomposeState(layoutNode, policy);
                layoutNode.subcompositionsState = nodeState;
            }
            outer.state = nodeState;
            // Consistency is restored before the policy comparison below.
            outer.requireState().makeSureStateIsConsistent();
            SubcomposeState attached = outer.requireState();
            // The policies are compared by identity. On a change the new policy is applied, slots
            // are disposed or kept for reuse, and the root is asked to remeasure.
            if (attached.slotReusePolicy != policy) {
                attached.slotReusePolicy = policy;
                attached.disposeOrReuseSlots(false);
                LayoutNode.requestRemeasureWithDefaults(attached.root, false, 7);
            }
            return Unit.INSTANCE;
        }
    }

    public final class DensityUpdater extends IndexedBase implements Function2 {
        public DensityUpdater() {
            super(2);
        }

        @Override
        public final Object invoke(Object node, Object context) {
            LayoutNode layoutNode = (LayoutNode) node;
            CompositionContext compositionContext = (CompositionContext) context;
            // Replaces the composition context on the attached state, and the node argument is
            // unused.
            SubcomposeLayoutHost.this.requireState().compositionContext = compositionContext;
            return Unit.INSTANCE;
        }
    }

    public final class SubcomposeUpdater extends IndexedBase implements Function2 {
        public SubcomposeUpdater() {
            super(2);
        }

        @Override
        public final Object invoke(Object node, Object block) {
            LayoutNode layoutNode = (LayoutNode) node;
            Function2 measureBlock = (Function2) block;
            SubcomposeState current = SubcomposeLayoutHost.this.requireState();
            String message = current.noIntrinsicsMessage;
            // Each run installs a fresh measure policy wrapping the state, the measure block and
            // the state's no-intrinsics message.
            layoutNode.setMeasurePolicy(new SubcomposeMeasurePolicy(current, measureBlock, message));
            return Unit.INSTANCE;
        }
    }

    public interface PausedPrecomposition {
        boolean resume(PauseCondition p0);

        PrecomposedSlotHandle apply();

        boolean isComplete();

        void cancel();
    }

    public interface PrecomposedSlotHandle {
        /**
         * The defaults report size 0 and no placeables, and do nothing on premeasure or traversal,
         * so only dispose must be implemented.
         */
        default long getSize(int i) {
            return 0L;
        }

        default int getPlaceablesCount() {
            return 0;
        }

        default void premeasure(long l, int i) {}

        default void traverseDescendants(DescendantVisitor visitor) {}

        void dispose();
    }
}
