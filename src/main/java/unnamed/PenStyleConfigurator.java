/*
 * Configures a pen view: it applies fixed widths, a color, a velocity filter weight and no clear
 * on double click, then hands a builder over that view to a caller block.
 */
package unnamed;

public final class PenStyleConfigurator implements Function1 {
    public final float minWidth;
    public final float maxWidth;
    public final long penColor;
    public final float velocityFilterWeight;
    public final Function1 block;

    public PenStyleConfigurator(float minWidth, float maxWidth, long penColor, float velocityFilterWeight, Function1 block) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.penColor = penColor;
        this.velocityFilterWeight = velocityFilterWeight;
        this.block = block;
    }

    @Override
    public final Object invoke(Object view) {
        final PenView $this$AndroidView = (PenView) view;
        $this$AndroidView.getClass();

        $this$AndroidView.setMinWidth(minWidth);
        $this$AndroidView.setMaxWidth(maxWidth);
        // The color is kept as a packed long and turned into an ARGB int here, because the view
        // takes an int.
        $this$AndroidView.setPenColor(ColorKt.toArgb(penColor));
        $this$AndroidView.setVelocityFilterWeight(velocityFilterWeight);
        $this$AndroidView.setClearOnDoubleClick(false);
        PenBuilder penBuilder = new PenBuilder($this$AndroidView);
        final PenBuilder it = penBuilder;
        // The block runs last, after every fixed setting has been applied to the view.
        block.invoke(it);
        return Unit.INSTANCE;
    }
}
