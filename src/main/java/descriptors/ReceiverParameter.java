/*
 * Type-parameterized receiver that a TypeSubstitutor can rewrite and that yields its
 * ReceiverValue; ClassDescriptor.getThisReceiver returns it.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import receivers.ReceiverValue;

public interface ReceiverParameter extends TypeParameterized {
    ReceiverParameter substitute(TypeSubstitutor substitutor);
    ReceiverValue getValue();
}
