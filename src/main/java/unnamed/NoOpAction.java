/*
 * Shared singleton callback that only casts its argument to FunctionDescriptorLike and always
 * returns null.
 */
package unnamed;

public final class NoOpAction implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction () {

    }

    @Override
    public final Object invoke(Object o) {
        FunctionDescriptorLike $this$null = (FunctionDescriptorLike) o;

        return null;
    }
}
