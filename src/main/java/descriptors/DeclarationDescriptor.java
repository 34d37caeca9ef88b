/*
 * Base declaration contract: a name, annotations, an original, an enclosing declaration, and
 * dispatch to a DescriptorVisitor through accept with a data object.
 */
package descriptors;

import annotations.AnnotationHolder;

public interface DeclarationDescriptor extends NamedDeclaration, AnnotationHolder {
    DeclarationDescriptor getOriginal();
    Object accept(DescriptorVisitor visitor, Object data);
    DeclarationDescriptor getContainingDeclaration();
}
