/*
 * Classifier held by a package: it narrows its container to PackageFragmentDescriptor and exposes
 * its FqName and member scope.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import scopes.MemberScope;

public interface PackageMemberDescriptor extends ClassifierDescriptor {
    PackageFragmentDescriptor getContainingDeclaration();
    FqName getFqName();
    MemberScope getMemberScope();
}
