/*
 * Exposes a long category id; the date header models return a day id.
 */
package dk.talromex.talromex.viewmodels;

public interface Categorizable {
    long getCategoryId();
}
