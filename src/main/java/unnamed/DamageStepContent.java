/*
 * Captures every argument of a screen render call so it can be replayed as a two-argument
 * function. invoke takes an ActionContext and an Integer, converts the two stored ints through
 * ChangedFlagHelper, and passes them with all captured values to
 * ComposeScreenRenderer.renderScreen. Fields are final, so every call replays the same arguments,
 * and it always returns Unit.INSTANCE.
 */
package unnamed;

public final class DamageStepContent implements BinaryOperation {
    public final Modifier keyStore;
    public final ContractOwner contractOwner;

    public final FormState vehicleSource;
    public final Session session;
    public final boolean enabled;
    public final Pricing pricing;
    public final float scale;
    public final Layout layout;
    public final Request request;
    public final LayoutAlignment.Spec callback;
    public final Theme theme;
    public final ComposableLambda settings;
    public final int flags;
    public final int labelRes;

    /**
     * The first two ints go to flags and labelRes and the float goes to scale. composableLambda is
     * stored as settings, and the remaining parameters go to the fields of the same name.
     */
    public DamageStepContent(float f, int i, int i2, LayoutAlignment.Spec callback, ComposableLambda composableLambda, Modifier keyStore, Request request, Pricing pricing, FormState vehicleSource, Layout layout, ContractOwner contractOwner, Theme theme, Session session, boolean enabled) {
        this.keyStore = keyStore;
        this.contractOwner = contractOwner;
        this.vehicleSource = vehicleSource;
        this.session = session;
        this.enabled = enabled;
        this.pricing = pricing;
        this.scale = f;
        this.layout = layout;
        this.request = request;
        this.callback = callback;
        this.theme = theme;
        this.settings = composableLambda;
        this.flags = i;
        this.labelRes = i2;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        ActionContext actionContext = (ActionContext) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 forces the lowest bit on before conversion; for example, stored flags 4
        // become 5.
        int changedFlags = ChangedFlagHelper.changedFlags(this.flags | 1);
        int changedFlags2 = ChangedFlagHelper.changedFlags(this.labelRes);
        ComposeScreenRenderer.renderScreen(this.scale, changedFlags, changedFlags2, this.callback, this.settings, actionContext, this.keyStore, this.request, this.pricing, this.vehicleSource, this.layout, this.contractOwner, this.theme, this.session, this.enabled);
        return Unit.INSTANCE;
    }
}
