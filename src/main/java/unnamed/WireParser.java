/*
 * Decodes protobuf wire-format data from a byte array. Each read method takes the position of its
 * first byte and returns the position just past what it consumed. Decoded values come back through
 * a shared ParseState: value for 32-bit varints, longValue for 64-bit varints, and result for byte
 * strings and messages. The repeated-field readers peek at the next tag and stop at the first one
 * that differs. Nested messages and groups raise recursionDepth before descending and fail at a
 * depth of 100.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class WireParser {
    // Parses protobuf wire data from byte arrays.
    public static final class ParseState {
        /**
         * Output of readVarint32 and readVarint32Slow. Each call overwrites it, so read it before
         * the next decode.
         */
        public int value;
        /**
         * Output of readVarint64, overwritten on each call.
         */
        public long longValue;
        /**
         * Holds the last byte string or message read. After readRepeatedMessage it holds the last
         * element.
         */
        public Object result;

        public final ExtensionLookup registry;

        /**
         * Current nesting level. It is lowered only after a nested read returns normally, so after
         * an exception it keeps the raised value.
         */
        public int recursionDepth;

        public ParseState(ExtensionLookup registry) {
            Objects.requireNonNull(registry);
            this.registry = registry;
        }
    }

    /**
     * Reads a varint length, then copies that many bytes into state.result. Example: bytes 03 61
     * 62 63 at position 0 give length 3 and position 1, a three-byte copy, and a return value of
     * 4.
     */
    public static int readBytes(byte[] data, int position, ParseState state)
            throws ProtoParseException {
        position = readVarint32(data, position, state);
        final int length = state.value;
        if (length < 0) {
            throw ProtoParseException.negativeLength();
        } else if (length > data.length - position) {
            throw ProtoParseException.truncated();
        } else if (length == 0) {
            // A zero length reuses the shared empty instance and consumes nothing after the length
            // varint.
            state.result = ImmutableBytes.EMPTY;
            return position;
        } else {
            state.result = ImmutableBytes.copyOf(data, position, length);
            position += length;
            return position;
        }
    }

    /**
     * Little-endian: bytes 01 02 00 00 give 1 | 2 << 8 = 513. Each byte is masked with 255 so
     * negative bytes do not sign-extend into the upper bits. With fewer than four bytes left, this
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int readFixed32(byte[] data, int position) {
        return (data[position] & 255)
                | ((data[position + 1] & 255) << 8)
                | ((data[position + 2] & 255) << 16)
                | ((data[position + 3] & 255) << 24);
    }

    /**
     * Masking with 255L makes each term a long, so shifts of 32 and above keep their bits instead
     * of wrapping as int shifts would.
     */
    public static long readFixed64(byte[] data, int position) {
        return (data[position] & 255L)
                | ((data[position + 1] & 255L) << 8)
                | ((data[position + 2] & 255L) << 16)
                | ((data[position + 3] & 255L) << 24)
                | ((data[position + 4] & 255L) << 32)
                | ((data[position + 5] & 255L) << 40)
                | ((data[position + 6] & 255L) << 48)
                | ((data[position + 7] & 255L) << 56);
    }

    /**
     * Reads a length-delimited message into the given object.
     */
    public static <T> int readMessage(
            Object target,
            ProtoSchema<T> schema,
            byte[] data,
            int position,
            int limit,
            ParseState state)
            throws ProtoParseException {
        // The first length byte is read inline. A non-negative byte is a complete length from 0 to
        // 127; a negative one has the continuation bit set and goes to the slow path along with
        // that byte.
        int length = data[position++];
        if (length < 0) {
            position = readVarint32Slow(length, data, position, state);
            length = state.value;
        }

        // The payload must end at or before limit, so a nested message cannot run past the one
        // that encloses it.
        if (length < 0 || length > limit - position) {
            throw ProtoParseException.truncated();
        }
        // Pre-increment: a parse already at depth 99 reaches 100 here and fails.
        if (++state.recursionDepth >= 100) {
            throw new ProtoParseException(
                    "Protocol message had too many levels of nesting.  May be malicious.  "
                            + "Use setRecursionLimit() to increase the recursion depth limit.");
        } else {
            // The schema merges exactly the range from position to position + length into target.
            schema.mergeFromBytes(
                    (T) target, data, position, position + length, state);
            state.recursionDepth--;
        }
        state.result = target;
        // Returns the end of the payload, computed from the length, not from anything the schema
        // reports.
        return position + length;
    }

    /**
     * Reads a group into the given object, up to its end group tag.
     */
    public static <T> int readMessageEndGroup(
            Object target,
            ProtoSchema<T> schema,
            byte[] data,
            int position,
            int limit,
            int endGroup,
            ParseState state)
            throws ProtoParseException {
        // The schema must be a GeneratedSchema, or this cast throws ClassCastException.
        GeneratedSchema<T> generatedSchema = (GeneratedSchema) schema;
        if (++state.recursionDepth >= 100) {
            throw new ProtoParseException(
                    "Protocol message had too many levels of nesting.  May be malicious.  "
                            + "Use setRecursionLimit() to increase the recursion depth limit.");
        } else {
            // No length prefix is read, unlike readMessage. mergeGroup gets the end group tag, and
            // the position it returns is passed on.
            position =
                    generatedSchema.mergeGroup(
                            (T) target, data, position, limit, endGroup, state);
            state.recursionDepth--;
        }
        state.result = target;
        return position;
    }

    /**
     * Reads consecutive varint32 values with the same tag into the target list.
     */
    public static int readPackedVarint32(
            int tag, byte[] data, int position, int limit,
            ProtoCollections.GrowableList<?> list, ParseState state) {
        final IntList target = (IntList) list;
        // Read and store the first value.
        int length;
        position = readVarint32(data, position, state);
        length = state.value;
        target.addInt(length);

        // Read and store further values while the same tag follows.
        while (position < limit) {
            // Example with tag 8 and bytes 05 08 07 10: 5 is added, the next tag 8 matches so 7 is
            // added, then tag 16 differs. The method returns the position of the 16, so the caller
            // reads that tag again.
            int nextPosition = readVarint32(data, position, state);
            if (tag != state.value) {
                break;
            }
            position = readVarint32(data, nextPosition, state);
            length = state.value;
            target.addInt(length);
        }
        return position;
    }

    /**
     * Reads one message, then keeps reading messages while the next tag equals the first. Each
     * element is a fresh instance from createInstance, filled by readMessage and frozen before it
     * is added to the list.
     */
    public static int readRepeatedMessage(
            ProtoSchema<?> schema,
            int tag,
            byte[] data,
            int position,
            int limit,
            ProtoCollections.GrowableList<?> list,
            ParseState state)
            throws ProtoParseException {
        int startTag = tag;
        Object message = schema.createInstance();
        position =
                readMessage(message, schema, data, position, limit, state);
        ((ProtoSchema) schema).freeze(message);
        state.result = message;
        ((List<? super Object>) list).add(message);
        while (position < limit) {
            final int nextPosition = readVarint32(data, position, state);
            if (startTag != state.value) {
                break;
            }
            message = schema.createInstance();
            position =
                    readMessage(message, schema, data, nextPosition, limit, state);
            ((ProtoSchema) schema).freeze(message);
            state.result = message;
            ((List<? super Object>) list).add(message);
        }
        return position;
    }

    /**
     * Reads a single field, given its tag value, and stores it in the unknown fields.
     *
     * @return the new cursor position.
     */
    public static int readUnknownField(
            int tag,
            byte[] data,
            int position,
            int limit,
            UnknownFieldStore unknownFields,
            ParseState state)
            throws ProtoParseException {
        // Field number 0 is invalid in the wire format, so a tag whose bits above the wire type
        // are all zero is rejected.
        if (tag >>> 3 == 0) {
            throw ProtoParseException.badTag();
        }
        final int varintEncoding = 0;
        final int fixed64Encoding = 1;
        final int lengthDelimitedEncoding = 2;
        final int startGroupEncoding = 3;
        final int fixed32Encoding = 5;
        int endPosition;
        // The low three bits are the wire type. Types 4, 6 and 7 have no case here and reach the
        // badTag throw at the end.
        switch (tag & 7) {
            case varintEncoding:
                endPosition = readVarint64(data, position, state);
                unknownFields.storeField(tag, state.longValue);
                return endPosition;
            case fixed64Encoding:
                // The fixed-width cases check neither limit nor the array end; a short buffer
                // throws ArrayIndexOutOfBoundsException.
                unknownFields.storeField(tag, readFixed64(data, position));
                return position + 8;
            case lengthDelimitedEncoding:
                position = readVarint32(data, position, state);
                int length = state.value;
                if (length < 0) {
                    throw ProtoParseException.negativeLength();
                }
                if (length > data.length - position) {
                    throw ProtoParseException.truncated();
                }
                if (length == 0) {
                    unknownFields.storeField(tag, ImmutableBytes.EMPTY);
                } else {
                    unknownFields.storeField(tag, ImmutableBytes.copyOf(data, position, length));
                }
                position += length;
                return position;
            case startGroupEncoding:
                UnknownFieldStore subFieldSet = new UnknownFieldStore();
                // Same field number with wire type 4. Example: tag 11 (field 1, type 3) gives (1
                // << 3) | 4 = 12.
                final int endGroupTag = ((tag >>> 3) << 3) | 4;
                if (++state.recursionDepth >= 100) {
                    throw new ProtoParseException(
                            "Protocol message had too many levels of nesting.  May be malicious.  "
                                    + "Use setRecursionLimit() to increase the recursion depth limit.");
                }
                // Loops until it finds the end group tag, or until the end of the buffer.
                int lastTag = 0;
                // Each inner field is stored into subFieldSet by a recursive call, so nested
                // groups build nested sets.
                while (position < limit) {
                    position = readVarint32(data, position, state);
                    lastTag = state.value;
                    if (lastTag == endGroupTag) {
                        break;
                    }
                    position =
                            readUnknownField(lastTag, data, position, limit, subFieldSet, state);
                }
                state.recursionDepth--;
                // Fails if the input ran out before the end tag appeared, or if a nested field
                // overran limit. When the end tag matches, position is already past it.
                if (position > limit || lastTag != endGroupTag) {
                    throw ProtoParseException.unterminatedGroup();
                }
                unknownFields.storeField(tag, subFieldSet);
                return position;
            case fixed32Encoding:
                unknownFields.storeField(tag, readFixed32(data, position));
                return position + 4;
        }
        throw ProtoParseException.badTag();
    }

    // A helper method for varint encoded 32b values, since there is actually no difference
    // between signed/unsigned varint encodings when truncated to 32 bits.
    public static int readVarint32(byte[] data, int position, ParseState state) {
        // Fast path: a non-negative first byte is a complete one-byte varint from 0 to 127.
        int x = data[position++];
        if (x >= 0) {
            state.value = x;
            return position;
        }
        return readVarint32Slow(x, data, position, state);
    }

    /**
     * @param firstByte      the first byte of the protobuf varint
     * @param data           the buffer to read from
     * @param position          the position of the next byte to read
     * @param state        receives the parsed value; the position of the byte after the
     *                       varint is returned
     */
    public static int readVarint32Slow(
            int firstByte, byte[] data, int position, ParseState state) {
        // Each byte adds its low seven bits, least significant first. Example: bytes AC 02 give
        // 0x2C | 2 << 7 = 44 + 256 = 300.
        int result = firstByte & 0x7F;
        int x;
        if ((x = data[position++]) >= 0) {
            result |= x << 7;
        } else {
            result |= (x & 0x7F) << 7;
            if ((x = data[position++]) >= 0) {
                result |= x << 14;
            } else {
                result |= (x & 0x7F) << 14;
                if ((x = data[position++]) >= 0) {
                    result |= x << 21;
                } else {
                    result |= (x & 0x7F) << 21;
                    // The fifth byte is shifted by 28, so only its low four bits stay in the int.
                    result |= (x = data[position++]) << 28;
                    if (x < 0) {
                        // A negative int32 is encoded in ten bytes, and the remaining continuation
                        // bytes are skipped so the position lands after the whole varint. The loop
                        // stops only at a non-negative byte, with no count limit.
                        while (data[position++] < 0) {
                            // Keep reading
                        }
                    }
                }
            }
        }
        state.value = result;
        return position;
    }

    public static int readVarint64(byte[] data, int position, ParseState state) {
        int x = data[position++];
        long result;
        if (x >= 0) {
            state.longValue = x;
            return position;
        }
        result = x & 0x7F;
        int shift = 7;
        do {
            x = data[position++];
            // The cast to long comes before the shift, so shifts of 32 and above keep their bits.
            // Each byte adds seven more bits until a non-negative byte ends the loop.
            result |= (long) (x & 0x7F) << shift;
            shift += 7;
        } while (x < 0);

        state.longValue = result;
        return position;
    }

    /**
     * Skips a single field, given its tag value.
     *
     * @return the new cursor position.
     */
    public static int skipUnknownField(
            int tag, byte[] data, int position, int limit, ParseState state)
            throws ProtoParseException {
        if (tag >>> 3 == 0) {
            throw ProtoParseException.badTag();
        }
        final int varintEncoding = 0;
        final int fixed64Encoding = 1;
        final int lengthDelimitedEncoding = 2;
        final int startGroupEncoding = 3;
        final int fixed32Encoding = 5;
        switch (tag & 7) {
            case varintEncoding:
                // Only the position is needed, though the decoded value is still written to
                // state.longValue.
                return readVarint64(data, position, state);
            case fixed64Encoding:
                return position + 8;
            case lengthDelimitedEncoding:
                // Returns the position past the length varint plus the payload length, without
                // copying any bytes.
                return readVarint32(data, position, state) + state.value;
            case startGroupEncoding:
                // Uses the same end group tag rule as readUnknownField, with inner fields skipped
                // by recursive calls.
                final int endGroupTag = ((tag >>> 3) << 3) | 4;
                int lastTag = 0;
                while (position < limit) {
                    position = readVarint32(data, position, state);
                    lastTag = state.value;
                    if (lastTag == endGroupTag) {
                        break;
                    }
                    // This recursion does not track the recursion depth.
                    position = skipUnknownField(lastTag, data, position, limit, state);
                }
                // Fails if the end tag never appeared before limit, or if a skipped field moved
                // the position past limit.
                if (position > limit || lastTag != endGroupTag) {
                    throw ProtoParseException.unterminatedGroup();
                }
                return position;
            case fixed32Encoding:
                return position + 4;
        }
        throw ProtoParseException.badTag();
    }
}
