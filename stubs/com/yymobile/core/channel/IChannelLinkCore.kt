// Stand-in for the channel server's client: holds the uid on the top mic, which the host sets.
package com.yymobile.core.channel

interface IChannelLinkCore {
    var currentTopMicId: Long
}

class ChannelLinkCore : IChannelLinkCore {
    override var currentTopMicId = 0L
}
