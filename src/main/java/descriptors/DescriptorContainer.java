/*
 * Declaration that holds members behind a MemberScope and is identified by an FqName, also
 * exposing parameters, an emptiness flag and a PackageFragmentDescriptor from getConstructors.
 */
package descriptors;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import scopes.MemberScope;

public interface DescriptorContainer extends DeclarationDescriptor {
    List getParameters();
    FqName getFqName();
    boolean isEmpty();
    MemberScope getMemberScope();
    PackageFragmentDescriptor getConstructors();
}
