/*
 * Class loading sets UNUSED_FLAG to 0 and creates four ThreadLocal objects in a local array.
 */
package unnamed;

public final class ThreadLocalPool {

   public static final int UNUSED_FLAG;

   static {
      UNUSED_FLAG = 0;
      ThreadLocal[] locals = new ThreadLocal[4];

      for(int i = 0; i < 4; ++i) {
         locals[i] = new ThreadLocal();
      }

   }
}
