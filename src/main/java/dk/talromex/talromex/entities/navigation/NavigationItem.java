/*
 * Holds one title string, set once at construction and only read afterwards.
 */
package dk.talromex.talromex.entities.navigation;

public class NavigationItem {
    private String mTitle;

    public NavigationItem(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }
}
