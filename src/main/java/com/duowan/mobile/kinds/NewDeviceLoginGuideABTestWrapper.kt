/*
 * Wraps the string-valued experiment stored under yy_android_710_denglu_button, with "2" as its
 * default value. initializeIndex pairs each accepted string with a position and a variant class.
 * The count of 2 passed to the base matches the two mapIndex entries.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.wrapper.StringKindWrapper
import com.yy.abtest.guide.NewDeviceLoginGuideABTest
import com.yy.abtest.guide.NewDeviceLoginGuideABTest1
import com.yy.abtest.guide.NewDeviceLoginGuideABTestDefault

class NewDeviceLoginGuideABTestWrapper(storage: KindStorage,
                                       clz: Class<NewDeviceLoginGuideABTest>) : StringKindWrapper<NewDeviceLoginGuideABTest>(storage,  "yy_android_710_denglu_button", "2", clz, 2, "新安装设备登录引导实验", "audienceoppo") {
    override fun initializeIndex() {
        mapIndex("1", 0, NewDeviceLoginGuideABTest1::class.java)
        mapIndex("2", 1, NewDeviceLoginGuideABTestDefault::class.java)
    }
}
