package unnamed;

public final class ModifierLambda extends LambdaBase implements Function1 {
    public final StyleValue spec;

    public ModifierLambda(StyleValue spec) {
        super(1);
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object receiver) {
        ReceiverActions.applyValue((PropertyReceiver) receiver, this.spec.value);
        return Unit.INSTANCE;
    }
}
