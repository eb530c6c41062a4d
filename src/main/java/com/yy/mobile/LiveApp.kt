/*
 * Sets up process-wide services once at start: the experiment store, the flavour that Spdt lookups
 * use, the gift and channel cores under their interfaces, and the preferences behind the prompt
 * limit. Later code reads each of these without checking that it was set, so each must be set up
 * here before first use.
 */
package com.yy.mobile

import android.app.Application
import android.content.pm.PackageManager
import com.duowan.mobile.kinds.KindMapSyringeKINDSaudienceoppoKINDSpluginunionlive
import com.duowan.mobile.main.kinds.KindStorage
import com.duowan.mobile.main.kinds.Kinds
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.ui.profile.encouragegift.LimitEncourageManager
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.channel.ChannelLinkCore
import com.yymobile.core.channel.IChannelLinkCore
import com.yymobile.core.gift.GiftCore
import com.yymobile.core.gift.IGiftCore

class LiveApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Variants are read from the "kinds" preferences, the same file KindsTest writes to; this
        // must run before any Kinds.of call.
        Kinds.init(KindStorage(getSharedPreferences("kinds", MODE_PRIVATE)), KindMapSyringeKINDSaudienceoppoKINDSpluginunionlive())
        // A missing "flavor" key leaves an empty flavour; SendMessageTest shows that "OPPO"
        // switches which implementation Spdt returns.
        Spdt.flavor = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString("flavor", "")
        ICoreManagerBase.addCore(IGiftCore::class.java, GiftCore())
        ICoreManagerBase.addCore(IChannelLinkCore::class.java, ChannelLinkCore())
        // Set here because preferences is lateinit: any LimitEncourageManager call made before
        // this line throws.
        LimitEncourageManager.preferences = getSharedPreferences("encourage_gift", MODE_PRIVATE)
    }
}
