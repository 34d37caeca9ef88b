/*
 * Adds recording of looked-up FqNames with their found elements, and classifier presence checks,
 * to member-scope queries.
 */
package descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface LookupRecordingScope extends MemberScopeLike {
    void recordLookup(FqName name, Collection elements);
    boolean hasClassifier(FqName name);
}
