package unnamed;

import java.util.List;

public final class ListFallbackProvider implements ValueSupplier, Prioritized {
  public static final ListFallbackProvider Instance = new ListFallbackProvider();
  public static final ListFallbackProvider Fallback = new ListFallbackProvider();

  /**
   * True only when the holder's value is null.
   */
  public static final boolean hasNoValue(ValueHolder holder) {
    return holder.getValue() == null;
  }

  @Override
  public Object get() {
    // This local is unused; the value comes from the runtime provider.
    List emptyList = DefaultLists.EMPTY;
    return AppRuntime.PROVIDER.get().createDefault();
  }

  @Override
  public int getPriority() {
    return 2;
  }
}
