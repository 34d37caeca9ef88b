/*
 * Child function for a graph walk: each node is cast to CallableMemberDescriptor, and includeSelf
 * is passed to DescriptorTraversal.callableNeighbors; a node of any other type throws
 * ClassCastException.
 */
package app.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

class DescriptorChildrenFilter implements nh.b_2.c_2 {
  private final boolean includeSelf;

  public DescriptorChildrenFilter(boolean includeSelf) {
    this.includeSelf = includeSelf;
  }

  @Override
  public Iterable a(Object current) {
    return DescriptorTraversal.callableNeighbors(includeSelf, (CallableMemberDescriptor) current);
  }
}
