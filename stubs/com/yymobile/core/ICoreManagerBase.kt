// Stand-in for the maker's core registry: the app registers each core under its interface.
package com.yymobile.core

import com.yymobile.core.channel.IChannelLinkCore

object ICoreManagerBase {
    private val cores = HashMap<Class<*>, Any>()

    fun <T : Any> addCore(clz: Class<T>, core: T) {
        cores[clz] = core
    }

    fun getCore(clz: Class<*>): Any? = cores[clz]

    fun getChannelLinkCore(): IChannelLinkCore = getCore(IChannelLinkCore::class.java) as IChannelLinkCore
}
