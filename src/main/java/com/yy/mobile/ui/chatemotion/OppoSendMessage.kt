/*
 * OPPO-specific implementation: it reports false for showTicketOrUrlLocal and returns the same
 * generic "links not allowed" toast for both ban cases.
 */
package com.yy.mobile.ui.chatemotion

import com.unionyy.mobile.spdt.annotation.OPPO
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual(OPPO::class)
class OppoSendMessage: SpdtSendMessage {

    override fun showTicketOrUrlLocal(): Boolean {
        return false
    }

    override fun getForbidMemberTicketOrUrlToast(): String {
        return "不允许发送链接"
    }

    override fun getForbidGuestTicketOrUrlToast(): String {
        return "不允许发送链接"
    }
}
