// Stand-in for the data-report service: the default implementation logs each report.
package com.yymobile.core.statistic

import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.SpdtExpect
import com.yy.mobile.util.log.MLog

@SpdtExpect
interface IDataReportCore {
    fun reportOnClickGift()
    fun reportOnSendGiftSuccess()
}

@SpdtActual
class DataReportCore : IDataReportCore {
    override fun reportOnClickGift() = MLog.info("DataReportCore", "click gift")

    override fun reportOnSendGiftSuccess() = MLog.info("DataReportCore", "send gift success")
}
