/*
 * Saves and restores thread-bound context elements around a piece of work. updateThreadContext
 * returns a token that must later be passed to restoreThreadContext. The token is
 * NO_THREAD_ELEMENTS when there are no elements, a ThreadElements holding several elements with
 * their old values, or whatever a single element's update returns.
 */
package unnamed;

public final class ThreadContextUtils {
    public static final Key NO_THREAD_ELEMENTS = new Key("NO_THREAD_ELEMENTS");
    public static final ThreadStateKey THREAD_STATE_KEY = new ThreadStateKey();
    public static final ContextKey THREAD_CONTEXT_KEY = new ContextKey(1);
    public static final UpdatedKey UPDATED_STATE_KEY = new UpdatedKey();

    public static final void restoreThreadContext(ComposeContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        } else if (!(oldState instanceof ThreadElements)) {
            // Any other token came from a single element's update. The fold with
            // THREAD_CONTEXT_KEY finds that element, which must be present.
            Object element = context.fold(THREAD_CONTEXT_KEY, null);
            element.getClass();
            ((ContextElement) element).restore(oldState);
        } else {
            ThreadElements state = (ThreadElements) oldState;
            ContextElement<Object>[] elements = state.elements;
            // Restore in reverse order of update.
            for (int i = elements.length - 1; i >= 0; i--) {
                ContextElement<Object> element = elements[i];
                element.getClass();
                element.restore(state.values[i]);
            }
        }
    }

    public static final Object getThreadState(ComposeContext context) {
        Integer initial = 0;
        Object state = context.fold(THREAD_STATE_KEY, initial);
        state.getClass();
        return state;
    }

    public static final Object updateThreadContext(ComposeContext context, Object oldState) {
        if (oldState == null) {
            oldState = getThreadState(context);
        }

        // The identity comparison relies on boxed 0 being the cached Integer instance. A count of
        // 0 means there are no elements to update.
        if (oldState == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (oldState instanceof Integer) {
            ThreadElements state = new ThreadElements(((Number) oldState).intValue(), context);
            return context.fold(UPDATED_STATE_KEY, state);
        }
        return ((ContextElement) oldState).update();
    }
}
