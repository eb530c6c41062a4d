/*
 * Checks that Kinds picks each experiment's variant from the string stored under its key in the
 * "kinds" preferences, and falls back to the Default variant when the value is unset or unknown.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kinds
import com.yy.abtest.*
import com.yy.abtest.guide.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KindsTest {

    private fun variants(trueLove: String?, guide: String?): List<Class<*>> {
        // A null value removes the key, and commit writes synchronously, so the following Kinds.of
        // calls read the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences("kinds", 0).edit()
                .putString("yy_android_truelove_button_experiment", trueLove)
                .putString("yy_android_710_denglu_button", guide).commit()
        // Only the class of each returned instance is compared.
        return listOf(Kinds.of(TrueLoveButtonABTest::class.java).javaClass, Kinds.of(NewDeviceLoginGuideABTest::class.java).javaClass)
    }

    @Test
    fun storedValueSelectsVariantAndUnsetOrUnknownGivesDefault() {
        val defaults = listOf(TrueLoveButtonABTestDefault::class.java, NewDeviceLoginGuideABTestDefault::class.java)
        assertEquals(defaults, variants(null, null))
        assertEquals(listOf(TrueLoveButtonABTest2::class.java, NewDeviceLoginGuideABTest1::class.java), variants("2", "1"))
        // Neither "3" nor "default" selects a numbered variant, so both experiments give their
        // Default classes.
        assertEquals(defaults, variants("3", "default"))
    }
}
