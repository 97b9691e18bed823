/*
 * Lite protobuf-style message with two optional fields, a slim-ID size and a timestamp, each
 * tracked by a presence bit. One default instance is built and registered when the class loads;
 * newBuilder and dynamicMethod derive builders, fresh instances and the parser from it. Setters
 * set a field's bit, the has-methods test it, and the getters return the stored value whether it
 * was set or not, zero by default.
 */
package unnamed;

public final class ConfigMessage3 extends LiteProtoMessage implements ResultSource {
   /**
    * Built lazily in dynamicMethod with double-checked locking; volatile lets other threads see
    * the parser once it is published.
    */
   private static volatile StreamDecoder parser;
   private static final ConfigMessage3 DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 marks the size as set, 2 marks the timestamp.
    */
   private int origin_device_slim_id_bitField0_;
   private int origin_device_slim_id_;
   private long origin_device_slim_id_timestamp_;

   static {
      ConfigMessage3 instance = new ConfigMessage3();
      DEFAULT_INSTANCE = instance;
      // Registration happens once, at class load, before any builder can be made from the default
      // instance.
      LiteProtoMessage.registerDefaultInstance(ConfigMessage3.class, instance);
   }

   public static ConfigMessage3Builder newBuilder() {
      return (ConfigMessage3Builder) DEFAULT_INSTANCE.createBuilder();
   }

   public final void setOriginDeviceSlimIdSize(int value) {
      // The bit is set even for a zero value, so setOriginDeviceSlimIdSize(0) makes
      // hasOriginDeviceSlimIdSize() true while getOriginDeviceSlimIdSize() still returns 0.
      this.origin_device_slim_id_bitField0_ |= 1;
      this.origin_device_slim_id_ = value;
   }

   public final void setOriginDeviceSlimIdTimestamp(long value) {
      this.origin_device_slim_id_bitField0_ |= 2;
      this.origin_device_slim_id_timestamp_ = value;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The selector is shifted down by one: method 1 returns the byte 1, 3 the schema info, 4 a
      // new instance, 5 a builder, 6 the default instance and 7 the parser; 2 and any other value
      // reach the default branch, which throws a NullPointerException.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      case 3:
         return new ConfigMessage3();
      case 4:
         return new ConfigMessage3Builder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         StreamDecoder current = parser;
         if (current == null) {
            StreamDecoder created;
            synchronized (ConfigMessage3.class) {
               // Read again under the class lock, so two threads that both saw null end up with a
               // single parser.
               created = parser;
               if (created == null) {
                  created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  parser = created;
               }
            }
            return created;
         }
         return current;
      default:
         throw null;
      }
   }

   public final boolean hasOriginDeviceSlimIdSize() {
      boolean result;
      if ((this.origin_device_slim_id_bitField0_ & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final int getOriginDeviceSlimIdSize() {
      return this.origin_device_slim_id_;
   }

   public final boolean hasOriginDeviceSlimIdTimestamp() {
      boolean result;
      if ((this.origin_device_slim_id_bitField0_ & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final long getOriginDeviceSlimIdTimestamp() {
      return this.origin_device_slim_id_timestamp_;
   }
}
