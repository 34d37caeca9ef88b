/*
 * Lets a class id adjust a computed type before use.
 */
package app.scope

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.m0_2

/**
         * 类型优化器
         */
        interface TypeRefiner {

            fun refineType(classId: ClassId, computedType: m0_2): m0_2

            object IdentityTypeRefiner : TypeRefiner {
                /**
                 * Returns the given type unchanged.
                 */
                override fun refineType(classId: ClassId, computedType: m0_2) = computedType
            }
        }
