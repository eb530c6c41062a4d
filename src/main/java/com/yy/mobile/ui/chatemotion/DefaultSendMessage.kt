/*
 * Unqualified SpdtActual implementation: it reports true for showTicketOrUrlLocal and gives
 * distinct toasts for the guest-and-member ban and the guest-only ban.
 */
package com.yy.mobile.ui.chatemotion

import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual
class DefaultSendMessage: SpdtSendMessage {

    override fun showTicketOrUrlLocal(): Boolean {
        return true
    }

    override fun getForbidMemberTicketOrUrlToast(): String {
        return "本频道禁止游客及会员发送url和飞机票"
    }

    override fun getForbidGuestTicketOrUrlToast(): String {
        return "本频道禁止游客发送url和飞机票"
    }
}
