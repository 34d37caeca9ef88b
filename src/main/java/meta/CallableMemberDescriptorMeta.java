/*
 * Joins CallableMemberDescriptor and ProtoMetadata into one type, adding no members.
 */
package meta;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface CallableMemberDescriptorMeta extends CallableMemberDescriptor, ProtoMetadata {
}
