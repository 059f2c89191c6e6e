/*
 * Counts down owner.pageSize seconds and posts the remaining seconds once per second; for pageSize
 * 3, the values are 2, 1 and 0.
 */
package app.ui

import kotlinx.coroutines.delay

/**
 * 倒计时任务
 */
internal class CountdownTicker(
    private val owner: LocationViewModel
) {

    /**
     * 每秒更新一次剩余秒数
     */
    suspend fun start() {
        repeat(owner.pageSize) {
            delay(1000)
            owner.pageLiveData.value = owner.pageSize - it - 1
        }
    }

}
