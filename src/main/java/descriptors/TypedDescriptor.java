/*
 * Contained declaration carrying a type constructor and a default SimpleType; getOriginal is
 * narrowed to TypedDescriptor, so typed access survives.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

public interface TypedDescriptor extends ContainedDeclaration {
    TypedDescriptor getOriginal();
    TypeConstructor getTypeConstructor();
    SimpleType getDefaultType();
}
