/*
 * Loads a section's details and then its process data, and reports progress through
 * owner.loadStatus. The status is set to Loading first, then to Success or Error, and to Complete
 * last. The two fetches run one after the other on the IO dispatcher. The section result is stored
 * on owner before the process data is requested.
 */
package app.reservoir

import com.lannonex.gzfc.data.Status
import com.lannonex.gzfc.data.model.RiverSection
import logging.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime

/**
 * 加载断面信息
 */
class RiverSectionLoad internal constructor(
    private val owner: RsvrViewModel,
    private val startTime: DateTime,
    private val sectionId: String,
    private val endTime: DateTime,
) {

    /**
     * 默认日期为今日
     */
    internal suspend operator fun invoke() {
        owner.loadStatus.setStatus(Status.Loading)
        try {
            // The section is always requested for today's local date, whatever start and end times
            // were given.
            val dateText = DateTime.nowLocal().format("yyyy-MM-dd")
            val infoRes = withContext(Dispatchers.IO) {
                RiverSectionFetch(sectionId, dateText)()
            }
            // If data is null the cast throws, so control goes to the catch branch, an Error is
            // reported and the process fetch never runs.
            owner.section = infoRes.data as RiverSection

            val formatter = DateFormat("yyyy-MM-dd HH:mm:ss")
            val historyRes = withContext(Dispatchers.IO) {
                RiverForecastFetch(sectionId, formatter, endTime, startTime)()
            }
            // Success depends only on data being non-null, and only on that path is owner.settings
            // set to startTime.
            if (historyRes.data != null) {
                owner.settings = startTime
                owner.loadStatus.setStatus(Status.Success(historyRes.data))
            } else {
                owner.loadStatus.setStatus(Status.Error("暂无数据"))
            }
        } catch (e: Exception) {
            // A missing message becomes an empty string before it is reported and logged.
            owner.loadStatus.setStatus(Status.Error(e.message.orEmpty()))
            ErrorLogger.log(e, e.message.toString())
        } finally {
            owner.loadStatus.setStatus(Status.Complete)
        }
    }
}
