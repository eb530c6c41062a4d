/*
 * Drives a timed prompt that invites the viewer to send a configured gift to the current top-mic
 * user, and exposes as LiveData whether the prompt is visible and whether the gift was sent.
 * onStartCount resets both flags and, unless LimitEncourageManager is in its limit period, shows
 * the prompt after giftConfigInfo.timeout seconds and hides it viewShowTime seconds later.
 * onSendGift sends the gift count times and hides the prompt three seconds after the first
 * success. Timer subscriptions are held in mCompositeDisposable and send subscriptions in
 * mSendGiftDisposable, so onClear stops only the timer while onDestroy stops both.
 */
package com.yy.mobile.ui.profile.encouragegift

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yymobile.core.ICoreManagerBase
import com.yymobile.core.gift.IGiftCore
import com.yymobile.core.statistic.IDataReportCore
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class EncourageGift(
        val giftConfigInfo: GiftConfigRepository.EncourageGiftInfo,
        private val onGiftNotSend: () -> Unit
) {

    /**
     * Holds gift-send requests and the post-success hide timer; only onDestroy clears it, so sends
     * keep running after onClear.
     */
    internal var mSendGiftDisposable: CompositeDisposable = CompositeDisposable()
    private var mCompositeDisposable: CompositeDisposable = CompositeDisposable()
    private var channelCore = ICoreManagerBase.getChannelLinkCore()
    internal val statistic = Spdt.ofOrNull(IDataReportCore::class.java)
    private val isGiftSentDelegate = lazy { MutableLiveData<Boolean>() }
    private val isShowViewDelegate = lazy { MutableLiveData<Boolean>() }

    fun isGiftSent(): LiveData<Boolean> = isGiftSentDelegate.value
    fun isShowView(): LiveData<Boolean> = isShowViewDelegate.value

    fun onStartCount() {
        MLog.info(TAG, "resetData")
        // Drops any earlier countdown so that a restart never leaves two timers running.
        mCompositeDisposable.clear()

        (isShowView() as MutableLiveData<Boolean>).value = false
        (isGiftSent() as MutableLiveData<Boolean>).value = false
        GiftConfigRepository.setGiftComponentShowed(false)

        // When limited, both flags stay false and no countdown is scheduled.
        if (LimitEncourageManager.isLimitShowEncourage()) {
            MLog.info(TAG, "three times not click, and in limit period.")
            return
        }
        val viewShowTime = Spdt.of(SpdtEncourageGift::class.java).viewShowTime

        // emits 0 after the timeout (show the view), then 1 after the show time (hide it if no gift was sent)
        mCompositeDisposable.add(Flowable.intervalRange(0, 2, giftConfigInfo.timeout, viewShowTime, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                   when (it) {
                       0L -> {
                           MLog.info(TAG, "encourage gift show")
                           // For seqNum 1 the view is skipped if the gift component was already
                           // shown, and so is the hide path below.
                           if (giftConfigInfo.seqNum != 1 || !GiftConfigRepository.isGiftComponentShowed())  {
                               (isShowView() as MutableLiveData<Boolean>).value = true
                               (isGiftSent() as MutableLiveData<Boolean>).value = false
                           }
                       }
                    }
                    // Only the second tick (value 1) reaches this branch: it hides the prompt when
                    // it is visible and no gift was sent, then calls onGiftNotSend and records the
                    // miss with LimitEncourageManager.
                    if (it != 0L && isShowView().value == true && isGiftSent().value != true) {
                        MLog.info(TAG, "encourage gift hide")
                        (isShowView() as MutableLiveData<Boolean>).value = false
                        onGiftNotSend()
                        LimitEncourageManager.onGiftNotSend()
                    }
                }, RxUtils.errorConsumer(TAG)))

    }

    fun onSendGift() {
        statistic?.reportOnClickGift()
        LimitEncourageManager.onGiftSend()

        // Called on each success with the running total; only the first success (sucCount 1) marks
        // the gift sent and starts the 3-second hide, so with count 3 and three successes the flag
        // is set once.
        val onGiftSendSuc = fun(sucCount: Int) {
            statistic?.reportOnSendGiftSuccess()
            MLog.info(TAG, "onGiftSendSuc:$sucCount")
            when (sucCount) {
                1 -> {
                    (isGiftSent() as MutableLiveData<Boolean>).value = true
                    mSendGiftDisposable.add(Observable.timer(3, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                (isShowView() as MutableLiveData<Boolean>).value = false
                            }, RxUtils.errorConsumer(TAG)))

                }
            }
        }

        MLog.info(TAG, "onClickSendGift,the gift info is:$giftConfigInfo")
        var sucCount = 0
        (ICoreManagerBase.getCore(IGiftCore::class.java) as IGiftCore)
                .sendGiftWithResult(
                        giftId = giftConfigInfo.giftId,
                        toUid = channelCore.currentTopMicId,
                        showSelEffect = 1,
                        giftMode = 1
                )
                .repeat(giftConfigInfo.count.toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ param ->
                    val isSendGiftSuccess = param.first
                    if (isSendGiftSuccess) {
                        sucCount++
                        onGiftSendSuc(sucCount)
                    }
                }, {
                    // An error ends the repeat, so any remaining sends are skipped.
                    MLog.error(TAG, "onClickSendGift send gift fail,", it)
                })
                .apply {
                    mSendGiftDisposable.add(this)
                }
    }

    fun onClear() {
        MLog.info(TAG, "onClear")
        // Records a miss only if the prompt was visible and unsent, matching the hide path in
        // onStartCount.
        if (isShowView().value == true && isGiftSent().value != true) {
            LimitEncourageManager.onGiftNotSend()
        }
        mCompositeDisposable.clear()
    }

    fun onDestroy() {
        MLog.info(TAG, "onDestroy")
        onClear()
        // Also stops pending sends and the hide timer, which onClear leaves running.
        mSendGiftDisposable.clear()
    }

    companion object {
        const val TAG = "EncourageGift"
    }
}
