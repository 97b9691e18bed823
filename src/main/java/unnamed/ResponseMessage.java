/*
 * Lite protobuf message with an optional options field and a repeated items list, whose framework
 * hooks all run through dynamicMethod. The static block creates and registers DEFAULT_INSTANCE
 * while the class initializes.
 */
package unnamed;

import java.util.List;

public final class ResponseMessage extends GeneratedMessageLite implements ProtoMessageOrBuilder {
    private static final ResponseMessage DEFAULT_INSTANCE;
    private static volatile StreamDecoder PARSER;
    private int bitField;
    private ResponseOptions options_;
    private ProtobufList items_ = ProtoArrayList.EMPTY;

    static {
        ResponseMessage responseMessage = new ResponseMessage();
        DEFAULT_INSTANCE = responseMessage;
        GeneratedMessageLite.registerDefaultInstance(ResponseMessage.class, responseMessage);
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final ResponseOptions getOptions() {
        ResponseOptions options = this.options_;
        // Never returns null: an unset options field reads as the default ResponseOptions.
        return options == null ? ResponseOptions.getDefaultInstance() : options;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // After the shift, code 0 returns byte 1, 2 the message info, 3 a new message, 4 a
        // builder, 5 the default instance and 6 the lazily built parser. Any other code, such as
        // raw value 2, reaches throw null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ResponseMessage();
            }
            if (i2 == 4) {
                return new ResponseMessageBuilder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                if (i2 != 6) {
                    throw null;
                } else if (PARSER == null) {
                    synchronized (ResponseMessage.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            return DEFAULT_INSTANCE;
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ResponseItem.class, ""});
    }
}
