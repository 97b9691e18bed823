/*
 * A timed task that asks the measurement service for the current screen class and delivers it to a
 * bundle receiver. On cleanup, the receiver gets null instead.
 */
package unnamed;

public final class ScreenTracker extends TimedRunnable
{
    public final BundleReceiver screen;
    public final MeasurementHost owner2;
    
    public ScreenTracker(MeasurementHost owner2, BundleReceiver screen) {
        super(owner2, true);
        this.screen = screen;
        this.owner2 = owner2;
    }
    
    @Override
    public final void execute() {
        MeasurementService service = this.owner2.service;
        // The service is read from the owner each time the task runs, so it must be set by then.
        // The null check stops the request when it is missing.
        NullCheck.checkNotNull(service);
        service.getCurrentScreenClass(this.screen);
    }
    
    @Override
    public final void onCleanup() {
        // Delivering null here means the receiver is always answered, even when no screen result
        // arrives.
        this.screen.onBundleReceived(null);
    }
}
