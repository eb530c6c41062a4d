/*
 * Two variant classes of a second experiment; Kinds falls back to the default one when the stored
 * value selects neither.
 */
package com.yy.abtest.guide

import com.duowan.mobile.main.kinds.Kind

interface NewDeviceLoginGuideABTest : Kind

class NewDeviceLoginGuideABTest1 : NewDeviceLoginGuideABTest

class NewDeviceLoginGuideABTestDefault : NewDeviceLoginGuideABTest
