/*
 * Holds a shared zero-length byte array and a nested interface that reports a size.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmptyBytes {

   public static final byte[] EMPTY_BYTES = new byte[0];

   static {
      ByteBuffer.wrap(EMPTY_BYTES);
   }

   public interface SizeProvider {
      int size();
   }
}
