/*
 * Variant classes of one experiment, which Kinds picks from a stored string value.
 */
package com.yy.abtest

import com.duowan.mobile.main.kinds.Kind

interface TrueLoveButtonABTest : Kind

class TrueLoveButtonABTest1 : TrueLoveButtonABTest

class TrueLoveButtonABTest2 : TrueLoveButtonABTest

class TrueLoveButtonABTestDefault : TrueLoveButtonABTest
