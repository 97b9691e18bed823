/*
 * Converts serialized parameters with the AES-CMAC type URL into CmacParameters. The payload is
 * parsed as a CmacKeyFormat, and its key size and tag size, together with the variant taken from
 * the output prefix, go into a builder. Any other type URL is reported through Checks.fail. Two
 * static helpers sit beside the parser.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

import java.security.GeneralSecurityException;

// Parses serialized AES-CMAC parameters.
public final class AesCmacProtoSerialization implements ParametersParsers.ParsingFunction {

  public static Class getMeasurementManagerClass() {
    return MeasurementManager.class;
  }

  /**
   * Always throws. The message is the given text with the string form of value appended, and cause
   * is kept as the exception cause.
   */
  public static void throwRuntime(String message, Object value, Throwable cause) {
    throw new RuntimeException(new StringBuilder(message).append(value).toString(), cause);
  }

  @Override
  public KeyParameters parse(SerializedParameters serialization) throws GeneralSecurityException {
    String typeUrl = serialization.typeUrl;
    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
      CmacKeyFormat cmacParams;
      try {
        // A parse failure is wrapped in GeneralSecurityException, so callers only need to catch
        // that checked type.
        cmacParams = CmacKeyFormat.parseFrom(serialization.value, ProtoExtensions.emptyRegistry());
      } catch (InvalidProtoException e) {
        throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
      }
      CmacParameters.Builder builder = CmacParameters.builder();
      builder.setKeySizeBytes(cmacParams.getKeySize());
      builder.setTagSizeBytes(cmacParams.getParams().getTagSize());
      builder.variant = VariantMapper.fromOutputPrefix(serialization.outputPrefix);
      return builder.build();
    }
    // The rejected URL is appended to the message so the wrong type can be seen in the failure.
    Checks.fail(TextUtil.concat("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", typeUrl));
    return null;
  }
}
