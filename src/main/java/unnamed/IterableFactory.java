/*
 * Static factories that build IterableSource sequences from an iterator, a nested source, a
 * supplier, or a seed with a step function.
 */
package unnamed;

import java.util.Iterator;

public class IterableFactory extends IterableBase {
    public static <T> IterableSource<T> fromIterator(Iterator<? extends T> it) {
        // Fails fast with NullPointerException on a null iterator.
        it.getClass();
        IterableSource<T> from = new IterableSource<T>() {
            @Override
            public final Iterator<T> iterator() {
                // Hands back the same iterator on every call, so a second pass would find it
                // already consumed.
                return (Iterator<T>) it;
            }
        };
        return new OnceIterable<>(from);
    }

    public static final FlatteningSource asSequence(IterableSource sources) {
        IteratorFunction iteratorFunction = new IteratorFunction(2);
        // Flattening a TransformingSource reuses its source and transformer directly instead of
        // wrapping it again.
        if (sources instanceof TransformingSource) {
            TransformingSource transforming = (TransformingSource) sources;
            return new FlatteningSource<>(transforming.source, transforming.transformer, iteratorFunction);
        }
        return new FlatteningSource<>(sources, new IdentityFunction(2), iteratorFunction);
    }

    public static <T> IterableSource<T> generateFromFunction(Function0<? extends T> function0) {
        return new OnceIterable(new GeneratedSequence(function0, new DeferredCall(function0)));
    }

    public static IterableSource generateFromSeed(Function1 function1, Object seed) {
        function1.getClass();
        // A null seed yields the empty sequence rather than a sequence starting with null.
        if (seed == null) {
            return EmptySequence.INSTANCE;
        }
        return new GeneratedSequence(new ConstantSupplier(seed), function1);
    }
}
