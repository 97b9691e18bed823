package unnamed;

/**
 * An operation that accepts a single input argument and returns no result.
 *
 * @param <S> the type of the input to the operation
 */
public abstract class SingleArgAction<S> {
   /**
    * Declared as an abstract class rather than an interface, so it cannot be a lambda target and
    * callers need a subclass.
    */
   public abstract void accept(S t);

}
