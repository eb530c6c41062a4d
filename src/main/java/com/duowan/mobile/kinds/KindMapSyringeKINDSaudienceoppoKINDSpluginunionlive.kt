/*
 * Registers two experiment types, each under its string key in featureMap, and pairs each type
 * with its wrapper class in wrapperMap. A key therefore resolves to a type, and that type resolves
 * to the wrapper that reads the experiment's stored value.
 */
package com.duowan.mobile.kinds

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.KindMapSyringe
import com.duowan.mobile.main.kinds.wrapper.KindWrapper
import com.yy.abtest.TrueLoveButtonABTest
import com.yy.abtest.guide.NewDeviceLoginGuideABTest

class KindMapSyringeKINDSaudienceoppoKINDSpluginunionlive : KindMapSyringe {
    override fun injectFeatureInto(featureMap: MutableMap<String, Class<out Kind>>,
                          wrapperMap: MutableMap<Class<out Kind>, Class<out KindWrapper<*, *>>>) {
        featureMap.put("yy_android_truelove_button_experiment", TrueLoveButtonABTest::class.java)
        wrapperMap.put(TrueLoveButtonABTest::class.java, TrueLoveButtonABTestWrapper::class.java)
        featureMap.put("yy_android_710_denglu_button", NewDeviceLoginGuideABTest::class.java)
        wrapperMap.put(NewDeviceLoginGuideABTest::class.java, NewDeviceLoginGuideABTestWrapper::class.java)
    }
}
