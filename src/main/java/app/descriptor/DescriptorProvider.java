/*
 * Declares one getter that implementers use to supply a FilterSpec.
 */
package app.descriptor;

import app.filter.FilterSpec;

public interface DescriptorProvider {
    FilterSpec getDescriptor();
}
