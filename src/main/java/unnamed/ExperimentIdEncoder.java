/*
 * Singleton encoder that writes a rollout variant's rollout id and variant id into an encoder
 * context under the keys rolloutId and variantId.
 */
package unnamed;

import java.io.IOException;

public final class ExperimentIdEncoder implements EncoderInterface {
    public static final ExperimentIdEncoder INSTANCE = new ExperimentIdEncoder();
    public static final FieldKey ROLLOUT_ID_KEY = FieldKey.of("rolloutId");
    public static final FieldKey VARIANT_ID_KEY = FieldKey.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Input.Report.Event.Rollouts.RolloutVariant variant = (Input.Report.Event.Rollouts.RolloutVariant) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The rollout id is written before the variant id. An IOException from the context
        // propagates to the caller.
        context.add(ROLLOUT_ID_KEY, variant.getRolloutId());
        context.add(VARIANT_ID_KEY, variant.getVariantId());
    }
}
