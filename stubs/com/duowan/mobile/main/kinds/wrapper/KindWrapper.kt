// Stand-in for the maker's experiments framework: maps an experiment's values to its variants.
package com.duowan.mobile.main.kinds.wrapper

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindStorage

abstract class KindWrapper<T : Kind, V>(private val defaultValue: V, count: Int) {
    private val values = arrayOfNulls<Any>(count)
    private val classes = arrayOfNulls<Class<out T>>(count)

    abstract fun initializeIndex()

    abstract fun storedValue(): V?

    fun mapIndex(value: V, index: Int, clazz: Class<out T>) {
        values[index] = value
        classes[index] = clazz
    }

    fun get(): T {
        initializeIndex()
        val index = values.indexOf(storedValue()).takeIf { it >= 0 } ?: values.indexOf(defaultValue)
        return classes[index]!!.getDeclaredConstructor().newInstance()
    }
}

@Suppress("UNUSED_PARAMETER")
abstract class StringKindWrapper<T : Kind>(private val storage: KindStorage, private val key: String, defaultValue: String,
                                           clz: Class<T>, count: Int, description: String, module: String)
    : KindWrapper<T, String>(defaultValue, count) {
    override fun storedValue(): String? = storage.getString(key)
}
