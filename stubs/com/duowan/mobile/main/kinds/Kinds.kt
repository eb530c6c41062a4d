// Stand-in for the maker's experiments framework: Kinds gives the variant that the stored value selects.
package com.duowan.mobile.main.kinds

import android.content.SharedPreferences
import com.duowan.mobile.main.kinds.wrapper.KindWrapper

interface Kind

interface KindMapSyringe {
    fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>,
                          wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>)
}

class KindStorage(private val preferences: SharedPreferences) {
    fun getString(key: String): String? = preferences.getString(key, null)
}

object Kinds {
    private val featureMap = HashMap<String, Class<out Kind>>()
    private val wrapperMap = HashMap<Class<out Kind>, Class<out KindWrapper<*, *>>>()
    private lateinit var storage: KindStorage

    fun init(storage: KindStorage, syringe: KindMapSyringe) {
        this.storage = storage
        syringe.injectFeatureInto(featureMap, wrapperMap)
    }

    fun <T : Kind> of(clz: Class<T>): T {
        val wrapper = wrapperMap.getValue(clz)
                .getConstructor(KindStorage::class.java, Class::class.java)
                .newInstance(storage, clz)
        return clz.cast(wrapper.get())
    }
}
