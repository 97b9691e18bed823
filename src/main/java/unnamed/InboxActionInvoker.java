/*
 * Packs two different zero-argument actions into one Function0, picked by caseIndex when invoked.
 * Case 0 opens automated messages on an inbox view model. Any other index checks whether an
 * ActionRunner may run and, if so, launches its action in the given coroutine scope.
 */
package unnamed;

import dk.talromex.backend.model.domain.stream.overview.StreamsOverview;
import dk.talromex.screens.main.InboxTabViewKt;
import dk.talromex.screens.main.InboxTabViewModel;

public final class InboxActionInvoker implements Function0 {

    /**
     * Picks the branch in invoke: 0 for the inbox case, any other value for the runner case, and
     * target and argument are cast to match.
     */
    public final int caseIndex;

    public final Object target;
    public final Object argument;

    public InboxActionInvoker(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {

        int i = caseIndex;
        Object argument = this.argument;
        Object target = this.target;

        switch (i) {
            case 0:
                return InboxTabViewKt.openAutomatedMessages(
                        (InboxTabViewModel) target,
                        (StreamsOverview.AutomatedMessages) argument
                );
            default:
                final ActionRunner runner = (ActionRunner) target;
                final CoroutineScope scope = (CoroutineScope) argument;

                // The launch happens only when canRun returns true, and that same boolean is what
                // invoke returns.
                boolean isExecuted = runner.canRun();
                if (isExecuted) CoroutineLaunchers.launch(scope, null, null, new RunActionBlock(runner, null), 3);

                return isExecuted;
        }
    }
}
