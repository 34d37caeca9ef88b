/*
 * Declaration that exposes its type parameters as a TypeParameterList.
 */
package descriptors;

public interface ClassifierDeclaration extends DeclarationDescriptor {
    TypeParameterList getTypeParameters();
}
