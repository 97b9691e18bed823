/*
 * Abstract subclass of FontFamily that declares no members of its own.
 */
package unnamed;

public abstract class AbstractRequestBase extends FontFamily {
}
