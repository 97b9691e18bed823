/*
 * Four-argument factory that casts its compose context, Android context, service handle and
 * lifecycle owner arguments and returns a new ContextBoundState built from them in that order.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements ComposableFunction4 {
  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    ComposeContext composeContext = (ComposeContext) p0;
    Context context = (Context) p1;
    ServiceHandle serviceHandle = (ServiceHandle) p2;
    LifecycleOwnerRef lifecycleOwnerRef = (LifecycleOwnerRef) p3;
    return new ContextBoundState(composeContext, context, serviceHandle, lifecycleOwnerRef);
  }
}
