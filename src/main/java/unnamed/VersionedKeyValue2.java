/*
 * Message holding an int version and a byte-sequence key value, built on MessageBuilder. A single
 * default instance is created and registered when the class loads. Builders, parsing and the
 * parser all start from it. dynamicMethod answers the framework's per-operation requests by
 * switching on the operation's ordinal.
 */
package unnamed;

public final class VersionedKeyValue2 extends MessageBuilder<VersionedKeyValue2, VersionedKeyValue2.Builder> implements MessageView {
   private static final VersionedKeyValue2 DEFAULT_INSTANCE;
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   /**
    * Created on the first parser request in dynamicMethod; volatile, so a thread that reads it
    * non-null also sees the fully built parser.
    */
   private static volatile KeyFormatSpec<VersionedKeyValue2> PARSER = null;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   private ByteSequence keyValue_;

   static {
      VersionedKeyValue2 instance = new VersionedKeyValue2();
      DEFAULT_INSTANCE = instance;
      // Registers the default instance under this class before any builder or parser uses it.
      MessageBuilder.registerDefaultInstance(VersionedKeyValue2.class, instance);
   }

   public VersionedKeyValue2() {
      // keyValue starts as the empty sequence rather than null, and version starts at 0.
      this.keyValue_ = ByteSequence.EMPTY;
   }

   public static void setKeyValue(VersionedKeyValue2 message, ByteSequence.Literal keyValue) {
      // Calling getClass on a null message throws NullPointerException before any field is
      // written.
      message.getClass();
      message.keyValue_ = keyValue;
   }

   public static VersionedKeyValue2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static VersionedKeyValue2.Builder newBuilder() {
      return (VersionedKeyValue2.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionedKeyValue2 parseFrom(ByteSequence data, ExtensionLookup extensions) throws ParseFailureException {
      // Parsing starts from the default instance, and malformed input ends in
      // ParseFailureException.
      return MessageBuilder.parseMessage(DEFAULT_INSTANCE, data, extensions);
   }

   public static KeyFormatSpec<VersionedKeyValue2> parser() {
      return DEFAULT_INSTANCE.parserForType();
   }

   public final ByteSequence getKeyValue() {
      return this.keyValue_;
   }

   public final int getVersion() {
      return this.version_;
   }

   @Override
   public final MessageBuilder.MessageBuilderBase newBuilderForType() {
      return newBuilderInstance();
   }

   @Override
   public final MessageBuilder getDefaultInstanceForType() {
      return defaultMessage();
   }

   @Override
   public final Object dynamicMethod(MessageBuilder.Operation operation) {
      // Ordinal 0 returns byte 1, 2 returns schema info, 3 a new empty message, 4 a new Builder, 5
      // the default instance and 6 the shared parser. Ordinal 1 and any other value reach the
      // final throw.
      int ordinal = operation.ordinal();
      if (ordinal != 0) {
         if (ordinal != 2) {
            if (ordinal != 3) {
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     if (ordinal == 6) {
                        // Double-checked locking: the unlocked read skips the lock once PARSER is
                        // set, and the second read inside the lock stops two racing threads from
                        // each storing a parser.
                        KeyFormatSpec<VersionedKeyValue2> parser = PARSER;
                        if (parser == null) {
                           synchronized (VersionedKeyValue2.class) {
                              parser = PARSER;
                              if (parser == null) {
                                 parser = new MessageBuilder.DefaultParser<>();
                                 PARSER = parser;
                              }
                           }
                        }
                        return parser;
                     } else {
                        throw null;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new VersionedKeyValue2.Builder();
               }
            } else {
               return new VersionedKeyValue2();
            }
         } else {
            // Schema info pairs the default instance with the two backing field names in
            // declaration order, version first.
            Object[] fieldNames = new Object[]{"version_", "keyValue_"};
            VersionedKeyValue2 defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", fieldNames);
         }
      } else {
         return (byte)1;
      }
   }

   public static final class Builder extends MessageBuilder.MessageBuilderBase<VersionedKeyValue2, VersionedKeyValue2.Builder> implements MessageView {
      public Builder() {
         // Every builder starts from the shared default instance.
         super(VersionedKeyValue2.getDefaultInstance());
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
