/*
 * BaseException with serialVersionUID 1 that passes its message to the parent.
 */
package unnamed;

public final class SerializableException extends BaseException {
 public static final long serialVersionUID = 1L;
 public SerializableException(String msg)
 {
  super(msg);
 }
}
