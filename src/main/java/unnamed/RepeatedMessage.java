/*
 * Protocol-buffer message with one repeated message field, number 1, holding ItemMessage entries,
 * plus the raw bytes of any unrecognized fields. The stream constructor parses, the Builder merges
 * item lists and unknown bytes, and size and initialization results are memoized on the message.
 * On a parse failure the partly parsed message travels on the exception, so mergeFromStream can
 * keep it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends GeneratedMessage implements FrameSource {
    public static final MessageParser PARSER = new MessageParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistry registry) {
            return new RepeatedMessage(input, registry);
        }
    };
    public static final RepeatedMessage DEFAULT_INSTANCE = new RepeatedMessage();
    /**
     * -1 means not yet computed, for both memo fields.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final ByteString2 unknownFields;
    public List<ItemMessage> items;

    static {
        // The default instance comes from the no-argument constructor, which leaves items unset,
        // so it gets an empty list here.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public RepeatedMessage() {
        this.unknownFields = ByteString2.EMPTY;
    }

    public RepeatedMessage(Builder builder) {
        super(0);
        // items is not taken from the builder here; buildPartial assigns it after construction.
        this.unknownFields = builder.unknownFields;
    }

    public RepeatedMessage(CodedInputStream input, ExtensionRegistry registry) {
        this.items = Collections.EMPTY_LIST;
        ByteString2.Output output = new ByteString2.Output();
        // Skipped unknown fields are copied into this output, which becomes unknownFields at the
        // end.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output, 1);
        boolean done = false;
        int mutableCopy = 0;
        try {
            while (!done) {
                int tag = input.readTag();
                if (tag != 0) {
                    // Tag 10 is field 1 with wire type 2 (length-delimited), since a tag is the
                    // field number shifted left 3 bits OR the wire type: 1<<3 | 2 = 10.
                    if (tag == 10) {
                        // The first item swaps the shared empty list for a private ArrayList;
                        // later items reuse it.
                        if (mutableCopy != 1) {
                            this.items = new ArrayList<>();
                            mutableCopy = 1;
                        }
                        this.items.add(input.readMessage(ItemMessage.PARSER, registry));
                        continue;
                    }
                    // A zero tag, or a tag that skipField reports it cannot skip, ends the loop.
                    if (input.skipField(tag, codedOutputStream)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (Throwable e) {
            // Parse failures carry the partially parsed message
            if (e instanceof InvalidProtocolBufferException) {
                ((InvalidProtocolBufferException) e).unfinishedMessage = this;
                throw sneakyThrow(e);
            }
            // Other I/O errors are wrapped so callers still receive the partial message.
            if (e instanceof IOException) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw sneakyThrow(wrapped);
            }
            throw sneakyThrow(e);
        } finally {
            if (mutableCopy == 1) {
                // Runs even after a failure, so the partial message attached to the exception also
                // holds a read-only list.
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                codedOutputStream.flush();
            } catch (Throwable e) {
                // I/O failures while flushing the unknown fields are ignored
                if (!(e instanceof IOException)) {
                    throw sneakyThrow(e);
                }
            } finally {
                this.unknownFields = output.toByteString();
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int itemsSize = 0;
        for (int index = 0; index < this.items.size(); index++) {
            // Each item counts its tag, length prefix and body, as computed by computeMessageSize
            // for field 1.
            itemsSize += CodedOutputStream.computeMessageSize(1, this.items.get(index));
        }
        return this.memoizedSerializedSize = this.unknownFields.size() + itemsSize;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // With nothing to check, the first call records 1 and later calls return true from the
        // memo.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computes and caches the size before writing; the returned value isn't needed here.
        getSerializedSize();
        for (int index = 0; index < this.items.size(); index++) {
            codedOutputStream.writeMessage(1, this.items.get(index));
        }
        // Unknown bytes go last, after all items, in their stored encoded form.
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    public final Builder asBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Lets checked exceptions leave methods that don't declare them: the generic cast is erased,
     * so the Throwable is thrown as is, and the return type only allows callers to write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder implements FrameSource {
        /**
         * Bit 1 set means items is a private ArrayList this builder may add to; clear means the
         * list may be shared or read-only and must be copied before adding.
         */
        public int bitField0;
        public List<ItemMessage> items = Collections.EMPTY_LIST;

        @Override
        public final Message build() {
            RepeatedMessage message = buildPartial();
            if (!message.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return message;
        }

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            // buildPartial also freezes this builder's list, so both builders copy before their
            // next add.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.Builder mergeFromInput(CodedInputStream input, ExtensionRegistry registry) {
            mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final GeneratedMessage.GeneratedBuilder copy() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessage.GeneratedBuilder mergeFromMessage(GeneratedMessage message) {
            mergeFrom((RepeatedMessage) message);
            return this;
        }

        public final RepeatedMessage buildPartial() {
            RepeatedMessage message = new RepeatedMessage(this);
            // Freezes a private list and clears the bit, so the message and builder share one
            // read-only list and the next merge copies before adding.
            if ((bitField0 & 1) == 1) {
                items = Collections.unmodifiableList(items);
                bitField0 &= ~1;
            }
            message.items = items;
            return message;
        }

        public final void mergeFrom(RepeatedMessage other) {
            if (other == RepeatedMessage.DEFAULT_INSTANCE) {
                return;
            }
            if (!other.items.isEmpty()) {
                // An empty builder adopts the other list without copying. Otherwise it copies
                // unless bit 1 is already set, so [a] merged with [b, c] becomes a new list [a, b,
                // c] with bit 1 set.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 &= ~1;
                } else {
                    if ((bitField0 & 1) != 1) {
                        items = new ArrayList<>(items);
                        bitField0 |= 1;
                    }
                    items.addAll(other.items);
                }
            }
            unknownFields = unknownFields.concat(other.unknownFields);
        }

        public final void mergeFromStream(CodedInputStream input, ExtensionRegistry registry) {
            RepeatedMessage unfinished = null;
            RepeatedMessage parsed;
            try {
                RepeatedMessage.PARSER.getClass();
                parsed = new RepeatedMessage(input, registry);
            } catch (Throwable e) {
                // Keep whatever was parsed before the failure
                if (e instanceof InvalidProtocolBufferException) {
                    // Content parsed before the error is merged in before the exception
                    // propagates.
                    unfinished = (RepeatedMessage) ((InvalidProtocolBufferException) e).unfinishedMessage;
                }
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw sneakyThrow(e);
            }
            mergeFrom(parsed);
        }

        @Override
        public final Message.Builder build(CodedInputStream input, ExtensionRegistry registry) {
            mergeFromStream(input, registry);
            return this;
        }
    }
}
