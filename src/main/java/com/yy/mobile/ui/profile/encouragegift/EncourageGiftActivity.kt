/*
 * Shows a single button for one encourage-gift prompt built from intent extras. Clicks send the
 * gift, visibility follows isShowView, and a prompt that ends unsent is logged under TAG. The
 * observer is attached before onStartCount, so the prompt's first change reaches the button.
 */
package com.yy.mobile.ui.profile.encouragegift

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.yy.mobile.util.log.MLog

/** Hosts the prompt: a button shows while it does. */
class EncourageGiftActivity : Activity() {

    private lateinit var encourageGift: EncourageGift

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras give giftId 0, count 1, timeout 0 and seqNum 0; timeout is read as a
        // Long, so an Int extra also reads as 0.
        val info = GiftConfigRepository.EncourageGiftInfo(intent.getIntExtra("giftId", 0),
                intent.getIntExtra("count", 1), intent.getLongExtra("timeout", 0), intent.getIntExtra("seqNum", 0))
        encourageGift = EncourageGift(info) { MLog.info(TAG, "gift not sent: $info") }
        val button = Button(this)
        button.text = "Send gift"
        button.setOnClickListener { encourageGift.onSendGift() }
        setContentView(button)
        // A null value hides the button just as false does.
        encourageGift.isShowView().observeForever { button.visibility = if (it == true) View.VISIBLE else View.GONE }
        encourageGift.onStartCount()
    }

    override fun onDestroy() {
        encourageGift.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val TAG = "EncourageGiftActivity"
    }
}
