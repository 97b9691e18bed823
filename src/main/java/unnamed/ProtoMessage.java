/*
 * Protocol buffer lite message with extensions, holding major and minor version numbers, a status
 * and footer status, two nested messages and four repeated fields. The parsing constructor reads
 * tagged fields until tag 0, records which singular fields were present in bitField0, and
 * re-encodes unknown tags into unknownFields. Builder collects values and its own presence bits,
 * and buildPartial copies them into a new message, remapping the bits because the builder also
 * uses bits for list ownership. getSerializedSize and isInitialized cache their results, which
 * holds only because a built message is not changed afterwards.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends LiteMessage.ExtendableLiteMessage<ProtoMessage> {
    /**
     * Parser entry used for nested and top-level reads; it delegates all work to the parsing
     * constructor.
     */
    public static final MessageParserBase PARSER = new MessageParserBase() {
        @Override
        public final Object parsePartialFrom(CodedReader input, ExtensionLookup registry) throws InvalidMessageException {
            return new ProtoMessage(input, registry);
        }
    };
    /**
     * Shared empty message; the static block gives it default values while leaving every presence
     * bit clear, so none of them are serialized.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage(0);
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSize;
    public final ByteChunk unknownFields;
    public int majorVersion_;
    public int minorVersion_;
    public List<ItemMessage> string_;
    public NestedMessage priority_;
    public int status_;
    public NestedMessage footer_;
    public int footerStatus_;
    public List<ExtensionMessage> extension_;
    public List<Integer> reservedRange_;
    public List<ReservedMessage> reserved_;
    /**
     * Presence bits for singular fields: 1 major, 2 minor, 4 priority, 8 status, 16 footer, 32
     * footer status. Repeated fields have no bit and are written whenever they are non-empty.
     */
    public int bitField0;

    static {
        DEFAULT_INSTANCE.majorVersion_ = 6;
        DEFAULT_INSTANCE.minorVersion_ = 0;
        DEFAULT_INSTANCE.string_ = Collections.emptyList();
        DEFAULT_INSTANCE.priority_ = NestedMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.status_ = 0;
        DEFAULT_INSTANCE.footer_ = NestedMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.footerStatus_ = 0;
        DEFAULT_INSTANCE.extension_ = Collections.emptyList();
        DEFAULT_INSTANCE.reservedRange_ = Collections.emptyList();
        DEFAULT_INSTANCE.reserved_ = Collections.emptyList();
    }

    /**
     * Only sets caches and unknown fields; the field values and presence bits are filled in
     * afterwards by Builder.buildPartial.
     */
    public ProtoMessage(ProtoMessage.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    /**
     * The int argument only selects this constructor; it is used to create DEFAULT_INSTANCE with
     * empty unknown fields.
     */
    public ProtoMessage(int marker) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteChunk.EMPTY;
    }

    /**
     * Always throws a NullPointerException, since throw null raises one.
     */
    public ProtoMessage() {
        throw null;
    }

    public ProtoMessage(CodedReader input, ExtensionLookup registry) throws InvalidMessageException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        // Defaults are set first so that any field missing from the input keeps the same value as
        // the default instance.
        this.majorVersion_ = 6;
        this.minorVersion_ = 0;
        this.string_ = Collections.emptyList();
        this.priority_ = NestedMessage.DEFAULT_INSTANCE;
        this.status_ = 0;
        this.footer_ = NestedMessage.DEFAULT_INSTANCE;
        this.footerStatus_ = 0;
        this.extension_ = Collections.emptyList();
        this.reservedRange_ = Collections.emptyList();
        this.reserved_ = Collections.emptyList();
        // Unknown tags are copied here and turned into unknownFields once parsing stops, so they
        // can be written back out unchanged.
        ByteChunk.Output unknownFieldsOutput = new ByteChunk.Output();
        CodedWriter codedOutputStream = CodedWriter.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // Marks which repeated fields already own a fresh ArrayList: 4 string, 128 extension, 256
        // reserved range, 512 reserved. Until then each field still points at the shared immutable
        // empty list.
        int mutable_bitField0_ = 0;
        while (!done) {
            try {
                try {
                    // A tag is the field number shifted left by three, plus the wire type. For
                    // example, 8 is field 1 as a varint, 26 is field 3 length-delimited and 250 is
                    // field 31 length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 1;
                            this.majorVersion_ = input.readInt32();
                            break;
                        case 16:
                            this.bitField0 |= 2;
                            this.minorVersion_ = input.readInt32();
                            break;
                        case 26:
                            // The first element swaps the shared empty list for a private
                            // ArrayList; later elements reuse it.
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.string_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            this.string_.add(input.readMessage(ItemMessage.PARSER, registry));
                            break;
                        case 34: {
                            // If priority already appeared, the new occurrence is merged into the
                            // earlier one rather than replacing it, so repeated occurrences of a
                            // singular message combine.
                            NestedMessage.Builder existing = null;
                            if ((this.bitField0 & 4) == 4) {
                                existing = NestedMessage.newBuilder(this.priority_);
                            }
                            this.priority_ = input.readMessage(NestedMessage.PARSER, registry);
                            if (existing != null) {
                                existing.mergeFrom(this.priority_);
                                this.priority_ = existing.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        }
                        case 40:
                            this.bitField0 |= 8;
                            this.status_ = input.readInt32();
                            break;
                        case 50: {
                            NestedMessage.Builder existing2 = null;
                            if ((this.bitField0 & 16) == 16) {
                                existing2 = NestedMessage.newBuilder(this.footer_);
                            }
                            this.footer_ = input.readMessage(NestedMessage.PARSER, registry);
                            if (existing2 != null) {
                                existing2.mergeFrom(this.footer_);
                                this.footer_ = existing2.buildPartial();
                            }
                            this.bitField0 |= 16;
                            break;
                        }
                        case 56:
                            this.bitField0 |= 32;
                            this.footerStatus_ = input.readInt32();
                            break;
                        case 66:
                            if ((mutable_bitField0_ & 128) != 128) {
                                this.extension_ = new ArrayList<>();
                                mutable_bitField0_ |= 128;
                            }
                            this.extension_.add(input.readMessage(ExtensionMessage.PARSER, registry));
                            break;
                        // Tag 248 is field 31 sent unpacked: one varint per tag.
                        case 248:
                            if ((mutable_bitField0_ & 256) != 256) {
                                this.reservedRange_ = new ArrayList<>();
                                mutable_bitField0_ |= 256;
                            }
                            this.reservedRange_.add(input.readInt32());
                            break;
                        // Tag 250 is field 31 packed. pushLimit confines reads to the payload
                        // length. For example, a 3-byte payload holding 1 (one byte) and 300 (two
                        // bytes) adds two elements.
                        case 250: {
                            int length = input.readInt32();
                            int limit = input.pushLimit(length);
                            // The list is created only for a non-empty payload, so an empty packed
                            // field leaves the shared empty list in place.
                            if ((mutable_bitField0_ & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                this.reservedRange_ = new ArrayList<>();
                                mutable_bitField0_ |= 256;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.reservedRange_.add(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 258 is field 32, length-delimited.
                        case 258:
                            if ((mutable_bitField0_ & 512) != 512) {
                                this.reserved_ = new ArrayList<>();
                                mutable_bitField0_ |= 512;
                            }
                            this.reserved_.add(input.readMessage(ReservedMessage.PARSER, registry));
                            break;
                        default:
                            // Unrecognized tags go to the unknown-field stream; a false result
                            // also ends parsing.
                            if (!parseUnknownField(input, codedOutputStream, registry, tag)) {
                                done = true;
                            }
                            break;
                    }
                } catch (InvalidMessageException e4) {
                    // Attaching this partially parsed message lets Builder.parsePartialFrom merge
                    // whatever was read before the error.
                    e4.unfinishedMessage = this;
                    throw e4;
                } catch (IOException e3) {
                    // Other I/O failures are rethrown as InvalidMessageException carrying the
                    // partial message, so callers handle a single exception type.
                    InvalidMessageException invalidMessageException = new InvalidMessageException(e3.getMessage());
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
            } catch (Throwable th) {
                // Even on failure, the lists are frozen and the unknown fields captured before
                // rethrowing, so the partial message attached to the exception is in the same
                // shape as a complete one.
                if ((mutable_bitField0_ & 4) == 4) {
                    this.string_ = Collections.unmodifiableList(this.string_);
                }
                if ((mutable_bitField0_ & 128) == 128) {
                    this.extension_ = Collections.unmodifiableList(this.extension_);
                }
                if ((mutable_bitField0_ & 256) == 256) {
                    this.reservedRange_ = Collections.unmodifiableList(this.reservedRange_);
                }
                if ((mutable_bitField0_ & 512) == 512) {
                    this.reserved_ = Collections.unmodifiableList(this.reserved_);
                }
                try {
                    codedOutputStream.flush();
                } catch (IOException ignored) {
                } finally {
                    // Set in finally so unknownFields is assigned even when the flush throws.
                    this.unknownFields = unknownFieldsOutput.toByteChunk();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // Normal completion applies the same finalization as the failure path: freeze the owned
        // lists, then capture the unknown fields.
        if ((mutable_bitField0_ & 4) == 4) {
            this.string_ = Collections.unmodifiableList(this.string_);
        }
        if ((mutable_bitField0_ & 128) == 128) {
            this.extension_ = Collections.unmodifiableList(this.extension_);
        }
        if ((mutable_bitField0_ & 256) == 256) {
            this.reservedRange_ = Collections.unmodifiableList(this.reservedRange_);
        }
        if ((mutable_bitField0_ & 512) == 512) {
            this.reserved_ = Collections.unmodifiableList(this.reserved_);
        }
        try {
            codedOutputStream.flush();
        } catch (IOException ignored2) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteChunk();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        // Each present field adds its tag plus payload size. Absent singular fields add nothing,
        // even if they hold a non-zero default such as major version 6.
        int b2 = (this.bitField0 & 1) == 1 ? CodedWriter.computeInt32Size(1, this.majorVersion_) : 0;
        if ((this.bitField0 & 2) == 2) {
            b2 += CodedWriter.computeInt32Size(2, this.minorVersion_);
        }
        for (int i = 0; i < this.string_.size(); i++) {
            b2 += CodedWriter.computeMessageSize(3, this.string_.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            b2 += CodedWriter.computeMessageSize(4, this.priority_);
        }
        if ((this.bitField0 & 8) == 8) {
            b2 += CodedWriter.computeInt32Size(5, this.status_);
        }
        if ((this.bitField0 & 16) == 16) {
            b2 += CodedWriter.computeMessageSize(6, this.footer_);
        }
        if ((this.bitField0 & 32) == 32) {
            b2 += CodedWriter.computeInt32Size(7, this.footerStatus_);
        }
        for (int i2 = 0; i2 < this.extension_.size(); i2++) {
            b2 += CodedWriter.computeMessageSize(8, this.extension_.get(i2));
        }
        // Field 31 is counted unpacked: each element's varint size, plus a two-byte tag per
        // element, because tag 248 does not fit in one varint byte. For example, [1, 300] gives 1
        // + 2 + 2 * 2 = 7 bytes.
        int reservedRangeSize = 0;
        for (int i3 = 0; i3 < this.reservedRange_.size(); i3++) {
            reservedRangeSize += CodedWriter.computeInt32SizeNoTag(this.reservedRange_.get(i3).intValue());
        }
        int size2 = (b2 + reservedRangeSize) + (this.reservedRange_.size() * 2);
        for (int i4 = 0; i4 < this.reserved_.size(); i4++) {
            size2 += CodedWriter.computeMessageSize(32, this.reserved_.get(i4));
        }
        // Extension and unknown-field bytes are added last, and the total is cached so later calls
        // return at once.
        int serializedSize = extensionsSerializedSize() + size2;
        this.memoizedSize = this.unknownFields.size() + serializedSize;
        return this.memoizedSize;
    }

    @Override
    public final MessageContract.Builder newBuilderForType() {
        return new ProtoMessage.Builder();
    }

    @Override
    public final MessageContract getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Field 2, the minor version, must be present; without it the message is never
        // initialized, whatever else it holds.
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Every nested message, repeated or singular, must itself be initialized; the first
        // failure caches 0.
        for (int i = 0; i < this.string_.size(); i++) {
            if (!this.string_.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.priority_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0 & 16) == 16 && !this.footer_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        int i2 = 0;
        while (i2 < this.extension_.size()) {
            if (this.extension_.get(i2).isInitialized()) {
                i2++;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        int i3 = 0;
        while (i3 < this.reserved_.size()) {
            if (this.reserved_.get(i3).isInitialized()) {
                i3++;
            } else {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        // Extension fields are checked last; passing every check caches 1.
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageContract.Builder toBuilder() {
        ProtoMessage.Builder builder = new ProtoMessage.Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        // Called for its side effect of filling the size caches before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter();
        // Fields are written in field-number order, with the same presence rules as
        // getSerializedSize, so the output length matches the cached size.
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.majorVersion_);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.minorVersion_);
        }
        for (int i = 0; i < this.string_.size(); i++) {
            output.writeMessage(3, this.string_.get(i));
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(4, this.priority_);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(5, this.status_);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(6, this.footer_);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.footerStatus_);
        }
        for (int i2 = 0; i2 < this.extension_.size(); i2++) {
            output.writeMessage(8, this.extension_.get(i2));
        }
        for (int i3 = 0; i3 < this.reservedRange_.size(); i3++) {
            // Reserved ranges are always written unpacked, one tag per value, which matches the
            // size calculation above.
            output.writeInt32(31, this.reservedRange_.get(i3).intValue());
        }
        for (int i4 = 0; i4 < this.reserved_.size(); i4++) {
            output.writeMessage(32, this.reserved_.get(i4));
        }
        extensionWriter.writeUntil(200, output);
        // Unknown fields are copied verbatim after all known fields.
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Builder presence bits are shifted from the message's: 1 major, 2 minor, 8 priority, 16
     * status, 32 footer, 64 footer status. Bits 4, 128, 256 and 512 mean the builder owns a
     * mutable copy of the string, extension, reserved-range or reserved list.
     */
    public static final class Builder extends LiteMessage.ExtendableLiteBuilder {
        public int footerStatus_;
        public int bitField0;
        public int minorVersion_;
        public int status_;
        /**
         * Starts at 6 to match the default instance, although the presence bit stays clear until a
         * value is merged in.
         */
        public int majorVersion_ = 6;
        public List<ItemMessage> string_;
        public NestedMessage priority_;
        public NestedMessage footer_;
        public List<ExtensionMessage> extension_;
        public List<Integer> reservedRange_;
        public List<ReservedMessage> reserved_;

        public Builder() {
            this.string_ = Collections.emptyList();
            this.footer_ = this.priority_ = NestedMessage.DEFAULT_INSTANCE;
            this.extension_ = Collections.emptyList();
            this.reservedRange_ = Collections.emptyList();
            this.reserved_ = Collections.emptyList();
        }

        /**
         * Throws MissingFieldsException when the result is not initialized, for example when the
         * minor version was never set.
         */
        @Override
        public final MessageContract build() {
            ProtoMessage result = buildPartial();
            if (!result.isInitialized()) {
                throw new MissingFieldsException();
            }
            return result;
        }

        /**
         * Copies via a partial build, so the new builder starts by sharing the now-frozen lists
         * and copies one only when it first appends to it.
         */
        @Override
        public final Object clone() {
            ProtoMessage.Builder builder = new ProtoMessage.Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractLiteMessage.AbstractBuilder mergeFromCoded(CodedReader input, ExtensionLookup registry) throws InvalidMessageException {
            parsePartialFrom(input, registry);
            return this;
        }

        @Override
        public final LiteMessage.LiteBuilder cloneBuilder() {
            ProtoMessage.Builder builder = new ProtoMessage.Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final LiteMessage.LiteBuilder mergeFromMessage(LiteMessage other) {
            mergeFrom((ProtoMessage) other);
            return this;
        }

        /**
         * Copies values into a new message and translates presence bits. For example, builder bits
         * 1|8|64 (major, priority, footer status) become message bits 1|4|32.
         */
        public final ProtoMessage buildPartial() {
            ProtoMessage result = new ProtoMessage(this);
            int fromBits = this.bitField0;
            // Starts with the major-version bit and clears it when the builder never had it.
            int toBits = 1;
            if ((fromBits & 1) != 1) {
                toBits = 0;
            }
            result.majorVersion_ = this.majorVersion_;
            if ((fromBits & 2) == 2) {
                toBits |= 2;
            }
            result.minorVersion_ = this.minorVersion_;
            if ((fromBits & 4) == 4) {
                // The owned list is frozen and the ownership bit cleared, so a later append on
                // this builder copies first instead of changing the built message's list.
                this.string_ = Collections.unmodifiableList(this.string_);
                this.bitField0 &= -5;
            }
            result.string_ = this.string_;
            if ((fromBits & 8) == 8) {
                toBits |= 4;
            }
            result.priority_ = this.priority_;
            if ((fromBits & 16) == 16) {
                toBits |= 8;
            }
            result.status_ = this.status_;
            if ((fromBits & 32) == 32) {
                toBits |= 16;
            }
            result.footer_ = this.footer_;
            if ((fromBits & 64) == 64) {
                toBits |= 32;
            }
            result.footerStatus_ = this.footerStatus_;
            if ((this.bitField0 & 128) == 128) {
                this.extension_ = Collections.unmodifiableList(this.extension_);
                this.bitField0 &= -129;
            }
            result.extension_ = this.extension_;
            if ((this.bitField0 & 256) == 256) {
                this.reservedRange_ = Collections.unmodifiableList(this.reservedRange_);
                this.bitField0 &= -257;
            }
            result.reservedRange_ = this.reservedRange_;
            if ((this.bitField0 & 512) == 512) {
                this.reserved_ = Collections.unmodifiableList(this.reserved_);
                this.bitField0 &= -513;
            }
            result.reserved_ = this.reserved_;
            result.bitField0 = toBits;
            return result;
        }

        /**
         * Singular scalars present in other overwrite ours; repeated fields are appended; nested
         * messages present in both are merged field by field. Extensions and unknown fields are
         * combined at the end.
         */
        public final void mergeFrom(ProtoMessage other) {
            // Merging the default instance would change nothing, so it returns early.
            if (other == ProtoMessage.DEFAULT_INSTANCE) {
                return;
            }
            if ((other.bitField0 & 1) == 1) {
                int newValue = other.majorVersion_;
                this.bitField0 |= 1;
                this.majorVersion_ = newValue;
            }
            if ((other.bitField0 & 2) == 2) {
                int newValue2 = other.minorVersion_;
                this.bitField0 |= 2;
                this.minorVersion_ = newValue2;
            }
            if (!other.string_.isEmpty()) {
                // When our list is empty, other's list is adopted as is and the ownership bit is
                // cleared, so a later append copies it rather than changing other's list.
                if (this.string_.isEmpty()) {
                    this.string_ = other.string_;
                    this.bitField0 &= -5;
                } else {
                    // A list not yet owned is copied before appending, because it may be shared or
                    // unmodifiable.
                    if ((this.bitField0 & 4) != 4) {
                        this.string_ = new ArrayList<>(this.string_);
                        this.bitField0 |= 4;
                    }
                    this.string_.addAll(other.string_);
                }
            }
            if ((other.bitField0 & 4) == 4) {
                NestedMessage value = other.priority_;
                // Other's priority replaces ours unless we already hold a non-default one, in
                // which case the two are merged.
                if ((this.bitField0 & 8) != 8 || this.priority_ == NestedMessage.DEFAULT_INSTANCE) {
                    this.priority_ = value;
                } else {
                    NestedMessage.Builder priorityBuilder = NestedMessage.newBuilder(this.priority_);
                    priorityBuilder.mergeFrom(value);
                    this.priority_ = priorityBuilder.buildPartial();
                }
                this.bitField0 |= 8;
            }
            if ((other.bitField0 & 8) == 8) {
                int newValue3 = other.status_;
                this.bitField0 |= 16;
                this.status_ = newValue3;
            }
            if ((other.bitField0 & 16) == 16) {
                NestedMessage value2 = other.footer_;
                if ((this.bitField0 & 32) != 32 || this.footer_ == NestedMessage.DEFAULT_INSTANCE) {
                    this.footer_ = value2;
                } else {
                    NestedMessage.Builder footerBuilder = NestedMessage.newBuilder(this.footer_);
                    footerBuilder.mergeFrom(value2);
                    this.footer_ = footerBuilder.buildPartial();
                }
                this.bitField0 |= 32;
            }
            if ((other.bitField0 & 32) == 32) {
                int newValue4 = other.footerStatus_;
                this.bitField0 |= 64;
                this.footerStatus_ = newValue4;
            }
            if (!other.extension_.isEmpty()) {
                if (this.extension_.isEmpty()) {
                    this.extension_ = other.extension_;
                    this.bitField0 &= -129;
                } else {
                    if ((this.bitField0 & 128) != 128) {
                        this.extension_ = new ArrayList<>(this.extension_);
                        this.bitField0 |= 128;
                    }
                    this.extension_.addAll(other.extension_);
                }
            }
            if (!other.reservedRange_.isEmpty()) {
                if (this.reservedRange_.isEmpty()) {
                    this.reservedRange_ = other.reservedRange_;
                    this.bitField0 &= -257;
                } else {
                    if ((this.bitField0 & 256) != 256) {
                        this.reservedRange_ = new ArrayList<>(this.reservedRange_);
                        this.bitField0 |= 256;
                    }
                    this.reservedRange_.addAll(other.reservedRange_);
                }
            }
            if (!other.reserved_.isEmpty()) {
                if (this.reserved_.isEmpty()) {
                    this.reserved_ = other.reserved_;
                    this.bitField0 &= -513;
                } else {
                    if ((this.bitField0 & 512) != 512) {
                        this.reserved_ = new ArrayList<>(this.reserved_);
                        this.bitField0 |= 512;
                    }
                    this.reserved_.addAll(other.reserved_);
                }
            }
            mergeExtensionFields(other);
            // Ours come first, then other's, matching the order the bytes would have had in a
            // single stream.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
        }

        /**
         * Merges the parsed message into this builder. If parsing fails with
         * InvalidMessageException, the partial message from the exception is still merged in the
         * finally block before the exception propagates, so fields read before the error stay in
         * the builder.
         */
        public final void parsePartialFrom(CodedReader input, ExtensionLookup registry) throws InvalidMessageException {
            ProtoMessage parsedMessage = null;
            try {
                parsedMessage = new ProtoMessage(input, registry);
            } catch (InvalidMessageException e) {
                parsedMessage = (ProtoMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        }

        @Override
        public final MessageContract.Builder mergeFromInput(CodedReader input, ExtensionLookup registry) throws InvalidMessageException {
            parsePartialFrom(input, registry);
            return this;
        }
    }
}
