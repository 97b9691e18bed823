/*
 * Exposes three text getters: title, subtitle and description.
 */
package unnamed;

public interface LabelProvider {
    String getDescription();

    String getSubtitle();

    String getTitle();
}
