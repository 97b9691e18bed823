/*
 * Runs one of two deferred actions chosen by kind. For 0 it calls c() on a k1 target; any other
 * value reports a launch failure to the callback of a pf3 target.
 */
package unnamed;

public final class DeferredAction5 implements Runnable {
  public final int kind;
  public final Object target;

  public DeferredAction5(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        ((k1) target).c();
        break;
      default:
        {
          re3<tc3, kc3> callback = ((pf3) target).f;
          // A missing callback goes to li6.h and ends in a thrown exception rather than being
          // skipped.
          if (callback == null) {
            li6.h("callback");
            throw null;
          }
          callback.a(
              new wc3(
                  "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
        }
    }
  }
}
