/*
 * Checks that Spdt returns the SpdtSendMessage implementation that matches the current flavour,
 * and that an interface with no listed implementation gets none.
 */
package com.yy.mobile.ui.chatemotion

import com.unionyy.mobile.spdt.Spdt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendMessageTest {

    /**
     * Collects one flag and two toast texts, so a single equality check covers a whole
     * implementation.
     */
    private fun rules() = Spdt.of(SpdtSendMessage::class.java).run {
        listOf(showTicketOrUrlLocal(), getForbidMemberTicketOrUrlToast(), getForbidGuestTicketOrUrlToast())
    }

    @Test
    fun flavourSelectsSendRules() {
        assertEquals(listOf(true, "本频道禁止游客及会员发送url和飞机票", "本频道禁止游客发送url和飞机票"), rules())
        // Spdt.flavor is global, so this switch applies to every later rules() call.
        Spdt.flavor = "OPPO"
        assertEquals(listOf(false, "不允许发送链接", "不允许发送链接"), rules())
    }

    @Test(expected = IllegalStateException::class)
    fun interfaceWithoutActualHasNone() {
        // This must pass first; the IllegalStateException thrown by the next line is what makes
        // the test succeed.
        assertNull(Spdt.ofOrNull(Runnable::class.java))
        Spdt.of(Runnable::class.java)
    }
}
