/*
 * Encodes a key/value pair as two fields, the key as field 1 and the value as field 2, using the
 * field types held in a CodecFields record; sizeOf adds up the sizes of the same two fields.
 */
package unnamed;

public final class PairCodec {
    public final CodecFields fields;

    public PairCodec(FieldType fieldType, FieldType fieldType2, Object obj) {
        this.fields = new CodecFields(fieldType, fieldType2, obj);
    }

    public static void encode(EntryWriter entryWriter, CodecFields codecFields, Object obj, Object obj2) {
        CodecHelper.writeField(entryWriter, codecFields.keyType, 1, obj);
        CodecHelper.writeField(entryWriter, codecFields.valueType, 2, obj2);
    }

    public static int sizeOf(CodecFields codecFields, Object obj, Object obj2) {
        FieldType fieldType = codecFields.keyType;
        FieldType fieldType2 = codecFields.valueType;
        // Size uses the same field numbers and types as encode, key first and then value.
        int size = CodecHelper.computeFieldSize(fieldType, 1, obj);
        return CodecHelper.computeFieldSize(fieldType2, 2, obj2) + size;
    }

    public final CodecFields getRecord() {
        return this.fields;
    }
}
