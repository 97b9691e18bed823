/*
 * Acts as a three-argument body function that renders buffered content only when the composer
 * reports a change, and otherwise skips the group. It keeps one remembered content builder,
 * refills it through the stored consumer and renders it into the target.
 */
package unnamed;

public final class BufferedBodyFunction implements TernaryFunction {

    public final UnaryFunction consumer;

    public final ContentBuilderTarget target;

    public BufferedBodyFunction(UnaryFunction unaryFunction, ContentBuilderTarget contentBuilderTarget) {
        this.consumer = unaryFunction;
        this.target = contentBuilderTarget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScreenScope2 screenScope2 = (ScreenScope2) obj;
        GroupComposer composer = (GroupComposer) obj2;
        int iIntValue = (Integer) obj3;

        // The second argument is false only when bit 4 of the flags is set and bit 0 is clear:
        // flags 16 give false, while 17 or 0 give true.
        if (composer.changed(iIntValue & 1, (iIntValue & 17) != 16)) {
            Object objRememberedValue = composer.rememberedValue();
            // The builder is stored on the first run, so every later run reuses the same instance.
            if (objRememberedValue == GroupComposer.EmptyMarker.EMPTY) {
                objRememberedValue = new ContentBuilder();
                composer.updateRememberedValue(objRememberedValue);
            }
            ContentBuilder contentBuilder = (ContentBuilder) objRememberedValue;
            // Clearing it before the consumer runs keeps entries from the previous run out of this
            // render.
            contentBuilder.contents.clear();
            this.consumer.invoke(contentBuilder);
            contentBuilder.render(this.target, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
