/*
 * InstanceFactory that builds a new IidService on each get call. Each service pairs a fresh
 * EventQueue and MainThread with the session, service client and scheduler taken from the three
 * injected factories at that moment.
 */
package unnamed;

public final class IidFactory implements InstanceFactory {
    public final SessionFactory sessionProvider;
    public final ServiceFactory serviceProvider;
    public final SchedulerFactory schedulerProvider;

    public IidFactory(SessionFactory sessionProvider, ServiceFactory serviceProvider, SchedulerFactory schedulerProvider) {
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        EventQueue eventQueue = new EventQueue();
        MainThread mainThread = new MainThread();
        // Each provider is queried on every call, and its result is cast here, so a provider
        // returning the wrong type fails with ClassCastException.
        SessionHandle session = (SessionHandle) this.sessionProvider.get();
        ServiceClient service = (ServiceClient) this.serviceProvider.get();
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        return new IidService(eventQueue, mainThread, session, service, scheduler);
    }
}
