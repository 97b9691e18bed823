/*
 * A single check that reports whether consent is granted.
 */
package unnamed;

public interface ConsentCheck
{
	boolean isGranted();
}
