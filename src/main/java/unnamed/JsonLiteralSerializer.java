/*
 * Serializes JSON literals. Decoding accepts only a literal at the decoder's current element.
 * Encoding writes the literal with the first type its content parses as. The checks run in this
 * order: the string flag, an inline descriptor, a signed long, an unsigned long, a double and a
 * boolean. Anything else is written as a string.
 */
package unnamed;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();

    public static final PrimitiveDescriptor descriptor = PrimitiveDescriptors.create("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.StringKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        ScreenState2 screenState = JsonStreams.asJsonDecoder(decoder);
        final JsonElement layout = screenState.getLayout();
        // Any other element, such as an object or an array, becomes a JsonDecodingException naming
        // the element's class.
        if (layout instanceof JsonLiteral) {
            return (JsonLiteral) layout;
        } else {
            String message = ClassNames.appendSimpleName(Reflection.factory, layout.getClass(), new StringBuilder("Unexpected JSON element, expected JsonLiteral, had "));
            // The minified input is attached to the error only when the configuration allows
            // including input in errors.
            String originalJson = screenState.getModel().configuration.includeInputInErrors ? JsonErrors.minify(layout.toString(), -1).toString() : null;
            throw new JsonDecodingException(JsonErrors.format(-1, message, null, null, originalJson));
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        JsonLiteral value = (JsonLiteral) o;
        encoder.getClass();
        value.getClass();
        final String serializedValue = value.content;
        JsonStreams.asJsonEncoder(encoder);
        // Quoted literals are always written as strings even when their content looks numeric, so
        // a quoted "42" stays a string.
        if (value.isString) {
            encoder.encodeString(serializedValue);
            return;
        }
        SerialDescriptor descriptor = value.coerceToInlineType;
        if (descriptor != null) {
            encoder.encodeInline(descriptor).encodeString(serializedValue);
            return;
        }
        // Order matters: "42" encodes as a long, "18446744073709551615" overflows a long and takes
        // the unsigned route, and "1.5" becomes a double.
        Number number = StringConversions.toLongOrNull(serializedValue);
        if (number != null) {
            encoder.encodeLong(number.longValue());
            return;
        }
        // The unsigned value's bits are written as a long through the ULong inline descriptor.
        ULongBox unsigned = UnsignedStrings.toULongOrNull(serializedValue);
        if (unsigned != null) {
            long data = unsigned.data;
            encoder.encodeInline(ULongSerializer.descriptor).encodeLong(data);
            return;
        }
        Number decimal = StringConversions.toDoubleOrNull(serializedValue);
        if (decimal != null) {
            encoder.encodeDouble(decimal.doubleValue());
            return;
        }
        Boolean bool;
        // Only the exact lowercase words match, so "True" falls through to the string case.
        if (serializedValue.equals("true")) {
            bool = Boolean.TRUE;
        } else if (serializedValue.equals("false")) {
            bool = Boolean.FALSE;
        } else {
            bool = null;
        }
        if (bool != null) {
            encoder.encodeBoolean(bool);
            return;
        }
        encoder.encodeString(serializedValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
