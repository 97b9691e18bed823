/*
 * Adapts one of two three-argument calls to Function3, with the call chosen by the caseId fixed at
 * construction.
 */
package unnamed;

import dk.talromex.backend.model.domain.ApiScreenServerValue;
import dk.talromex.composables.rows.ComposableSingletons$PostcodeCityRowViewKt;
import dk.talromex.screens.internal.components.ComposableSingletons$CellExamplesViewKt;

public final class ComposableLambdaFactory implements Function3 {
    public final int caseId;

    public ComposableLambdaFactory(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Case 0 forwards to renderCarTemplateImage, and every other caseId goes to
        // handleValueChange. The casts throw ClassCastException when the arguments do not match
        // the chosen call's types.
        switch (caseId) {
            case 0:
                return ComposableSingletons$CellExamplesViewKt.renderCarTemplateImage((CellContentScope) first, (Composer) second, (Integer) third);
            default:
                return ComposableSingletons$PostcodeCityRowViewKt.handleValueChange((String) first, (ApiScreenServerValue) second, (Boolean) third);
        }
    }
}
