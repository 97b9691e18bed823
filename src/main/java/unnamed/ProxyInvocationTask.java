/*
 * Runnable that issues a reflective query on a billing client. It builds a dynamic proxy for the
 * proxy's listener interface, whose handler wraps the given Runnable. It then invokes the query
 * method on the client with parameters built from the query kind and argument list, plus that
 * listener. Nothing is done once CrashGuard lists BillingProxy as blocked, and any throwable goes
 * to CrashGuard.handle instead of propagating.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyInvocationTask implements Runnable {
    public final ReflectionHelper.QueryKind callback;
    public final ArrayList args;
    public final Runnable handler;
    public final BillingProxy target;

    public ProxyInvocationTask(BillingProxy billingProxy, Runnable runnable, ReflectionHelper.QueryKind queryKind, ArrayList arrayList) {
        this.target = billingProxy;
        this.handler = runnable;
        this.callback = queryKind;
        this.args = arrayList;
    }

    @Override
    public final void run() {
        BillingProxy billingProxy = this.target;
        Runnable runnable = this.handler;
        ReflectionHelper.QueryKind queryKind = this.callback;
        ArrayList arrayList = this.args;
        if (CrashGuard.blockedClasses.contains(BillingProxy.class)) {
            return;
        }
        try {
            // The proxy is defined in the listener class's own class loader, where that interface
            // is visible, as Proxy requires.
            Object listener = Proxy.newProxyInstance(billingProxy.listenerClass.getClassLoader(), new Class[]{billingProxy.listenerClass}, billingProxy.new ListenerHandler(runnable));
            ReflectionHelper.invokeMethod(billingProxy.clientClass, billingProxy.queryMethod, billingProxy.getClient(), new Object[]{billingProxy.paramsFactory.create(queryKind, arrayList), listener});
        } catch (Throwable th) {
            CrashGuard.handle(BillingProxy.class, th);
        }
    }
}
