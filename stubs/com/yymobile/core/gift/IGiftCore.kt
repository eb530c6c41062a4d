// Stand-in for the gift server's client: one gift per subscription, sent unless nobody (uid 0)
// is its receiver.
package com.yymobile.core.gift

import com.yy.mobile.util.log.MLog
import io.reactivex.Observable

interface IGiftCore {
    fun sendGiftWithResult(giftId: Int, toUid: Long, showSelEffect: Int, giftMode: Int): Observable<Pair<Boolean, Long>>
}

class GiftCore : IGiftCore {
    override fun sendGiftWithResult(giftId: Int, toUid: Long, showSelEffect: Int, giftMode: Int) =
            Observable.fromCallable {
                MLog.info(TAG, "gift $giftId to $toUid")
                Pair(toUid != 0L, toUid)
            }

    companion object {
        const val TAG = "GiftCore"
    }
}
