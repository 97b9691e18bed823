/*
 * Turns a key-format handle into ChaChaParameters. The type URL must equal the ChaCha20Poly1305
 * key URL and the value must parse as a ChaChaPolyKeyFormat. The variant comes from the output
 * prefix alone.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305ParametersSerializer implements ParametersParser.ParsingFunction {
    public ChaCha20Poly1305ParametersSerializer() {
        super();
    }

    @Override
    public KeyFormat parseParameters(KeyHandle key) throws GeneralSecurityException {
        String typeUrl_pb = key.typeUrl;
        String typeUrl_Message = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
        if(typeUrl_pb.equals(typeUrl_Message)) {
            try {
                // The parsed result is not kept, so this call only checks the bytes. A
                // ProtoParseException becomes a GeneralSecurityException that keeps the cause.
                ChaChaPolyKeyFormat.parseFrom(key.value, ParseRegistry.empty());
            }
            catch(ProtoParseException e) {
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Parameters failed: ", e);
            }

            ChaChaParameters.Variant proto = ChaChaVariants.fromOutputPrefix(key.outputPrefix);
            return new ChaChaParameters(proto);
        }

        // Checks.fail gets a message that ends with the rejected URL. The null return is reached
        // only if that call returns normally.
        Checks.fail(HashCombiner3.concat("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseParameters: ", typeUrl_pb));
        return null;
    }
}
