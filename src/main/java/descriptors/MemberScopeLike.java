/*
 * Minimal scope queried by FqName: functions by name, or contributed descriptors together with a
 * Function1 filter.
 */
package descriptors;

import java.util.Collection;
import java.util.List;

import functions.Function1;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public interface MemberScopeLike {
    List getFunctions(FqName name);

    Collection getContributedDescriptors(FqName name, Function1 filter);
}
