/*
 * A lazy sequence whose first element comes from an initializer and each later element from
 * applying the step function to the one before, ending at the first null. Each iterator call
 * returns an independent iterator that runs the initializer again. The iterator tracks a state
 * code. It is -2 before the first element and -1 after an element was handed out but its successor
 * is not yet computed. It is 1 when a computed element is ready and 0 once a null ended the
 * sequence.
 */
package unnamed;

import java.util.Iterator;

public final class GeneratedSequence<T> implements IterableSource<T> {
    public final Function0<T> initializer;
    public final Function1<T, T> step;

    public GeneratedSequence(Function0<? extends T> function0, Function1<? super T, ? extends T> function1) {
        // Only the step function is null-checked here, through getClass; the initializer is not.
        function1.getClass();
        this.initializer = (Function0<T>) function0;
        this.step = (Function1<T, T>) function1;
    }

    @Override
    public final Iterator<T> iterator() {
        return new SequenceIterator();
    }

    public final class SequenceIterator implements Iterator<T>, KMappedMarker {
        public T current;
        public int state = -2;

        /**
         * hasNext and next call this only while the state is negative, so each element is computed
         * once and the step runs only after the previous element was taken.
         */
        public final void computeNext() {
            T t;
            if (this.state == -2) {
                t = (T) GeneratedSequence.this.initializer.invoke();
            } else {
                Function1<T, T> function1 = GeneratedSequence.this.step;
                T previous = this.current;
                previous.getClass();
                t = (T) function1.invoke(previous);
            }
            this.current = t;
            this.state = t == null ? 0 : 1;
        }

        @Override
        public final boolean hasNext() {
            if (this.state < 0) {
                computeNext();
            }
            return this.state == 1;
        }

        @Override
        public final T next() {
            if (this.state < 0) {
                computeNext();
            }
            // Handing out an element sets the state to -1 so the next hasNext or next computes its
            // successor. With initializer 1 and step x+1, the first next returns 1 and the second
            // computes and returns 2.
            if (this.state != 0) {
                T t = this.current;
                t.getClass();
                this.state = -1;
                return t;
            }
            // Reached only when the state is 0 after a null element; the return below follows the
            // helper call.
            NoSuchElementHelper.throwNoSuchElement();
            return null;
        }

        @Override
        public final void remove() {
            // The sequence is read-only, so removal is always refused.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
