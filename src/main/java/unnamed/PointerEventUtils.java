/*
 * Groups pointer-event and type-enhancement helpers with a composition-value provider.
 * withOffsetMotionEvent lends the platform MotionEvent to a block in shifted coordinates,
 * optionally as a cancel action, then restores its location and action. applyModifier takes the
 * enhancement out of a modifier and attaches it to a type. wrapWithModifier first strips existing
 * enhanced wrappers down to their origin, so the result is wrapped at most once.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class PointerEventUtils implements Serializable2 {
    public static final PointerEventUtils defaultInstance = new PointerEventUtils();
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    public static final PointerEventUtils instance = new PointerEventUtils();

    @Override
    public Object currentCompositionValue() {
        List items = SharedLists.ITEMS;
        return ((WordComposer) TypedHolderProvider.instance.holder.value).getDescription();
    }

    /**
     * Returns the enhancement of an EnhancedType, or null for any other type, which leaves the
     * type unwrapped in applyModifier.
     */
    public static final ModelType unwrapDelegate(ModelType modifier) {
        modifier.getClass();
        if (modifier instanceof EnhancedType) {
            return ((EnhancedType) modifier).getEnhancement();
        }
        return null;
    }

    public static final ConcreteType applyModifier(ConcreteType hasContentColor, ModelType modifier) {
        hasContentColor.getClass();
        modifier.getClass();
        return wrapWithModifier(hasContentColor, unwrapDelegate(modifier));
    }

    public static final void withOffsetMotionEvent(PointerInputEvent input, long offset, UnaryCallback block, boolean cancel) {
        MotionEvent motionEvent = input.getMotionEvent();
        if (motionEvent == null) {
            Checks.fail("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        int action = motionEvent.getAction();
        if (cancel) {
            // Action 3 is MotionEvent.ACTION_CANCEL, so the block sees a cancel event.
            motionEvent.setAction(3);
        }
        // The offset packs x as float bits in the upper 32 bits and y in the lower 32. Shifting by
        // minus the offset gives the block coordinates relative to that offset.
        motionEvent.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
        block.invoke(motionEvent);
        // Reverses the shift and restores the saved action, so the caller's event ends as it was.
        motionEvent.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        motionEvent.setAction(action);
    }

    public static final ConcreteType wrapWithModifier(ConcreteType type, ModelType enhancement) {
        type.getClass();
        if (type instanceof EnhancedType) {
            // Recursing to the innermost origin keeps an already enhanced type from being wrapped
            // twice.
            return wrapWithModifier(((EnhancedType) type).getOrigin(), enhancement);
        }
        ConcreteType wrapped = null;
        // No enhancement, or one equal to the type, returns the type unwrapped.
        if (enhancement == null || enhancement.equals(type)) {
            return type;
        }
        if (type instanceof PlainType) {
            wrapped = new PlainEnhancedType((PlainType) type, enhancement);
        } else if (type instanceof AbstractDelegatingType) {
            wrapped = new DelegatingEnhancedType((AbstractDelegatingType) type, enhancement);
        } else {
            // Types that are neither plain nor delegating go to
            // ContributorsProviderFactory.unsupported, and wrapped stays null.
            ContributorsProviderFactory.unsupported();
        }
        return wrapped;
    }
}
