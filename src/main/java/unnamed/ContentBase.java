/*
 * An empty subclass of CollectionFactory that adds nothing of its own.
 */
package unnamed;

public class ContentBase extends CollectionFactory
{
}
