/*
 * A generic writer that outputs a value using a context and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter<TValue, TContext> {
  void write(TValue value, TContext context) throws IOException;
}
