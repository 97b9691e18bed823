/*
 * Abstract base for emitting single items through a continuation or collecting all items an
 * iterator yields.
 */
package unnamed;

import java.util.Iterator;

public abstract class Collector<T> {
   public abstract void emitItem(Continuation2 continuation, Object item);

   public abstract Object collectAll(Iterator iterator, Completion completion);
}
