/*
 * Extends GenericDeclaration with no members of its own; ReceiverParameter builds on it.
 */
package descriptors;

public interface TypeParameterized extends GenericDeclaration {
}
