/*
 * Deferred action chosen by kind. Kind 0 runs the booking activity's deferred action and returns
 * its result; other kinds resync a view model with its active state.
 */
package unnamed;

import dk.talromex.screens.rental.booking.RentalBookingActivity;

public final class DeferredAction2
    implements Function0 {

    public final int kind;
    public final Object target;

    public DeferredAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;

        Object target = this.target;
        switch (kind) {
            case 0:
                return RentalBookingActivity.runDeferredAction((RentalBookingActivity) target);
            default:
                DisplayViewModel viewModel = (DisplayViewModel) target;
                viewModel.currentValue = (LocalValue) LocalReader.currentValueOf(viewModel, CompositionLocals.density);
                viewModel.config.active = viewModel.isActive();
                // At most one collector job runs. Active with a job keeps it, and active without
                // one launches it. Inactive cancels any job and clears the field, so a later
                // activation relaunches.
                if (viewModel.isActive() && viewModel.job == null) {
                    viewModel.job = CoroutineBuilders.launch(viewModel.getCoroutineScope(), null, null, new ActiveStateCollector(viewModel, null), 3);
                } else if (!viewModel.isActive()) {
                    Job runningJob = viewModel.job;
                    if (runningJob != null) {
                        runningJob.cancel(null);
                    }

                    viewModel.job = null;
                }
        }

        return Unit.INSTANCE;
    }
}
