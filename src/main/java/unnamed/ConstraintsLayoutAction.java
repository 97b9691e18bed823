/*
 * Captures text layout inputs (constraints, density, font resolver, line limit and overflow mode)
 * so a layout can run later; invoke passes them unchanged to the engine reached from source and
 * wraps the result.
 */
package unnamed;

public final class ConstraintsLayoutAction implements Function0 {
    public final TypeDescriptorFactory source;
    public final PageState2 constraints;
    public final Message density;
    public final FontResolverRef fontFamilyResolver;
    public final int maxLines;
    public final OverflowMode overflow;

    public ConstraintsLayoutAction(TypeDescriptorFactory type, PageState2 constraints, Message density, FontResolverRef fontFamilyResolver, int maxLines, OverflowMode overflow) {
        this.source = type;
        this.constraints = constraints;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.maxLines = maxLines;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke() {
        // Each call runs a fresh layout; nothing is cached here.
        return ResultWrappers.wrap(this.source.owner.context.engine.layout(this.constraints, this.density, this.fontFamilyResolver, this.maxLines, this.overflow));
    }
}
