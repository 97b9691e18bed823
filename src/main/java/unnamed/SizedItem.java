package unnamed;

/**
 * Anything that can report an integer size.
 */
public interface SizedItem
{
    int getSize();
}
