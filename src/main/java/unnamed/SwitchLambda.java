/*
 * Dispatches a one-argument callback on a kind fixed at construction. Kind 0 stores layout
 * coordinates into a bundle, kind 1 copies a value from an upstream traversable node and returns
 * false, and kind 2 advances a node's animations by one frame. Any other kind creates a disposer
 * for an update scope. For kind 2 the argument is the frame time, and every call updates the
 * node's last frame time, which is state shared across calls.
 */
package unnamed;

public final class SwitchLambda implements Function1 {

    public final int kind;
    public final Object target;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object target = this.target;
        Object result = arg;
        switch (kind) {
            case 0:
                CallbackBundle bundle = (CallbackBundle) target;
                LayoutCoords coordinates = (LayoutCoords) result;
                bundle.setValue(coordinates);
                return Unit.INSTANCE;

            case 1:
                TraversableStateNode node = (TraversableStateNode) target;
                TraversableNode upstream = (TraversableNode) result;
                // getClass throws on a null upstream node, and the cast requires it to be a
                // TraversableStateNode.
                upstream.getClass();
                node.inheritedValue = ((TraversableStateNode) upstream).value;
                return Boolean.FALSE;

            case 2: {
                AnimatedNode animation = (AnimatedNode) target;
                long currentTime = (Long) result;
                long startTime = animation.lastFrameTime;
                animation.lastFrameTime = currentTime;
                // Elapsed time is divided by the duration scale and rounded; e.g. 32 ms elapsed
                // with a scale of 2.0 advances each animation by 16.
                double elapsedTime = currentTime - startTime;
                long deltaMs = MathUtils.roundToLong(elapsedTime / animation.durationScale);
                ObjectVector animations = animation.animations;
                if (animations.isNotEmpty()) {
                    Object[] elements = animations.content;
                    int count = animations.size;
                    for (int i = 0; i < count; i++) {
                        AnimatedNode.Animation entry = (AnimatedNode.Animation) elements[i];
                        AnimatedNode.advance(entry, deltaMs);
                        // Each entry is marked done after it is advanced, so the pass below
                        // removes all of them once the scope has been invalidated.
                        entry.done = true;
                    }
                    UpdateScope scope = animation.updateScope;
                    if (scope != null) {
                        scope.invalidate();
                    }
                    // Drop the entries marked as done, moving the remaining ones to the front.
                    int removed = 0;
                    ObjectVector vector = animations;
                    int length = vector.size;
                    Object[] array = vector.content;
                    IndexRange range = Ranges.until(0, length);
                    int index = range.first;
                    int last = range.last;
                    if (index <= last) {
                        while (true) {
                            // Each slot is copied down by the number of entries removed so far;
                            // e.g. with entries A, B (done) and C, C moves to slot 1 and the size
                            // becomes 2.
                            array[index - removed] = array[index];
                            if (((AnimatedNode.Animation) array[index]).done) {
                                removed++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    // The freed tail slots are set to null and the size shrinks to match.
                    ByteArrayUtils.fill(length - removed, length, null, array);
                    vector.size -= removed;
                }

                AnimatedNode.Animation activeAnimation = animation.activeAnimation;
                if (activeAnimation != null) {
                    // The active animation is retargeted to the node's current target on every
                    // frame before it steps.
                    activeAnimation.target = animation.targetValue;
                    AnimatedNode.advance(activeAnimation, deltaMs);
                    animation.applyProgress(activeAnimation.progress);
                    // It is cleared once progress reaches exactly 1.0, so later frames skip it.
                    if (activeAnimation.progress == 1.0f) {
                        animation.activeAnimation = null;
                    }
                    animation.refresh();
                }
                return Unit.INSTANCE;
            }

            default: {
                UpdateScope scope = (UpdateScope) target;
                EffectScope effectScope = (EffectScope) result;
                // The returned disposer is bound to the captured update scope.
                final UpdateScopeDisposer disposer = new UpdateScopeDisposer(scope);
                return disposer;
            }
        }
    }
}
