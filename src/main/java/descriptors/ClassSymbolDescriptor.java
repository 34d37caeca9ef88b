/*
 * Gathers typed, visibility, annotation and symbol contracts for a class, adding an external flag
 * and supertypes.
 */
package descriptors;

import java.util.List;

public interface ClassSymbolDescriptor extends TypedDescriptor, VisibleDeclaration, Annotated, DeclaredSymbol {
    boolean isExternal();
    List getSupertypes();
}
