/*
 * Modifier element that can attach itself to a session node.
 */
package unnamed;

public interface NodeAttacher extends Modifier.Element
{
    void attachTo(SessionNode node);
}
