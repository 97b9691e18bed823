/*
 * Keeps a reference-counted pin on an item. The first getTarget adds the item to its pool and pins
 * the parent read from parentState; later calls only raise the count. onComplete releases one pin,
 * and when the count returns to zero it removes the item and releases the parent. Calls must
 * therefore come in matched pairs.
 */
package unnamed;

public final class PinnedItem
    implements ResultProvider, ResultProvider.Listener, PinnedItemPool.Owner {
  public final Object key;
  public final PinnedItemPool pool;
  public ResultProvider.Listener parentHandle;
  public boolean disposed;
  public int pinCount;
  public int index;
  public final ParentState parentState;

  public PinnedItem(Object key, PinnedItemPool pool) {
    this.key = key;
    this.pool = pool;
    this.index = -1;
    this.parentState = SnapshotStates.mutableStateOf(null);
  }

  @Override
  public final PinnedItem getTarget() {
    if (this.disposed) {
      ErrorLog.error("Pin should not be called on an already disposed item ");
    }
    if (this.pinCount == 0) {
      this.pool.items.add(this);
      ResultProvider value = (ResultProvider) this.parentState.getValue();
      ResultProvider.Listener handle = null;
      if (value != null) {
        handle = value.getTarget();
      }
      // The handle is stored so that the matching release undoes exactly this parent pin, even if
      // parentState changes in the meantime.
      this.parentHandle = handle;
    }
    this.pinCount++;
    return this;
  }

  @Override
  public final void onComplete() {
    // Once the item is disposed, releases are ignored and the pool is left untouched.
    if (!this.disposed) {
      if (this.pinCount <= 0) {
        ErrorLog.error("Release should only be called once");
      }
      if (--this.pinCount == 0) {
        this.pool.items.remove(this);
        ResultProvider.Listener handle = this.parentHandle;
        if (handle != null) {
          handle.onComplete();
        }
        this.parentHandle = null;
      }
    }
  }

  @Override
  public final int getIndex() {
    return this.index;
  }

  @Override
  public final Object getKey() {
    return this.key;
  }
}
