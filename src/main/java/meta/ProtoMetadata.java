/*
 * A declaration and member declaration that also exposes its p_2 proto, name resolver, type table
 * and a ClassNameMeta.
 */
package meta;

import kotlin.reflect.jvm.internal.impl.protobuf.p_2;

import descriptors.Declaration;
import descriptors.MemberDeclaration;

import tables.NameResolver;
import tables.TypeTable;

public interface ProtoMetadata extends Declaration, MemberDeclaration {
   p_2 getProto();

   NameResolver getNameResolver();

   TypeTable getTypeTable();

   ClassNameMeta getClassProto();
}
