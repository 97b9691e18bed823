/*
 * Property reference that reads and writes the int field a_4 of a d27 receiver. FLAGS_PROPERTY is
 * the shared instance. a() accepts any Number and stores its intValue(), so a long is narrowed.
 */
package unnamed;

public final class FlagsPropertyReference2 extends hl8 {
    public static final FlagsPropertyReference2 FLAGS_PROPERTY = new FlagsPropertyReference2(d27.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);


   @Override
   public final void a(Object receiver, Object value) {
       ((d27) receiver).a_4 = ((Number) value).intValue();
   }

   @Override
   public final Object get(Object receiver) {
      return ((d27) receiver).a_4;
   }

   public FlagsPropertyReference2(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
