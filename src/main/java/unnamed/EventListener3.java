/*
 * Event listener whose defaults report isEnabled and isActive as false and x as true.
 */
package unnamed;

public interface EventListener3 extends pw3 {
    void onEvent(rub event);

    default boolean isEnabled() { return false;}
    default boolean isActive() { return false;}

    default boolean x() { return true;}

}
