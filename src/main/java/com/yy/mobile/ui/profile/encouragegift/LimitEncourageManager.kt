package com.yy.mobile.ui.profile.encouragegift

import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

/** After LIMIT_COUNT prompts in a row that were not sent, no prompt shows for LIMIT_PERIOD. */
object LimitEncourageManager {
    const val LIMIT_COUNT = 3
    val LIMIT_PERIOD = TimeUnit.DAYS.toMillis(1)
    private const val COUNT = "not_send_count"
    private const val UNTIL = "limit_until"

    /** Set by the Application, so that the count and the period outlive a restart. */
    lateinit var preferences: SharedPreferences

    fun onGiftNotSend() {
        val count = preferences.getInt(COUNT, 0) + 1
        if (count < LIMIT_COUNT) {
            preferences.edit().putInt(COUNT, count).apply()
        } else {
            preferences.edit().putInt(COUNT, 0)
                    .putLong(UNTIL, System.currentTimeMillis() + LIMIT_PERIOD).apply()
        }
    }

    fun onGiftSend() {
        preferences.edit().putInt(COUNT, 0).apply()
    }

    fun isLimitShowEncourage(): Boolean = System.currentTimeMillis() < preferences.getLong(UNTIL, 0)
}
