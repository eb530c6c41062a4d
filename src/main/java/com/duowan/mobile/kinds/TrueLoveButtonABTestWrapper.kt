/*
 * Wraps the string-valued experiment stored under yy_android_truelove_button_experiment, with
 * "default" as its default value. initializeIndex pairs "1", "2" and "default" with positions 0 to
 * 2 and their variant classes. The count of 3 passed to the base matches those three entries.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.StringKindWrapper
import com.yy.abtest.TrueLoveButtonABTest
import com.yy.abtest.TrueLoveButtonABTest1
import com.yy.abtest.TrueLoveButtonABTest2
import com.yy.abtest.TrueLoveButtonABTestDefault

class TrueLoveButtonABTestWrapper(storage: KindStorage,
                                  clz: Class<TrueLoveButtonABTest>) : StringKindWrapper<TrueLoveButtonABTest>(storage,  "yy_android_truelove_button_experiment", "default", clz, 3, "珍爱团按钮样式实验", "audienceoppo") {
    override fun initializeIndex() {
        mapIndex("1", 0, TrueLoveButtonABTest1::class.java)
        mapIndex("2", 1, TrueLoveButtonABTest2::class.java)
        mapIndex("default", 2, TrueLoveButtonABTestDefault::class.java)
    }
}
