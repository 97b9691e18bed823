/*
 * Function of one argument that applies the captured name to the DescriptorBuilder it receives,
 * then returns Unit.
 */
package unnamed;

public final class NamedStringLambda extends Lambda implements Function1 {
    public final String name;

    public NamedStringLambda(String str) {
        super(1);
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorBuilders.applyName((DescriptorBuilder) obj, this.name);
        return Unit.INSTANCE;
    }
}
