/*
 * Declaration that reports its DescriptorVisibility; ClassDescriptor re-declares this accessor.
 */
package descriptors;

public interface VisibleDeclaration extends DeclarationDescriptor {
    DescriptorVisibility getVisibility();
}
