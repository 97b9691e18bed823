/*
 * Protocol-buffer style message with an int number as field 1 and a byte string as field 2, plus
 * any unrecognized fields kept as raw bytes. Parsing happens in the stream constructor. It loops
 * over tags, records each field it sees in bitField0, and sets unknownFields even when parsing
 * fails. The Builder collects values and presence bits, and buildPartial copies them into a new
 * message. build additionally requires both presence bits. Size and initialization results are
 * cached on the message.
 */
package unnamed;

import java.io.IOException;

public final class TaggedBytesMessage extends ng5 implements FrameSource {
    public int number;
    public ByteString2 data;
    public final ByteString2 unknownFields;

    public static final MessageParser PARSER = new MessageParser() {
        // Parses by delegating to the stream constructor.
        @Override public final Object parsePartialFrom(k72 input,
                                                       xp4 extensionRegistry) throws cj6 {
            return new TaggedBytesMessage(input);
        }
    };
    public TaggedBytesMessage(k72 input) throws cj6 {
        number = 0;
        data = ByteString2.EMPTY;

        ByteString2.Output unknownFieldsOutput = new ByteString2.Output();
        p72 unknownOut = p72.j(unknownFieldsOutput, 1);
        try {
            boolean done = false;
            while (!done) {
                int tag = input.o();
                switch (tag) {
                    // A tag of 0 ends the loop.
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 shifted left three bits with wire type 0 (varint).
                    case 8:
                        bitField0 |= 0x00000001;
                        number = input.l();
                        break;
                    // 18 is field 2 shifted left three bits with wire type 2 (length-delimited).
                    case 18:
                        bitField0 |= 0x00000002;
                        data = input.f();
                        break;
                    default:
                        // Tags not handled above are passed with unknownOut to input.r; a false
                        // result ends the loop.
                        if (!input.r(tag, unknownOut)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (cj6 e) {
            // The partly parsed message rides on the exception so parseAndMerge can still merge
            // whatever was read before the failure.
            e.q = this;
            throw e;
        } catch (IOException e) {
            // Other I/O errors are rewrapped as cj6 carrying the same partial message.
            cj6 e2 = new cj6(e.getMessage());
            e2.q = this;
            throw e2;
        } finally {
            // Errors from unknownOut.k() are ignored. Assigning unknownFields in the inner finally
            // sets this final field on every exit, including a thrown parse error.
            try { unknownOut.k(); } catch (IOException ignored) {} finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public static final class Builder extends ng5.a
            implements FrameSource {
        public int number;
        public ByteString2 data = ByteString2.EMPTY;

        public final void mergeFrom(TaggedBytesMessage other) {
            // Merging the shared default instance does nothing. Otherwise only fields whose
            // presence bit is set in other overwrite this builder's values and bits.
            if (other == TaggedBytesMessage.defaultInstance) return;
            int otherBitField0 = other.bitField0;
            if ((otherBitField0 & 0x00000001) == 0x00000001) {
                bitField0 |= 0x00000001;
                number = other.number;
            }
            if ((otherBitField0 & 0x00000002) == 0x00000002) {
                ByteString2 otherData = other.data;
                otherData.getClass();
                bitField0 |= 0x00000002;
                data = otherData;
            }
            // Unknown bytes are concatenated, so merging the same message twice keeps two copies
            // of its unknown fields.
            q = q.concat(other.unknownFields);
        }

        public final void parseAndMerge(k72 input,
                                        xp4 extensionRegistry)
                throws cj6 {
            TaggedBytesMessage parsedMessage = null;
            try {
                PARSER.getClass();
                parsedMessage = new TaggedBytesMessage(input);
            } catch (cj6 e) {
                // On failure the partial message from the exception is still merged in finally
                // before the exception propagates.
                parsedMessage = (TaggedBytesMessage) e.q;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }
        public int bitField0;

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            // Copies through buildPartial and mergeFrom, so only fields with presence bits set are
            // carried over, together with the unknown bytes.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final BaseMessage.Builder readFromInput(k72 input, xp4 extensionRegistry) throws IOException {
            parseAndMerge(input, extensionRegistry);
            return this;
        }

        @Override
        public final ng5.a h() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final ng5.a i(ng5 message) {
            mergeFrom((TaggedBytesMessage) message);
            return this;
        }

        @Override
        public final ProtoMessage.Builder readFrom(k72 input, xp4 extensionRegistry) throws IOException {
            parseAndMerge(input, extensionRegistry);
            return this;
        }

        @Override
        public final ProtoMessage build() {
            TaggedBytesMessage result = buildPartial();
            // Both presence bits must be set; a partial message throws MissingFieldsException.
            if (!result.isClosed()) {
                throw new MissingFieldsException();
            }
            return result;
        }

        public final TaggedBytesMessage buildPartial() {
            // number and data are copied whatever the bits say. Only set bits reach the message's
            // bitField0, so writeTo and isClosed ignore unset fields.
            TaggedBytesMessage result = new TaggedBytesMessage(this);
            int from_bitField0_ = bitField0;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
            }
            result.number = number;
            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
            }
            result.data = data;
            result.bitField0 = to_bitField0_;
            return result;
        }

    }

    public TaggedBytesMessage() {
        unknownFields = ByteString2.EMPTY;
    }
    /**
     * Takes the builder's accumulated unknown bytes from q.
     */
    public TaggedBytesMessage(Builder builder) {
        super(0);
        unknownFields = builder.q;
    }
    public int bitField0;

    public static final TaggedBytesMessage defaultInstance;

    static {
        // Shared empty instance with no presence bits set; mergeFrom skips it by identity.
        defaultInstance = new TaggedBytesMessage();
        defaultInstance.number = 0;
        defaultInstance.data = ByteString2.EMPTY;
    }

    /**
     * -1 means not yet checked, 0 means a field is missing, and 1 means both are present. The
     * first answer is cached and later calls reuse it.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isClosed() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if ((bitField0 & 0x00000001) != 0x00000001) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((bitField0 & 0x00000002) != 0x00000002) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(p72 output)
            throws IOException {
        // Fills memoizedSize before the fields are written.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.m(1, number);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // Field 2 is emitted in three calls taking (2, 2), the data length, then the bytes,
            // the same layout the parser takes under tag 18.
            output.x(2, 2);
            output.v(data.size());
            output.r(data);
        }
        // Unknown fields are written back unchanged after the known ones.
        output.r(unknownFields);
    }

    public int memoizedSize = -1;
    @Override
    public final int getSerializedSize() {
        // -1 marks a size not yet computed; once set, the cached value is returned without looking
        // at the fields again.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += p72.b(1, number);
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            // The field 2 cost is the data byte count plus two values that p72 derives from the
            // data length and from field number 2.
            size += data.size() + p72.f(data.size()) + p72.h(2);
        }
        size += unknownFields.size();
        memoizedSize = size;
        return size;
    }
}
