/*
 * Runs the wrapped Runnable synchronously on each call, then returns zyc.e(null).
 */
package unnamed;

public final class RunnableTask2 implements l53 {
  public final Runnable task;
  public RunnableTask2(Runnable task) {
    this.task = task;
  }

  @Override
  public final Object b(pyc task) {
    this.task.run();
    return zyc.e(null);
  }
}
