/*
 * Annotation binding whose type is resolved lazily by LazyTypeInitializer the first time getType
 * is called. Scope and argument bindings are returned exactly as given, and the flags are always
 * NONE.
 */
package unnamed;

import java.util.Map;

public final class LazyTypeBinding implements AnnotationBinding {
    public final ResolutionContext environment;
    public final ScopeName scope;
    public final Map<EntryName, ArgumentValue<?>> bindings;
    public final LazyValue lazyType;

    public LazyTypeBinding(ResolutionContext type, ScopeName scope, Map bindings) {
        // environment and scope must be non-null; bindings is not checked.
        type.getClass();
        scope.getClass();
        this.environment = type;
        this.scope = scope;
        this.bindings = bindings;
        LazyTypeInitializer initializer = new LazyTypeInitializer(this);
        // PUBLICATION mode lets several threads run the initializer at the same time, but the
        // first value stored is the one every caller then sees.
        this.lazyType = LazySerializers.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final ScopeName getScope() {
        return this.scope;
    }

    @Override
    public final SourceElement getType() {
        Object value = this.lazyType.getValue();
        // The resolved value must be non-null; a null throws here before the cast.
        value.getClass();
        return (SourceElement) value;
    }

    @Override
    public final Flags getFlags() {
        return Flags.NONE;
    }

    @Override
    public final Map<EntryName, ArgumentValue<?>> getBindings() {
        return this.bindings;
    }
}
