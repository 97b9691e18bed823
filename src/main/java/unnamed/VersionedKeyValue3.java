/*
 * A message class with three fields: an int version, byte-data keyValue and optional params,
 * numbered 1, 2 and 3. A single default instance is registered with the message base class when
 * the class loads. That instance backs the builder, parser and parseFrom entry points. Whether
 * params is present is tracked in bit 0 of bitField0_, and getParams falls back to the params
 * type's default instance when none is set. The base class obtains layout, new instances, builders
 * and the parser through dynamicMethod, which switches on the operation's ordinal.
 */
package unnamed;

public final class VersionedKeyValue3 extends MessageBuilder<VersionedKeyValue3, VersionedKeyValue3.Builder> implements MessageAccessor {
   private static final VersionedKeyValue3 DEFAULT_INSTANCE = new VersionedKeyValue3();
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   public static final int PARAMS_FIELD_NUMBER = 3;
   /**
    * Created lazily inside dynamicMethod under the class lock; volatile so that other threads see
    * the parser once it is published.
    */
   private static volatile KeyFormatSpec<VersionedKeyValue3> PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   /**
    * Bit 0 records whether params_ has been set.
    */
   private int bitField0_;
   private ByteData keyValue_;
   private KeyParams params_;
   private int version_;

   static {
      MessageBuilder.registerDefaultInstance(VersionedKeyValue3.class, DEFAULT_INSTANCE);
   }

   public VersionedKeyValue3() {
      // keyValue_ starts as the empty byte data rather than null, so getKeyValue on a fresh
      // message returns empty data.
      this.keyValue_ = ByteData.EMPTY;
   }

   /**
    * Unlike setParams, this leaves bitField0_ unchanged.
    */
   public static void setKeyValue(VersionedKeyValue3 message, ByteData.Literal keyValue) {
      message.keyValue_ = keyValue;
   }

   public static void setParams(VersionedKeyValue3 message, KeyParams params) {
      message.params_ = params;
      // Sets bit 0 so the message records that params is present.
      message.bitField0_ |= 1;
   }

   public static VersionedKeyValue3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionedKeyValue3.Builder newBuilder() {
      return (VersionedKeyValue3.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   /**
    * Parses through the base class with the default instance as template and the given extension
    * lookup.
    */
   public static VersionedKeyValue3 parseFrom(ByteData data, ExtensionLookup extensions) throws MessageParseException {
      return (VersionedKeyValue3)MessageBuilder.parseFrom(DEFAULT_INSTANCE, data, extensions);
   }

   public static KeyFormatSpec<VersionedKeyValue3> parser() {
      return DEFAULT_INSTANCE.parserForType();
   }

   public final ByteData getKeyValue() {
      return this.keyValue_;
   }

   public final KeyParams getParams() {
      KeyParams params = this.params_;
      // An unset params field reads as the params default instance, so callers never get null
      // here.
      if(params == null) {
         params = KeyParams.getDefaultInstance();
      }

      return params;
   }

   public final int getVersion() {
      return this.version_;
   }

   @Override
   public final MessageBuilder.MessageBuilderBase newBuilderForType() {
      return makeBuilder();
   }

   @Override
   public final MessageBuilder getDefaultInstanceForType() {
      return defaultInstance();
   }

   @Override
   public final Object dynamicMethod(MessageBuilder.Operation operation) {
      // Ordinal 0 returns 1, and 2 returns the field layout. 3 returns a new empty message, 4 a
      // new builder, 5 the default instance and 6 the shared parser. Ordinal 1 and any unknown
      // ordinal throw NullPointerException through throw null.
      switch(operation.ordinal()) {
      case 0:
         return Byte.valueOf((byte)1);
      case 1:
      default:
         throw null;
      case 2:
         // The layout receives the presence-bits field first, then the three value fields in
         // field-number order.
         Object[] fields = new Object[]{"bitField0_", "version_", "keyValue_", "params_"};
         return new FieldLayout(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new VersionedKeyValue3();
      case 4:
         return new VersionedKeyValue3.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         KeyFormatSpec<VersionedKeyValue3> parser = PARSER;
         // The second read inside the lock stops two threads that both saw null from each
         // installing a separate parser.
         if(parser == null) {
            synchronized(VersionedKeyValue3.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new MessageBuilder.DefaultParser<>();
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
   }

   /**
    * Starts from the default instance; buildMessage returns the result of buildPartial directly.
    */
   public static final class Builder extends MessageBuilder.MessageBuilderBase<VersionedKeyValue3, VersionedKeyValue3.Builder> implements MessageAccessor {
      public Builder() {
         super(VersionedKeyValue3.getDefaultInstance());
      }

      @Override
      public final MessageBuilder getDefaultInstanceForType() {
         return defaultInstance;
      }

      @Override
      public final MessageBuilder buildMessage() {
         return buildPartial();
      }
   }
}
