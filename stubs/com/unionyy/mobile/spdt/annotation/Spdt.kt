// Stand-in for the maker's flavour library annotations: an @SpdtExpect interface has
// @SpdtActual implementations, the default one with no flavour, others with flavour classes.
package com.unionyy.mobile.spdt.annotation

import kotlin.reflect.KClass

annotation class SpdtExpect

annotation class SpdtActual(vararg val value: KClass<*>)

class OPPO
