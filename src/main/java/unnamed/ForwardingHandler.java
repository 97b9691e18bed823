/*
 * Casts the argument to EntryName, fails on null through getClass, and returns the delegate's O
 * result for it.
 */
package unnamed;

public final class ForwardingHandler implements Function1 {
  public final gc7 delegate;
  public ForwardingHandler(gc7 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object invoke(Object arg) {
    EntryName argObj = (EntryName) arg;
    argObj.getClass();
    return delegate.O(argObj);
  }
}
