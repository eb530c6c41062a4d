// Stand-in for the maker's flavour library: picks the @SpdtActual implementation of an interface,
// listed in META-INF/services, for the app's flavour, else the default one.
package com.unionyy.mobile.spdt

import com.unionyy.mobile.spdt.annotation.SpdtActual
import java.util.ServiceLoader

object Spdt {
    /** The flavour class's simple name, such as OPPO. */
    var flavor = ""

    fun <T : Any> of(clz: Class<T>): T = ofOrNull(clz) ?: throw IllegalStateException("no @SpdtActual of ${clz.name}")

    fun <T : Any> ofOrNull(clz: Class<T>): T? {
        val actuals = ServiceLoader.load(clz, clz.classLoader).toList()
        return actuals.firstOrNull { flavor in flavorsOf(it) } ?: actuals.firstOrNull { flavorsOf(it).isEmpty() }
    }

    private fun flavorsOf(actual: Any) = actual.javaClass.getAnnotation(SpdtActual::class.java).value.map { it.simpleName }
}
