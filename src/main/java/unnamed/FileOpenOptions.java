/*
 * Immutable set of options whose accessMode is assembled from bit flags. equals and hashCode cover
 * every field, so two instances built the same way compare equal.
 */
package unnamed;

public final class FileOpenOptions {
  public final int accessMode;

  public final boolean inheritHandle;

  public final boolean secure;

  public final boolean readable;

  public final boolean writable;

  public final int mask;

  public FileOpenOptions(int flags) {
    // Only bit 0 of flags is read, and focusable is true when that bit is clear. So flags 1 gives
    // accessMode 262152 with inheritHandle true.
    this((flags & 0x1) == 0, SecurePolicy.Inherit, true, 0);
  }

  public FileOpenOptions(boolean focusable) {
    this(focusable, SecurePolicy.Inherit, true, 0);
  }

  public FileOpenOptions(int accessMode, boolean inheritHandle) {
    this.accessMode = accessMode;
    this.inheritHandle = inheritHandle;
    this.secure = true;
    this.readable = true;
    this.writable = true;
    this.mask = 1002;
  }

  public FileOpenOptions(boolean focusable, SecurePolicy policy, boolean clippingEnabled, int reserved) {
    // For example, focusable true, SecureOn and clipping off give 262144 | 8192 | 512 = 270848.
    // inheritHandle is false because the policy is not Inherit.
    this((focusable ? 262144 : 262152) | ((policy == SecurePolicy.SecureOn) ? 8192 : 0) | (clippingEnabled ? 0 : 512), policy == SecurePolicy.Inherit);
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (paramObject instanceof FileOpenOptions) {
      FileOpenOptions fileOpenOptions = (FileOpenOptions)paramObject;
      return (this.accessMode == fileOpenOptions.accessMode && this.inheritHandle == fileOpenOptions.inheritHandle && this.secure == fileOpenOptions.secure && this.readable == fileOpenOptions.readable && this.writable == fileOpenOptions.writable && this.mask == fileOpenOptions.mask);
    } 
    return false;
  }

  @Override
  public final int hashCode() {
  return (HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.accessMode * 31, this.inheritHandle, 31), this.secure, 31), this.readable, 31), this.writable, 31), false, 31) + this.mask) * 31;
  }
}
