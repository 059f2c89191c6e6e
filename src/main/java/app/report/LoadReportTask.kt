/*
 * Loads the report list by starting four requests at once in the given scope, all for a fixed area
 * code. Two of them return the published directory lists of types 6 and 7 for the view model's
 * date. The other two return the single latest directory of each type, using an empty date. If
 * either published list has entries, dirs is built from them. Otherwise dirs is rebuilt from the
 * latest directories. In both cases dirs[currentIndex] is then sent to currentDirLive.
 */
package app.report

import api.ApiServiceLocator
import app.replaceAll
import com.lannonex.gzfc.data.ApiArgument
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import logging.ErrorLogger

class LoadReportTask(private val viewModel: ReportViewModel) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val dir1 = scope.async {
                ApiServiceLocator.getReportDirApi().listReportDirs(
                    ApiArgument(
                        "findPublishReportDir",
                        "com.ec.ws.service.def.updownload.BriefReportService",
                        listOf(6, viewModel.date, "520100000000000")
                    )
                )
            }
            val dir2 = scope.async {
                ApiServiceLocator.getReportDirApi().listReportDirs(
                    ApiArgument(
                        "findPublishReportDir",
                        "com.ec.ws.service.def.updownload.BriefReportService",
                        listOf(7, viewModel.date, "520100000000000")
                    )
                )
            }
            // The fallback requests start right away, alongside the list requests, even though
            // they are only awaited when both lists are empty.
            val lastSingle = scope.async {
                ApiServiceLocator.getReportDirApi().getReportDir(
                    ApiArgument(
                        "findReportDir",
                        "com.ec.ws.service.def.updownload.BriefReportService",
                        listOf(6, "", "520100000000000")
                    )
                )
            }
            val lastSecond = scope.async {
                ApiServiceLocator.getReportDirApi().getReportDir(
                    ApiArgument(
                        "findReportDir",
                        "com.ec.ws.service.def.updownload.BriefReportService",
                        listOf(7, "", "520100000000000")
                    )
                )
            }

            val list1 = dir1.await().data
            val list2 = dir2.await().data

            // The fallback runs only when both published lists are null or empty.
            if (!list1.isNullOrEmpty() || !list2.isNullOrEmpty()) {
                // Type-6 entries come first and type-7 entries follow. For example, list1 = [a, b]
                // and list2 = null give dirs = [a, b], and currentIndex 1 selects b.
                viewModel.dirs.replaceAll(list1 ?: emptyList())
                viewModel.dirs.addAll(list2 ?: emptyList())
                // If currentIndex is not below dirs.size, this indexing throws, and the catch
                // below logs it.
                viewModel.currentDirLive.value = viewModel.dirs[viewModel.currentIndex]
            } else {
                // No published directories: fall back to the latest ones
                val d1 = lastSingle.await().data
                val d2 = lastSecond.await().data
                // Clearing first means dirs holds at most the two latest directories. If both are
                // null, dirs stays empty and the next line's indexing throws into the catch.
                viewModel.dirs.clear()
                d1?.let { viewModel.dirs.add(it) }
                d2?.let { viewModel.dirs.add(it) }
                viewModel.currentDirLive.value = viewModel.dirs[viewModel.currentIndex]
            }
        } catch (e: Exception) {
            // The exception's message is logged, or empty text if it has none.
            ErrorLogger.log(e, e.message ?: "")
        }
    }
}
