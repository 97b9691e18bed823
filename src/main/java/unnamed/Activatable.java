/*
 * Contract for any object that can say whether it is currently active.
 */
package unnamed;

public interface Activatable {
   boolean isActive();
}
