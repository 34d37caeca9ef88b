/*
 * Visitor over descriptor kinds, with one method per kind; each takes the descriptor plus a
 * caller-chosen data object and returns an Object, matching the visitor and data parameters of
 * DeclarationDescriptor.accept.
 */
package descriptors;

public interface DescriptorVisitor {
    Object visitTypeAlias(TypeAliasDescriptor descriptor, Object data);
    Object visitPackageFragment(PackageFragmentDescriptor descriptor, Object data);
    Object visitSimpleType(TypeOwner descriptor, Object data);
    Object visitFunction(CallableDescriptor descriptor, Object data);
    Object visitReceiverParameter(ReceiverParameter descriptor, Object data);
    Object visitPropertyGetter(PropertyGetterDescriptor descriptor, Object data);
    /**
     * One entry point serves every DescriptorContainer.
     */
    Object visitPackageOrClass(DescriptorContainer descriptor, Object data);
    Object visitPackageMember(PackageMemberDescriptor descriptor, Object data);
    Object visitClass(ClassDescriptor descriptor, Object data);
    /**
     * Takes a ReceiverDescriptor, since the visitor declares no separate type-parameter descriptor
     * type.
     */
    Object visitTypeParameter(ReceiverDescriptor descriptor, Object data);
    Object visitConstructor(kotlin.reflect.jvm.internal.impl.descriptors.e_2 constructorDescriptor, Object data);
    Object visitValueParameter(kotlin.reflect.jvm.internal.impl.descriptors.c_2 descriptor, Object data);
    Object visitPropertySetter(PropertySetterDescriptor descriptor, Object data);
}
