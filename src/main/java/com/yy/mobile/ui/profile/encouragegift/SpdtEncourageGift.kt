package com.yy.mobile.ui.profile.encouragegift

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.SpdtExpect

@SpdtExpect
interface SpdtEncourageGift {
    /** Seconds the prompt stays up when no gift is sent. */
    val viewShowTime: Long
}

@SpdtActual
class DefaultEncourageGift : SpdtEncourageGift {
    override val viewShowTime = 10L
}
