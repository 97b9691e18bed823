/*
 * Protocol Buffers style message with one repeated bytes field, number 1, plus any unknown fields
 * kept as raw bytes. The stream constructor parses input and PARSER exposes it; getSerializedSize
 * and writeTo produce the wire form again. RepeatedBytesBuilder gathers elements from messages or
 * streams, sharing lists copy-on-write and tracking in bitField0 whether it owns a mutable copy.
 * buildPartial freezes that copy into a new message.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedBytesMessage extends GeneratedMessage implements FrameSource {

   public static final RepeatedBytesMessage DEFAULT_INSTANCE;
   public static final MessageParser PARSER = new MessageParser() {
      public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistry registry) {
         return new RepeatedBytesMessage(input);
      }
   };
   public ByteStringList elements;
   /**
    * Cache read by isInitialized: -1 means not yet checked, 1 initialized, 0 not.
    */
   public byte memoizedIsInitialized;
   /**
    * Cached getSerializedSize result; -1 means not yet computed.
    */
   public int memoizedSize;
   public final ByteString2 unknownFields;

   static {
      DEFAULT_INSTANCE = new RepeatedBytesMessage();
      LazyStringList emptyList = LazyStringList.EMPTY;
      // The no-argument constructor leaves elements unset, so the default instance gets the shared
      // empty list here.
      DEFAULT_INSTANCE.elements = emptyList;
   }

   public RepeatedBytesMessage() {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = ByteString2.EMPTY;
   }

   public RepeatedBytesMessage(RepeatedBytesMessage.RepeatedBytesBuilder builder) {
      super(0);
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      // elements is not set here; buildPartial assigns it right after construction.
      this.unknownFields = builder.unknownFields;
   }

   public RepeatedBytesMessage(CodedInputStream input) {
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      try {
         LazyStringList emptyList = LazyStringList.EMPTY;
         this.elements = emptyList;
         ByteString2.Builder output = new ByteString2.Builder();
         // Unknown fields are re-encoded into output as they are skipped.
         CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(output, 1);
         boolean mutable = false;
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               // Tag 0 marks the end of input.
               if(tag != 0) {
                  // field 1, length-delimited
                  if(tag == 10) {
                     // 10 is field 1 shifted left three bits plus wire type 2.
                     ByteChunk bytes = input.readBytes();
                     // The mutable list is created only when the first element arrives, so a
                     // message with no elements keeps the shared empty list.
                     if(!mutable) {
                        this.elements = new LazyStringList();
                        mutable = true;
                     }

                     this.elements.add(bytes);
                     continue;
                  }

                  // skipField copies an unrecognized field into the unknown-field stream; a false
                  // result, as on an end-group tag, ends parsing.
                  if(input.skipField(tag, unknownFieldsOutput)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException e) {
            // The partially filled message rides on the exception so a builder can keep what was
            // read.
            e.unfinishedMessage = this;
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
            wrapped.unfinishedMessage = this;
            throw wrapped;
         } finally {
            // Runs on failure too, so a message attached to an exception still holds a read-only
            // list and its collected unknown fields.
            if(mutable) {
               this.elements = this.elements.getUnmodifiableView();
            }

            try {
               unknownFieldsOutput.flush();
            } catch (IOException ignored) {
               ;
            } finally {
               this.unknownFields = output.toByteString();
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized == 1) {
         return true;
      } else if(initialized == 0) {
         return false;
      } else {
         // No required fields exist, so any message not yet checked counts as initialized.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         int elementSize;
         // Each element costs a varint length prefix plus its bytes; e.g. elements of 3 and 200
         // bytes give (1+3)+(2+200)=206.
         for(int i = 0; i < this.elements.size(); size += elementSize) {
            ByteString2 bytes = this.elements.getByteString(i);
            elementSize = CodedOutputStream.computeRawVarint32Size(bytes.size());
            elementSize = bytes.size() + elementSize;
            ++i;
         }

         // Adds one byte per element for tag 10, which fits in a single varint byte, so the
         // example becomes 208 before unknown fields are added.
         size = this.elements.size() + size;
         size = this.unknownFields.size() + size;
         this.memoizedSize = size;
         return size;
      }
   }

   public Message.Builder newBuilderForType() {
      return new RepeatedBytesMessage.RepeatedBytesBuilder();
   }

   public Message.Builder toBuilder() {
      RepeatedBytesMessage.RepeatedBytesBuilder builder = new RepeatedBytesMessage.RepeatedBytesBuilder();
      builder.mergeMessage(this);
      return builder;
   }

   public void writeTo(CodedOutputStream output) {
      this.getSerializedSize();

      for(int i = 0; i < this.elements.size(); ++i) {
         ByteString2 bytes = this.elements.getByteString(i);
         // Writes tag 10: field 1 with wire type 2.
         output.writeTag(1, 2);
         output.writeRawVarint32(bytes.size());
         output.writeRawBytes(bytes);
      }

      // Unknown fields are written after all elements, in the raw form they were read in.
      output.writeRawBytes(this.unknownFields);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class RepeatedBytesBuilder extends GeneratedMessage.Builder implements FrameSource {

      /**
       * Bit 1 set means list is a mutable copy this builder owns; clear means it may be shared and
       * must be copied before adding.
       */
      public int bitField0;
      public ByteStringList list = LazyStringList.EMPTY;

      public Object clone() {
         RepeatedBytesMessage.RepeatedBytesBuilder copy = new RepeatedBytesMessage.RepeatedBytesBuilder();
         // The clone shares the frozen list with the built message; its bit is clear, so it copies
         // before its next change.
         copy.mergeMessage(this.buildPartial());
         return copy;
      }

      public Message.Builder mergeFrom(CodedInputStream input, ExtensionRegistry registry) {
         this.readFrom(input, registry);
         return this;
      }

      public Message build() {
         RepeatedBytesMessage message = this.buildPartial();
         if(message.isInitialized()) {
            return message;
         } else {
            throw new UninitializedMessageException();
         }
      }

      public RepeatedBytesMessage buildPartial() {
         RepeatedBytesMessage message = new RepeatedBytesMessage(this);
         if((this.bitField0 & 1) == 1) {
            // Freezes the owned list and clears the bit, so later merges copy instead of altering
            // the list handed to message.
            this.list = this.list.getUnmodifiableView();
            this.bitField0 &= -2;
         }

         message.elements = this.list;
         return message;
      }

      public void mergeMessage(RepeatedBytesMessage other) {
         // Merging the default instance changes nothing.
         if(other != RepeatedBytesMessage.DEFAULT_INSTANCE) {
            if(!other.elements.isEmpty()) {
               if(this.list.isEmpty()) {
                  // Adopts the other message's list by reference without copying; the cleared bit
                  // forces a copy before any later append.
                  this.list = other.elements;
                  this.bitField0 &= -2;
               } else {
                  // Copies once into a fresh mutable list before the first append to a possibly
                  // shared list.
                  if((this.bitField0 & 1) != 1) {
                     this.list = new LazyStringList(this.list);
                     this.bitField0 |= 1;
                  }

                  this.list.addAll(other.elements);
               }
            }

            // Unknown fields of successive merges are concatenated in merge order.
            this.unknownFields = this.unknownFields.concat(other.unknownFields);
         }
      }

      public AbstractMessage.Builder mergeFromInput(CodedInputStream input, ExtensionRegistry registry) {
         this.readFrom(input, registry);
         return this;
      }

      public void readFrom(CodedInputStream input, ExtensionRegistry registry) {
         RepeatedBytesMessage partial = null;
         RepeatedBytesMessage parsed;
         try {
            parsed = new RepeatedBytesMessage(input);
         } catch (Throwable e) {
            // keep whatever was read before the failure
            if(e instanceof InvalidProtocolBufferException) {
               // A partial message is taken only from a protocol buffer exception; other failures
               // merge nothing.
               partial = (RepeatedBytesMessage)((InvalidProtocolBufferException)e).unfinishedMessage;
            }

            if(partial != null) {
               this.mergeMessage(partial);
            }

            // The original failure is rethrown after the partial merge.
            throw RepeatedBytesMessage.sneakyThrow(e);
         }

         // A successful parse merges like any other message, appending to the elements already
         // held.
         this.mergeMessage(parsed);
      }

      public GeneratedMessage.Builder cloneBuilder() {
         RepeatedBytesMessage.RepeatedBytesBuilder copy = new RepeatedBytesMessage.RepeatedBytesBuilder();
         copy.mergeMessage(this.buildPartial());
         return copy;
      }

      public GeneratedMessage.Builder mergeGenerated(GeneratedMessage other) {
         this.mergeMessage((RepeatedBytesMessage)other);
         return this;
      }
   }
}
