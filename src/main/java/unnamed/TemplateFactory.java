/*
 * Builds each item template with ItemTemplates.build and the default companion factory.
 */
package unnamed;

public final class TemplateFactory implements ItemTemplateFactory {
    @Override
    public final ItemTemplate createTemplate(ViewItem viewItem) {
        return ItemTemplates.build(viewItem, ItemTemplateFactory$Companion$Default.INSTANCE);
    }
}
