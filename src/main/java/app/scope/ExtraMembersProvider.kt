/*
 * Declares four lookups that each take a ClassDescriptor and return extra functions, constructors,
 * properties or nested classes. Results are typed only as Collection<Any>, so callers must check
 * or cast each element. NoExtraMembersProvider is the default that adds nothing.
 */
package app.scope

import descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.f_2

/**
         * 成员生成
         */
        interface ExtraMembersProvider {

            /**
             * 过滤获取当前类中功能定义
             */
            fun getFunctionsByName(
                name: f_2,
                classDescriptor: ClassDescriptor
            ): Collection<Any>

            /**
             * 获取构造方法描述
             */
            fun getConstructors(
                classDescriptor: ClassDescriptor
            ): Collection<Any>

            /**
             * 获取属性描述
             */
            fun getProperties(
                classDescriptor: ClassDescriptor
            ): Collection<Any>

            /**
             * 获取内部类描述
             */
            fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<Any>

            /**
             * Every method returns an empty list for any input, so callers can use this provider
             * in place of a null one.
             */
            object NoExtraMembersProvider : ExtraMembersProvider {

                override fun getFunctionsByName(
                    name: f_2,
                    classDescriptor: ClassDescriptor
                ): Collection<Any> {
                    return emptyList()
                }

                override fun getConstructors(classDescriptor: ClassDescriptor): Collection<Any> {
                    return emptyList()
                }

                override fun getProperties(classDescriptor: ClassDescriptor): Collection<Any> {
                    return emptyList()
                }

                override fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<Any> {
                    return emptyList()
                }
            }
        }
