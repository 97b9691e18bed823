/*
 * Protocol Buffers lite message with active, flagged, count and name fields plus presence bits.
 * Its dispatch answers runtime requests by method code, returning a new instance, a builder, the
 * shared default instance or a lazily created parser. The default instance is created and
 * registered with the runtime when the class loads, before any dispatch call.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite implements ResultSource {
   private static final SettingsMessage2 DEFAULT_INSTANCE;
   private static volatile StreamDecoder parser;
   /**
    * Presence bits: setName sets 1, while bits 2, 4 and 8 back hasTitle, hasDescription and
    * hasLimit.
    */
   private int bitField;
   private boolean active;
   private boolean flagged;
   private int count;
   private String name = "";

   static {
      SettingsMessage2 instance = new SettingsMessage2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, instance);
   }

   public final boolean isFlagged() {
      return this.flagged;
   }

   public final boolean hasLimit() {
      return (this.bitField & 8) != 0;
   }

   public final int getCount() {
      return this.count;
   }

   public final void setName(String value) {
      // A null name throws NullPointerException before the presence bit or the field changes.
      value.getClass();
      this.bitField |= 1;
      this.name = value;
   }

   @Override
   public final Object dispatch(int method) {
      // Codes are one-based; unsupported codes throw.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] info =  new Object[]{"", "", "", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", info);
         case 3:
            return new SettingsMessage2();
         case 4:
            return new SettingsMessage2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the first unlocked read of the volatile field skips the lock
            // once a parser exists. The second read under the class lock keeps two threads from
            // each creating a parser.
            StreamDecoder p = parser;
            if (p == null) {
               synchronized (SettingsMessage2.class) {
                  p = parser;
                  if (p == null) {
                     p = new DefaultInstanceParser(DEFAULT_INSTANCE);
                     parser = p;
                  }
               }
            }

            return p;
      }
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasTitle() {
      return (this.bitField & 2) != 0;
   }

   public final boolean isActive() {
      return this.active;
   }

   public final boolean hasDescription() {
      return (this.bitField & 4) != 0;
   }
}
