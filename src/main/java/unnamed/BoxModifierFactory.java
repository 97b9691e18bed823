/*
 * Singleton plugin that, when installed, registers a callback interceptor in the client pipeline's
 * BEFORE phase. It can also append a callback element to a modifier chain, and it supplies a 1x1
 * default scale.
 */
package unnamed;

public final class BoxModifierFactory implements ClientPlugin {
    public static final BoxModifierFactory INSTANCE = new BoxModifierFactory();

    public static ScalePair defaultScale() {
        return new ScalePair(1.0f, 1.0f);
    }

    public static final Modifier withCallbackModifier(Modifier modifier, Function2 function2) {
        return modifier.then(new CallbackElement(function2));
    }

    @Override
    public void install(Client client, ContinuationImpl continuationImpl) {
        Function2 function2 = (Function2) continuationImpl;
        client.pipeline.intercept(PipelinePhases.BEFORE, new CallbackInterceptor(function2, null));
    }
}
