/*
 * Composable preview body that remembers a counter across recompositions and hands it, with the
 * stored args, title and subtitle, to two remembered lambdas displayed by PreviewScaffold.
 */
package unnamed;

import androidx.compose.ui.tooling.PreviewActivity;

public final class PreviewContentLambda2 implements Fn2 {
    public final Object[] args;
    public final String title;
    public final String subtitle;

    public PreviewContentLambda2(String str, String str2, Object[] objArr) {
        this.args = objArr;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        int previewFlag = PreviewActivity.r;
        // When shouldExecute returns false the group is skipped and the previous output stays in
        // place.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object rememberedValue = composer.rememberedValue();
            // The counter is created with 0 on first composition only; later passes get the same
            // instance, so both lambdas share its value.
            if (rememberedValue == UiComposer.Companion.EMPTY) {
                rememberedValue = new ClickCounterState(0);
                composer.updateRememberedValue(rememberedValue);
            }
            IntHolder counter = (IntHolder) rememberedValue;
            Object[] objArr = this.args;
            PreviewScaffold.show(null, null, null, null, KeyedLambdas.remember(-531963740, new PreviewArgsLambda(objArr, counter), composer), 0, 0L, 0L, null,
                    KeyedLambdas.remember(993072492, new PreviewBodyLambda(this.title, this.subtitle, objArr, counter), composer), composer, 805330944, 495);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
