/*
 * When invoked, saves the holder's current value through the holder's saver, failing instead if
 * the value is still null.
 */
package unnamed;

public final class LazyInitializer implements Function0 {

  public final SavedValueHolder holder;

  public LazyInitializer(SavedValueHolder holder) {
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    SavedValueHolder holder = this.holder;
    ValueSaver saver = holder.saver;
    Object value = holder.value;
    if (value != null) {
      return saver.save(holder, value);
    } else {
      Checks.fail("Value should be initialized");
      return null;
    }
  }
}
