/*
 * Abstract subtype of NodeChain.Element that adds no members of its own.
 */
package unnamed;

public abstract class SessionCallbackBase extends NodeChain.Element {}
