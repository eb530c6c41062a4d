/*
 * Declares the behaviour each flavor supplies for sending messages: a local-display flag and two
 * toast texts for bans.
 */
package com.yy.mobile.ui.chatemotion

import com.unionyy.mobile.spdt.annotation.SpdtExpect

@SpdtExpect
interface SpdtSendMessage {

    fun showTicketOrUrlLocal(): Boolean
    fun getForbidMemberTicketOrUrlToast(): String
    fun getForbidGuestTicketOrUrlToast(): String

}
