/*
 * Writes nested protobuf messages through a ProtoWriter that holds a back-reference to this
 * writer.
 */
package unnamed;

public final class MessageWriter {

    public final ProtoWriter output;

    public MessageWriter(ProtoWriter output) {
        this.output = output;
        // The ProtoWriter keeps this instance as its messageWriter.
        output.messageWriter = this;
    }

    /* Writes the message as a size-prefixed field. */
    public final void writeMessage(int fieldNumber, Object obj, MessageSchema schema) {
        ProtoMessage message = (ProtoMessage) obj;
        ProtoWriter protoWriter = this.output;
        // Wire type 2 marks a length-delimited field, so the byte size is written before the body,
        // and readers can skip or bound it.
        protoWriter.writeTag(fieldNumber, 2);
        protoWriter.writeUInt32(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }
}
