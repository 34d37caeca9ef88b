/*
 * Re-declares getContainingDeclaration from DeclarationDescriptor with the same
 * DeclarationDescriptor return type.
 */
package descriptors;

public interface ContainedDeclaration extends ClassifierDeclaration {
    @Override
    DeclarationDescriptor getContainingDeclaration();
}
