/*
 * Appends the stored label with the default style to the builder entry it receives. The getClass
 * call makes a null entry fail with NullPointerException.
 */
package unnamed;

public final class FormatLabelAction implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        LabelSpec.Builder.Entry action = (LabelSpec.Builder.Entry) arg;
        action.getClass();
        action.append(this.label, new LabelStyle[] {LabelStyles.DEFAULT});
        return Unit.INSTANCE;
    }

    public FormatLabelAction(String label) {
        this.label = label;
    }

    public final String label;
}
