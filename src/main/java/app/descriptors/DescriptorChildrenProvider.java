/*
 * Stateless child function that casts each node to y0_2 and returns DescriptorTraversal.neighbors
 * for it.
 */
package app.descriptors;

import descriptors.y0_2;

class DescriptorChildrenProvider implements nh.b_2.c_2 {
  public static final DescriptorChildrenProvider INSTANCE = new DescriptorChildrenProvider();

  @Override
  public Iterable a(Object current) {
    return DescriptorTraversal.neighbors((y0_2) current);
  }

  public DescriptorChildrenProvider() {
  }
}
