// Stand-in for the maker's Rx utilities: an error consumer that logs through MLog.
package com.yy.mobile.util

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

object RxUtils {
    fun errorConsumer(tag: String): Consumer<Throwable> = Consumer { MLog.error(tag, "error", it) }
}
