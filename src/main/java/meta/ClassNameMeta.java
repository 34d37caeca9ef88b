/*
 * A DescriptorSource that also exposes a name through getName.
 */
package meta;

import descriptors.DescriptorSource;

public interface ClassNameMeta extends DescriptorSource {
   String getName();
}
