package unnamed;

/**
 * Context element whose lookups all go through the single shared Key instance.
 */
public interface ContextElement2 extends ComposeContext.Element {
    <R> Object mapLatest(Function1<? super Long, ? extends R> function1, Continuation2<? super R> continuation2);

    public static final class Key implements ComposeContext.Key<ContextElement2> {
        public static final Key INSTANCE = new Key();
    }

    @Override
    default ComposeContext.Key<?> getKey() {
        return Key.INSTANCE;
    }
}
