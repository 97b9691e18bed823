/*
 * Interface whose default instance methods throw IllegalStateException unless an implementer
 * overrides them. Its static helper picks a tag from a flag bit and forwards it to invoke.
 */
package unnamed;

public interface ActionHandler {
    default void invoke(Object input, String testTag, Function3 invokeAction) {
        throw new IllegalStateException("The method is not implemented");
    }

    static void invokeWithDefaults(ActionHandler handler, String defaultTag, Function3 action, int flags) {
        // Bit 0 of flags drops the default: flags 1 or 3 give null, while flags 0 or 2 keep
        // defaultTag. The chosen tag is passed as invoke's first argument and null as its second.
        String tag = (flags & 1) != 0 ? null : defaultTag;
        handler.invoke(tag, null, action);
    }

    default void runWithCallbacks(int i, Function1 function1, Function1 function12, ComposableLambdaImpl composableLambdaImpl) {
        throw new IllegalStateException("The method is not implemented");
    }
}
