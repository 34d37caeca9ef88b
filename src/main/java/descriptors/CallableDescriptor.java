/*
 * Describes a callable member by combining the library's CallableMemberDescriptor with
 * ModalDeclaration, so finality is queryable next to receiver, return type, accessors and
 * parameters. substitute yields another CallableDescriptor for a given TypeSubstitutor.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface CallableDescriptor  extends CallableMemberDescriptor, ModalDeclaration {
    CallableDescriptor getOriginalDescriptor();
    CallableDescriptor substitute(TypeSubstitutor substitutor);
    ReceiverDescriptor getDispatchReceiver();
    /**
     * Overrides a supertype declaration and returns a raw Collection.
     */
    @Override
    Collection getOverriddenDescriptors();
    TypeOwner getReturnType();
    PropertyAccessorDescriptor getGetter();
    PropertyAccessorDescriptor getSetter();
    List getValueParameters();
}
