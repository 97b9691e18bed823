/*
 * warmUp has an empty body, so calling it only triggers loading and initialization of this class.
 */
package unnamed;

public final class EmptyInit {

    public static void warmUp() {}
}
