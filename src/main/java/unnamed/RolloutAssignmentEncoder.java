/*
 * Writes a crash report's rollout assignment to an encoder sink as four named fields in a fixed
 * order: rollout variant, parameter key, parameter value and template version. The field
 * descriptors are created once at class load and shared through the singleton INSTANCE, which
 * keeps no per-call state.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements EncoderInterface {
   public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
   public static final EncodedField rolloutVariantName;
   public static final EncodedField parameterKeyName;
   public static final EncodedField parameterValueName;
   public static final EncodedField templateVersionName;

   static {
      rolloutVariantName = EncodedField.named("rolloutVariant");
      parameterKeyName = EncodedField.named("parameterKey");
      parameterValueName = EncodedField.named("parameterValue");
      templateVersionName = EncodedField.named("templateVersion");
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      CrashReport.Session.Event.RolloutAssignment assignment = (CrashReport.Session.Event.RolloutAssignment) value;
      EncoderSink sink = (EncoderSink) context;
      sink.add(rolloutVariantName, assignment.getRolloutVariant());
      sink.add(parameterKeyName, assignment.getParameterKey());
      sink.add(parameterValueName, assignment.getParameterValue());
      // The template version goes through addLong, so it is written as a 64-bit number rather than
      // through the generic add used for the other fields.
      sink.addLong(templateVersionName, assignment.getTemplateVersion());
   }
}
