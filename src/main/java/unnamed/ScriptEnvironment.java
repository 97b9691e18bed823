/*
 * Builds a script runtime: a root scope tied to an event log, a child global scope, and a module
 * registry. It binds require to that registry, registers the platform module under
 * internal.platform and sets runtime.counter to 0.
 */
package unnamed;

public final class ScriptEnvironment {
    public final EventLog eventLog;
    public final RuntimeScope runtime;
    public final RuntimeScope globalScope;
    public final ModuleRegistry moduleRegistry;

    public ScriptEnvironment() {
        eventLog = new EventLog();
        runtime = new RuntimeScope(null, eventLog);
        globalScope = runtime.createChild();
        moduleRegistry = new ModuleRegistry();

        runtime.define("require", new RequireFunction(moduleRegistry));
        PlatformModule platform = PlatformModule.INSTANCE;
        moduleRegistry.modules.put("internal.platform", platform);
        runtime.define("runtime.counter", new NumberValue(0.0));
    }

    /**
     * Statements are evaluated in order and the last result is returned, or Value.UNDEFINED when
     * there are none. After each evaluation the runtime is verified, and deferred or lambda
     * results are resolved through the event log against the given state.
     */
    public final Value executeStatements(RuntimeScope state, Statement... statements) {
        Value result = Value.UNDEFINED;
        for (Statement statement : statements) {
            result = StatementEvaluator.evaluate(statement);
            ExecutionChecks.verify(runtime);
            if (result instanceof DeferredValue || result instanceof LambdaExpression) {
                result = eventLog.resolve(state, result);
            }
        }
        return result;
    }
}
