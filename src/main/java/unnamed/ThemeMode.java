/*
 * Theme choices, each with a fixed int value: light 0, dark 1, follow system 2.
 */
package unnamed;

public enum ThemeMode
{
    LIGHT(0),
    DARK(1),
    FOLLOW_SYSTEM(2);
    
    public final int value;
    
    private ThemeMode(final int value) {
        this.value = value;
    }
}
