/*
 * Coroutine context element, found under KEY, that ties a ComposerState to error tracing. It
 * reports the composition's trace frames and whether tracing is on, and it attaches a
 * TraceAttachment carrying itself and a value to a throwable. plus, get and minusKey use the
 * default single-element behaviour.
 */
package unnamed;

import java.util.List;

public final class CompositionErrorElement implements ErrorTraceSource, ThrowableDecorator, CoroutineContext.Element {

    public static final Key KEY = new Key();
    public final ComposerState composition;

    public CompositionErrorElement(final ComposerState composition) {
        this.composition = composition;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(final CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final List<TraceFrame> collectTraceFrames(final Integer offset) {
        return this.composition.traceFrames();
    }

    @Override
    public final boolean isTraceEnabled() {
        return this.composition.traceEnabled;
    }

    @Override
    public final boolean attachTrace(final Object value, final Throwable throwable) {
        // The boolean result is whatever TraceAttachments.attach reports.
        return TraceAttachments.attach(throwable, new TraceAttachment(this, value));
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    public final Object fold(final Function2 operation, final Object initial) {
        // As a lone element, folding applies the operation exactly once, with this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    public static final class Key implements CoroutineContext.Key<CompositionErrorElement> {
        @Override
        public final String toString() {
            // Names the key in debug output.
            return "CompositionErrorContext";
        }
    }
}
