/*
 * Decides, for each function descriptor of a class, whether it is kept. One filter keeps every
 * function, and another drops those flagged by ExcludeAnnotation.
 */
package app.scope

import descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.g_2

/**
         * 成员过滤器
         */
        interface MemberFilter {
            /**
             * 功能描述是否包含
             * @param classDescriptor 功能描述所指向的类的描述
             * @param functionDescriptor 功能描述
             */
            fun shouldInclude(classDescriptor: ClassDescriptor, functionDescriptor: g_2): Boolean

            /**
             * 接收全部过滤器
             */
            object AcceptAllFilter : MemberFilter {
                /**
                 * Ignores both arguments and always keeps the function.
                 */
                override fun shouldInclude(
                    classDescriptor: ClassDescriptor,
                    functionDescriptor: g_2
                ) = true
            }

            /**
             * 过滤非注释
             */
            object NonAnnotatedFilter : MemberFilter {
                /**
                 * Keeps the function only when annotations.k1 returns false for the fully
                 * qualified name of ExcludeAnnotation.
                 */
                override fun shouldInclude(
                    classDescriptor: ClassDescriptor,
                    functionDescriptor: g_2
                ) =
                    !functionDescriptor.annotations.k1(ExcludeAnnotation.fqName())
            }
        }
