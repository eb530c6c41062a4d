/*
 * Drives EncourageGift on virtual time, both through EncourageGiftActivity and directly. RxJava's
 * computation scheduler is swapped for a TestScheduler, so timers fire only when advance moves the
 * clock, after which the main looper is idled to deliver results to observers. The timelines
 * follow a 5 s timeout and a 10 s display, so a prompt with no send ends at 15 s.
 */
package com.yy.mobile.ui.profile.encouragegift

import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.Button
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.gift.GiftCore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EncourageGiftTest {

    private val scheduler = TestScheduler()
    /**
     * JUnit makes a fresh instance per test method, so each test starts at zero; the newGift
     * callback increments it.
     */
    private var misses = 0

    @Before
    fun setUp() {
        // Every Schedulers.computation() lookup returns this scheduler until tearDown resets it.
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        // This is the channel core the app registered; 42 is the receiver uid that the sends are
        // expected to log.
        ICoreManagerBase.getChannelLinkCore().currentTopMicId = 42
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun advance(seconds: Long) {
        scheduler.advanceTimeBy(seconds, TimeUnit.SECONDS)
        // advance(0) runs only work that is already due, then flushes main-thread tasks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun startActivity(): Button {
        val intent = Intent(RuntimeEnvironment.getApplication(), EncourageGiftActivity::class.java)
                .putExtra("giftId", 7).putExtra("count", 2).putExtra("timeout", 5L)
        val activity = Robolectric.buildActivity(EncourageGiftActivity::class.java, intent).setup().get()
        // The content frame's only child is the button passed to setContentView.
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as Button
    }

    private fun newGift(seqNum: Int = 0) = EncourageGift(GiftConfigRepository.EncourageGiftInfo(7, 2, 5, seqNum)) { misses++ }

    /**
     * Timeline: hidden at 0 s, shown at 5 s, hidden again at 15 s, with exactly one miss logged.
     */
    @Test
    fun hostShowsButtonAfterTimeoutAndHidesItWhenNothingSent() {
        val button = startActivity()
        assertEquals(View.GONE, button.visibility)
        advance(5)
        assertEquals(View.VISIBLE, button.visibility)
        advance(10)
        assertEquals(View.GONE, button.visibility)
        assertEquals(1, ShadowLog.getLogsForTag(EncourageGiftActivity.TAG).size)
    }

    @Test
    fun clickSendsCountGiftsToTopMicAndHidesThreeSecondsAfterSuccess() {
        val button = startActivity()
        advance(5)
        button.performClick()
        advance(0)
        // A count of 2 gives two sends, each logged with gift 7 and the top-mic uid 42.
        assertEquals(List(2) { "gift 7 to 42" }, ShadowLog.getLogsForTag(GiftCore.TAG).map { it.msg })
        // The button is still shown 2 s after the send and is hidden at 3 s.
        advance(2)
        assertEquals(View.VISIBLE, button.visibility)
        advance(1)
        assertEquals(View.GONE, button.visibility)
        advance(10)
        assertEquals(0, ShadowLog.getLogsForTag(EncourageGiftActivity.TAG).size)
    }

    /**
     * Trace: two misses bring the count to 2, the send resets it to 0, and three more reach
     * LIMIT_COUNT and start LIMIT_PERIOD; the callback runs for all five misses.
     */
    @Test
    fun threeMissesInARowStartTheLimitPeriodAndAClickResetsTheCount() {
        val gift = newGift()
        // Each miss is a full unsent prompt: a 5 s wait plus 10 s shown.
        val miss = { gift.onStartCount(); advance(15) }
        miss(); miss()
        gift.onSendGift()
        miss(); miss(); miss()
        assertEquals(5, misses)
        gift.onStartCount()
        advance(5)
        // Within the period, the next prompt stays hidden at its 5 s mark.
        assertEquals(false, gift.isShowView().value)
    }

    /**
     * With seqNum 1, setting the flag during the wait keeps the prompt hidden and counts no miss.
     */
    @Test
    fun firstPromptSkipsShowWhenGiftPanelWasShown() {
        val gift = newGift(seqNum = 1)
        gift.onStartCount()
        GiftConfigRepository.setGiftComponentShowed(true)
        advance(5)
        assertEquals(false, gift.isShowView().value)
        advance(10)
        assertEquals(0, misses)
    }

    /**
     * Two manual misses plus onClear on a shown prompt are expected to reach the limit without
     * calling the miss callback; destroying right after a send then leaves isGiftSent false.
     */
    @Test
    fun clearCountsVisibleUnsentPromptAndDestroyCancelsSends() {
        val gift = newGift()
        gift.onStartCount()
        advance(5)
        LimitEncourageManager.onGiftNotSend()
        LimitEncourageManager.onGiftNotSend()
        gift.onClear()
        advance(10)
        assertEquals(0, misses)
        assertTrue(LimitEncourageManager.isLimitShowEncourage())
        gift.onSendGift()
        gift.onDestroy()
        advance(0)
        assertEquals(false, gift.isGiftSent().value)
    }
}
