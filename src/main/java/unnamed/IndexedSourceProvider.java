/*
 * An IterableSource that can also supply a further IterableSource for an int index.
 */
package unnamed;

public interface IndexedSourceProvider<T> extends IterableSource<T> {
  IterableSource<T> sourceAt(int i);
}
