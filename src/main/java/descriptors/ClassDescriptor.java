/*
 * Describes a class declaration by joining ClassifierDescriptor with ClassSymbolDescriptor.
 * Members are reached through several scopes: a plain one, an unsubstituted one, one built for a
 * TypeSubstitution, and a separate scope for inner classes.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

import scopes.MemberScope;

public interface ClassDescriptor extends ClassifierDescriptor, ClassSymbolDescriptor {
    ConstructorDescriptor getPrimaryConstructor();
    boolean isExpect();
    MemberScope getMemberScope();
    /**
     * Returns a plain List, apart from getTypeParameters inherited through ClassifierDeclaration,
     * which returns a TypeParameterList.
     */
    List getTypeParameters2();
    Collection getConstructors();
    boolean isValue();
    boolean isInner();
    ReceiverParameter getThisReceiver();
    kotlin.reflect.jvm.internal.impl.descriptors.b_2 getCompanionObject();
    MemberScope getUnsubstitutedInnerClassesScope();
    ClassDescriptor getOriginalClass();
    /**
     * Narrows getOriginal, declared in DeclarationDescriptor and TypedDescriptor, to
     * ClassDescriptor so callers need no cast.
     */
    ClassDescriptor getOriginal();
    @Override
    DeclarationDescriptor getContainingDeclaration();
    MemberScope getSubstitutedMemberScope(TypeSubstitution substitutor);
    @Override
    DescriptorVisibility getVisibility();
    boolean isInline();
    ClassKind getKind();
    /**
     * 클래스의 모달리티를 나타낸다.
     * */
    @Override
    kotlin.reflect.jvm.internal.impl.descriptors.Modality getModality();
    Collection getSealedSubclasses();
    @Override
    SimpleType getDefaultType();
    /**
     * Re-declares the supertype list that ClassSymbolDescriptor already declares, keeping the raw
     * List type.
     */
    @Override
    List getSupertypes();
    boolean isFunInterface();
    MemberScope getUnsubstitutedMemberScope();
}
