/*
 * Builds a new CaptureController on every get() call. It reads the module object from the
 * InstanceHolder, then takes one value from each of the four injected providers in this order:
 * capture manager, sensor bridge, diagnostic logger, scope.
 */
package unnamed;

public final class CaptureControllerFactory implements Provider4 {

    public final InstanceHolder module;
    public final Provider<IdentifiedProvider> captureManagerProvider;
    public final Provider<SensorBridge> sensorBridgeProvider;
    public final Provider<DiagnosticLogger> diagnosticLoggerProvider;
    public final Provider<ComposeContext> scopeProvider;

    /**
     * The providers arrive as raw Provider types and are stored in typed fields unchecked, so a
     * provider of the wrong type fails only when get() uses its value.
     */
    public CaptureControllerFactory(InstanceHolder module, Provider captureManagerProvider, Provider sensorBridgeProvider, Provider diagnosticLoggerProvider, Provider scopeProvider) {
        this.module = module;
        this.captureManagerProvider = captureManagerProvider;
        this.sensorBridgeProvider = sensorBridgeProvider;
        this.diagnosticLoggerProvider = diagnosticLoggerProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // The holder's instance is cast to CaptureModule here, so any other type throws
        // ClassCastException before any provider is asked.
        CaptureModule module = (CaptureModule) this.module.instance;
        IdentifiedProvider captureManager = captureManagerProvider.get();
        SensorBridge sensorBridge = sensorBridgeProvider.get();
        DiagnosticLogger diagnosticLogger = diagnosticLoggerProvider.get();
        ComposeContext scope = scopeProvider.get();

        return new CaptureController(module, captureManager, sensorBridge, diagnosticLogger, scope);
    }
}
