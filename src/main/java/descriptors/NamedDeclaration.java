/*
 * Root contract giving a declaration a Name; DeclarationDescriptor builds on it.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NamedDeclaration {
    Name getName();
}
