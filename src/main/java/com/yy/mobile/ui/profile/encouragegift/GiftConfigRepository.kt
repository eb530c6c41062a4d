/*
 * Holds one process-wide flag saying the gift panel was shown; EncourageGiftTest expects a prompt
 * with seqNum 1 not to show once it is set.
 */
package com.yy.mobile.ui.profile.encouragegift

object GiftConfigRepository {

    data class EncourageGiftInfo(val giftId: Int, val count: Int, val timeout: Long, val seqNum: Int)

    private var giftComponentShowed = false

    fun setGiftComponentShowed(showed: Boolean) {
        giftComponentShowed = showed
    }

    fun isGiftComponentShowed(): Boolean = giftComponentShowed
}
