/*
 * Descriptor list whose own descriptor set is always empty, whatever source and options it gets.
 */
package unnamed;

import java.util.List;

public final class DescriptorList extends DescriptorBase {
    public DescriptorList(DescriptorSource descriptorSource, DescriptorOptions descriptorOptions) {
        super(descriptorSource, descriptorOptions);
    }

    @Override // unnamed.DescriptorBase
    public final List<DescriptorEntry> getDescriptors() {
        return EmptyList.INSTANCE;
    }
}
