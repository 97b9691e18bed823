/*
 * Converts a ChaCha20-Poly1305 key into its serialized form. The raw key bytes are put into a
 * proto message, that message is encoded to bytes, and the bytes are packaged with the key's type
 * URL, a symmetric material type, an output prefix derived from the key's variant, and the key's
 * ID requirement. appendAndThrow joins two values into a message and always throws
 * IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305KeyFactory implements KeySerialization.Serializer {
   public static void appendAndThrow(StringBuilder builder, Object first, Object second) {
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      throw new IllegalStateException(message.toString());
   }

   @Override
   public KeyIdentifier serializeKey(AbstractEncoder encoder) throws GeneralSecurityException {
      ChaChaKey key = (ChaChaKey) encoder;
      ProtoMessage.Builder builder = ChaChaKeyProto.newBuilder();
      byte[] keyBytes = key.keyBytes.data.toByteArray();
      ByteChunk.Literal keyValue = ByteChunk.copyFrom(keyBytes, 0, keyBytes.length);
      // copyOnWrite runs before builder.instance is written directly, so the field is set on the
      // builder's own instance.
      builder.copyOnWrite();
      ChaChaKeyProto.setKeyValue((ChaChaKeyProto) builder.instance, keyValue);
      ByteChunk.Literal serialized = ((ChaChaKeyProto) builder.build()).toByteString();
      KeyIdentifier.OutputPrefix prefix = OutputPrefixes.fromVariant(key.parameters.variant);
      // idRequirement is an Integer and is handed on as is, null included.
      Integer idRequirement = key.idRequirement;
      return KeyIdentifier.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", serialized, KeyIdentifier.MaterialType.SYMMETRIC, prefix, idRequirement);
   }
}
