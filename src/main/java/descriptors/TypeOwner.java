/*
 * Adds no members to its library supertype; it serves as CallableDescriptor's return type and as
 * visitSimpleType's argument.
 */
package descriptors;

public interface TypeOwner extends kotlin.reflect.jvm.internal.impl.descriptors.f_2 {
}
