/*
 * Adds no members to its library supertype; DescriptorVisitor.visitTypeParameter and
 * getDispatchReceiver use it.
 */
package descriptors;

public interface ReceiverDescriptor extends kotlin.reflect.jvm.internal.impl.descriptors.f_2 {
}
