/*
 * Holds a message with nine presence-tracked fields and two map fields. Each optional field owns
 * one bit in bitField0: label 1, description 2, code 4, timestampMillis 8, token 16, nonce 32,
 * signature 64, expiresAt 128, hint 256. dynamicMethod serves runtime requests for schema info,
 * new instances, builders, the default instance and the shared parser.
 */
package unnamed;

public final class TokenMessage extends ProtoMessage implements ProtoMessageView {

  /**
   * This shared default instance supplies the values that clear methods restore and is the
   * template for builders and the parser.
   */
  private static final TokenMessage DEFAULT_INSTANCE = new TokenMessage();
  /**
   * A set bit means the field was set explicitly, even if it was set to its default value.
   */
  private int bitField0;
  private String label = "";
  private String description = "";
  private String code = "";
  private long timestampMillis;
  private String token = "";
  private String nonce = "";
  private String signature = "";
  private long expiresAt;
  private MutableFieldMap contentType = MutableFieldMap.EMPTY;
  private MutableFieldMap payload = MutableFieldMap.EMPTY;
  private String hint = "";
  /**
   * The parser is created lazily in dynamicMethod; the field is volatile so other threads see a
   * fully published parser.
   */
  private static volatile StreamDecoder PARSER;

  public static TokenMessageBuilder newBuilder() {
    return ((TokenMessageBuilder) DEFAULT_INSTANCE.createBuilder());
  }

  public static TokenMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public boolean hasLabel() {
    return (this.bitField0 & 1) != 0;
  }

  public String getLabel() {
    return this.label;
  }

  public void clearLabel() {
    // -2 keeps every bit except bit 0, so only the label's presence bit is cleared.
    this.bitField0 &= -2;
    this.label = DEFAULT_INSTANCE.label;
  }

  public void setLabel(
      String value) {
    this.bitField0 |= 1;
    this.label = value;
  }

  public boolean hasDescription() {
    return (this.bitField0 & 2) != 0;
  }

  public String getDescription() {
    return this.description;
  }

  public void clearDescription() {
    this.bitField0 &= -3;
    this.description = DEFAULT_INSTANCE.description;
  }

  public void setDescription(
      String value) {
    this.bitField0 |= 2;
    this.description = value;
  }

  public boolean hasCode() {
    return (this.bitField0 & 4) != 0;
  }

  public String getCode() {
    return this.code;
  }

  public void clearCode() {
    this.bitField0 &= -5;
    this.code = DEFAULT_INSTANCE.code;
  }

  public void setCode(
      String value) {
    this.bitField0 |= 4;
    this.code = value;
  }

  public boolean hasTimestampMillis() {
    return (this.bitField0 & 8) != 0;
  }

  public long getTimestampMillis() {
    return this.timestampMillis;
  }

  public void setTimestampMillis(
      long value) {
    this.bitField0 |= 8;
    this.timestampMillis = value;
  }

  public boolean hasToken() {
    return (this.bitField0 & 16) != 0;
  }

  public String getToken() {
    return this.token;
  }

  public void clearToken() {
    this.bitField0 &= -17;
    this.token = DEFAULT_INSTANCE.token;
  }

  public void setToken(
      String value) {
    this.bitField0 |= 16;
    this.token = value;
  }

  public boolean hasNonce() {
    return (this.bitField0 & 32) != 0;
  }

  public String getNonce() {
    return this.nonce;
  }

  public void clearNonce() {
    this.bitField0 &= -33;
    this.nonce = DEFAULT_INSTANCE.nonce;
  }

  public void setNonce(
      String value) {
    this.bitField0 |= 32;
    this.nonce = value;
  }

  public boolean hasSignature() {
    return (this.bitField0 & 64) != 0;
  }

  public String getSignature() {
    return this.signature;
  }

  public void clearSignature() {
    this.bitField0 &= -65;
    this.signature = DEFAULT_INSTANCE.signature;
  }

  public void setSignature(
      String value) {
    this.bitField0 |= 64;
    this.signature = value;
  }

  public boolean hasExpiresAt() {
    return (this.bitField0 & 128) != 0;
  }

  public long getExpiresAt() {
    return this.expiresAt;
  }

  public void setExpiresAt(
      long value) {
    this.bitField0 |= 128;
    this.expiresAt = value;
  }

  public MutableFieldMap getContentType() {
    // Any map not flagged mutable, including the shared EMPTY initial value, is swapped for its
    // mutableCopy before it is returned, so calling the getter also replaces this message's field.
    if (!this.contentType.mutable) {
      this.contentType = this.contentType.mutableCopy();
    }
    return this.contentType;
  }

  public MutableFieldMap getPayload() {
    if (!this.payload.mutable) {
      this.payload = this.payload.mutableCopy();
    }
    return this.payload;
  }

  public boolean hasHint() {
    return (this.bitField0 & 256) != 0;
  }

  public String getHint() {
    return this.hint;
  }

  public void clearHint() {
    this.bitField0 &= -257;
    this.hint = DEFAULT_INSTANCE.hint;
  }

  public void setHint(
      String value) {
    this.bitField0 |= 256;
    this.hint = value;
  }

  @Override
  public Object dynamicMethod(int method) {
    // The request code is shifted down by one. Method 1 asks for the initialized flag (always 1),
    // 3 for schema info, 4 for a new instance, 5 for a builder, 6 for the default instance and 7
    // for the parser. Code 2 and any other value fall through to the throw.
    switch (method - 1) {
      case 0:
        return (byte) 1;

      case 2: {
        // The two map fields contribute their default entry objects; the array is passed as-is to
        // MessageSchemaInfo along with the default instance.
        Object[] objects = {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ContentTypesEntryHolder.defaultEntry,
            "",
            PayloadEntryHolder.defaultEntry,
            ""
        };
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
      }

      case 3: {
        return new TokenMessage();
      }

      case 4: {
        return new TokenMessageBuilder(DEFAULT_INSTANCE);
      }

      case 5: {
        return DEFAULT_INSTANCE;
      }

      case 6: {
        // Reads the volatile field once, then checks again under the class lock, so only one
        // parser is created even when threads race.
        StreamDecoder parser = PARSER;
        if (parser == null) {
          synchronized (TokenMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Unsupported request codes end here; throwing null raises NullPointerException.
    throw null;
  }

  static {
    // Registers the default instance when the class is initialized, so the runtime can find it by
    // class.
    ProtoMessage.registerDefault(TokenMessage.class, DEFAULT_INSTANCE);
  }

}
