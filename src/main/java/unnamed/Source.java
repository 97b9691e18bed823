/*
 * Abstract source type with one nested variant, CollectingSource. That variant only stores a
 * collecting block, a task scope, a state holder and a compose context, and defines no behavior
 * here.
 */
package unnamed;

public abstract class Source<T> {

    public static final class CollectingSource<T> extends Source<T> {
        public final TwoArgFunction<T, ResumeHandle<? super T>, Object> block;
        public final TaskScope scope;
        public final StateHolder<T> state;
        public final ComposeContext context;

        public CollectingSource(TwoArgFunction block, TaskScope scope, StateHolder state, ComposeContext context) {
            this.block = block;
            this.scope = scope;
            this.state = state;
            this.context = context;
        }
    }
}
