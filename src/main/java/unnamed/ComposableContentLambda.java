/*
 * A composable lambda that turns a fixed set of captured settings into a DecoratedContent and
 * hands it to a Decorator to render. The settings are set once in the constructor and never
 * change. Each invocation either skips its group or rebuilds the content from these settings.
 */
package unnamed;

public final class ComposableContentLambda implements Function2 {
    /**
     * May be null; invoke then uses DefaultDecorator.INSTANCE instead.
     */
    public final Decorator provider;
    public final NavigationSpec navigation;
    public final CallbackSpec callbacks;
    public final TextStyle2 screenState;
    public final boolean enabled;
    public final boolean visible;
    public final ModifierSpec modifier;
    public final PaddingSpec padding;
    public final ColorSpec colors;
    public final boolean dismissible;
    public final boolean showDivider;
    public final ElevationSpec tonalElevation;
    public final ShapeSpec shapeSpec;
    public final ToolbarRequester textStyle;
    public final TypographySpec typography;
    public final boolean fillWidth;
    public final SheetStateSpec sheetState;

    public ComposableContentLambda(Decorator decorator, NavigationSpec navigationSpec, CallbackSpec callbackSpec, TextStyle2 screenState, boolean z, boolean z2, ModifierSpec modifierSpec, PaddingSpec padding, ColorSpec colors, boolean z3, boolean z4, ElevationSpec tonalElevation, ShapeSpec shapeSpec, ToolbarRequester toolbarRequester, TypographySpec typography, boolean z5, SheetStateSpec sheetStateSpec) {
        this.provider = decorator;
        this.navigation = navigationSpec;
        this.callbacks = callbackSpec;
        this.screenState = screenState;
        this.enabled = z;
        this.visible = z2;
        this.modifier = modifierSpec;
        this.padding = padding;
        this.colors = colors;
        this.dismissible = z3;
        this.showDivider = z4;
        this.tonalElevation = tonalElevation;
        this.shapeSpec = shapeSpec;
        this.textStyle = toolbarRequester;
        this.typography = typography;
        this.fillWidth = z5;
        this.sheetState = sheetStateSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DecoratedContent content;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The int argument holds Compose's change flags. When its low two bits equal 2, the body
        // may be skipped, and shouldExecute decides whether to run the body or skip.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Skipping to the group end keeps the Composer's group structure balanced without
            // re-running the content.
            composer.skipToGroupEnd();
        } else {
            Decorator decorator = this.provider;
            if (decorator == null) {
                decorator = DefaultDecorator.INSTANCE;
            }
            // All sixteen captured settings except the decorator are passed in constructor order.
            // A new DecoratedContent is built on every run that is not skipped.
            content = new DecoratedContent(this.navigation, this.callbacks, this.screenState, this.enabled, this.visible, this.modifier, this.padding, this.colors, this.dismissible, this.showDivider, this.tonalElevation, this.shapeSpec, this.textStyle, this.typography, this.fillWidth, this.sheetState);
            // The first argument to composableLambda is its group key. It is the same constant on
            // every run, so the Composer matches this group across recompositions.
            decorator.Decoration(ComposableLambdaFactory2.composableLambda(1969169726, content, composer), composer, 6);
        }
        // Unit is returned on both the skip and the run paths.
        return Unit.INSTANCE;
    }
}
