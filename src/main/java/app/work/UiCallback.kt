/*
 * Routes one callback object to many unrelated screen and worker actions, choosing the action by
 * the integer type fixed at construction and casting owner to the class that action expects. The
 * generic invoke(Any?) is the entry point. Most branches cast the argument, push it into the
 * owner's views, adapter or view model, and return Unit. Types 15, 17 and 19 return a computed
 * value instead. Type 18, and every type without a branch of its own, is forwarded to
 * invoke(Throwable?), which completes a ResultFuture, resumes a continuation or releases a Permit.
 */
package app.work

import android.content.Intent
import app.cache.DiskCache
import app.currentUser
import app.formatNumber
import app.AreaData.getCityAdcds
import com.lxj.xpopup.XPopup
import app.home.FuncFragment
import app.home.MineFragment
import app.permission.OpenSettingsEvent
import app.permission.PermissionRequiredEvent
import app.permission.StorageGrantedEvent
import app.weather.PhotoViewModel
import app.sync.Permit
import app.text.displayText
import app.text.setValue
import app.permission.PermissionRequester
import app.util.openPath
import app.util.showToast
import app.nav.ActivityLauncher
import app.warning2.ItemExpandNode
import app.warning2.TitleNode
import app.watershed.loadList
import com.lannonex.gzfc.data.model.RiskBase
import com.lannonex.gzfc.data.model.RsvrBase
import com.lannonex.gzfc.data.model.TypeObjData
import com.lannonex.gzfc.data.model.User
import com.lannonex.gzfc.data.model.WarnDetail
import com.lannonex.gzfc.data.model.WarnWeather
import com.lannonex.gzfc.ui.ForgetPwdActivity
import com.lannonex.gzfc.ui.MainActivity
import com.lannonex.gzfc.ui.MapStationLocationActivity
import com.lannonex.gzfc.ui.login.LoginActivity
import com.lannonex.gzfc.ui.rain.RainDetailActivity
import com.lannonex.gzfc.ui.rsvr.RsvrBaseActivity
import com.lannonex.gzfc.ui.rsvr.RsvrPersonActivity
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity
import com.lannonex.gzfc.ui.warning.WarningDetailActivity
import com.lannonex.gzfc.ui.warning.WarningRealityHistoryActivity
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity
import com.lannonex.gzfc.ui.watershed.WatershedListActivity
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException

/**
 * type selects the branch in both invoke methods and in updateCountdown, and owner is cast to a
 * different class per type, so the two must be chosen as a pair or the first cast throws
 * ClassCastException.
 */
class UiCallback(
    val type: Int,
    val owner: Any
) : (Any?) -> Any? {

    /**
     * Shared by types 4 and 7: type 4 drives the button on ForgetPwdActivity and any other type
     * drives the one on LoginActivity. A positive count such as 60 shows "60 秒" with the button
     * disabled, while 0 or below restores the original label and re-enables the button.
     */
    fun updateCountdown(seconds: Int) {
        when (type) {
            4 -> {
                val binding = (owner as ForgetPwdActivity).binding
                binding.getCodeBtn.text = if (seconds > 0) "$seconds 秒" else "获取验证码"
                binding.getCodeBtn.isEnabled = seconds <= 0
            }
            else -> {
                val binding = (owner as LoginActivity).binding
                binding.getCode.text = if (seconds > 0) "$seconds 秒" else "获取验证码"
                binding.getCode.isEnabled = seconds <= 0
            }
        }
    }

    override operator fun invoke(p1: Any?): Any? {
        when (type) {

            1 -> {
                (owner as DiskCache).hasJournalErrors = true
            }


            2 -> {
                val data = p1 as TypeObjData
                // The type code picks the detail screen and its extras, and codes 01 and 15 share
                // one screen. An unmatched code only shows a toast, which names objtype rather
                // than typecode.
                when (data.typecode) {
                    "01", "15" -> ActivityLauncher.start(
                        (owner as FuncFragment).requireActivity(),
                        RsvrProcessActivity::class.java,
                        "monm" to data.objname, "motype" to data.typecode, "mocd" to data.objcode
                    )

                    "04" -> ActivityLauncher.start(
                        (owner as FuncFragment).requireActivity(),
                        RainDetailActivity::class.java,
                        "search" to true, "monm" to data.objname, "mocd" to data.objcode
                    )

                    "14" -> ActivityLauncher.start(
                        (owner as FuncFragment).requireActivity(),
                        WatershedDetailActivity::class.java,
                        "monm" to data.objname, "mocd" to data.objcode
                    )

                    else -> showToast(
                        (owner as FuncFragment).requireActivity(),
                        "不支持的类型: ${data.objtype}",
                    )
                }
            }


            3 -> {
                // A null user blanks both fields instead of leaving stale text.
                val user = p1 as User?
                with((owner as MineFragment).binding) {
                    name.text = user?.name ?: ""
                    description.text = user?.addr ?: ""
                }
            }


            4 -> {
                updateCountdown(p1 as Int)
            }


            5 -> {
                // Only a Success status whose data is a non-blank path opens anything; other
                // statuses are ignored.
                val path = (p1 as? com.lannonex.gzfc.data.Status.Success<*>)?.data as String?
                if (!path.isNullOrBlank()) {
                    openPath(owner as MainActivity, path)
                }
            }


            6 -> {
                // A storage grant starts the location client. A missing permission shows a confirm
                // dialog whose confirm action requests coarse and fine location. The settings
                // event opens system settings, and any other event does nothing.
                when (p1) {
                    is StorageGrantedEvent -> (owner as MapStationLocationActivity).locationClient.start()
                    is PermissionRequiredEvent -> (owner as MapStationLocationActivity).run {
                        XPopup.Builder(activity)
                            .asConfirm(
                                "权限提示",
                                "需要定位权限，请允许",
                                { PermissionRequester(activity).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION") }
                            ).show()
                    }
                    is OpenSettingsEvent -> (owner as MapStationLocationActivity).startActivity(Intent("android.settings.SETTINGS"))
                }
            }


            7 -> {
                // Same countdown as type 4, but updateCountdown sends every type other than 4 to
                // LoginActivity.
                updateCountdown(p1 as Int)
            }


            8 -> {
                (owner as RsvrBaseActivity).run {
                    // A null RsvrBase skips getDataset and hands null to setList.
                    baseAdapter.setList((p1 as RsvrBase?)?.run { getDataset(this) })
                }
            }


            9 -> {
                val data = p1 as List<Nothing>?
                (owner as RsvrPersonActivity).personAdapter.setList(data)
            }


            10 -> {
                val detail = p1 as WarnDetail
                (owner as WarningDetailActivity).run {
                    binding.warnTitle.text = detail.warnnm
                    binding.warnDetail.text = detail.pubcontent
                }
            }


            11 -> {
                val pair = p1 as Pair<WarnWeather?, WarnWeather?>?
                (owner as WarningRealityHistoryActivity).run {
                    // The refresh is finished before the null check, so a null pair still ends the
                    // refresh but leaves the list untouched.
                    binding.smartRefreshLayout.finishRefresh()
                    pair?.let { (real, hist) ->
                        val realN =
                            TitleNode("实时预警", real?.datas?.map { ItemExpandNode(it, it.headline, it.sendtime, it.description) })
                        val histN =
                            TitleNode("历史预警", hist?.datas?.map { ItemExpandNode(it, it.headline, it.sendtime, it.description) })
                        // Two title nodes are set, real-time first; a missing side keeps its node
                        // with a null child list.
                        warningWeatherAdapter.setList(listOf(realN, histN))
                    }
                }
            }


            12 -> {
                val data = p1 as RiskBase?
                with((owner as WatershedDetailActivity).binding) {
                    // The name is shown raw, riskarea goes through formatNumber and the remaining
                    // fields go through displayText, each receiving null when data is null.
                    monm.setValue(data?.name)
                    adnm.setValue(displayText(data?.city))
                    area.setValue(displayText(data?.county))
                    height.setValue(displayText(data?.town))
                    item0.setValue(displayText(data?.village))
                    item1.setValue(formatNumber(data?.riskarea))
                    item2.setValue(displayText(data?.riskfamily))
                    item3.setValue(displayText(data?.riskpop))
                    item4.setValue(displayText(data?.riskhouse))
                    item5.setValue(displayText(data?.autodevice))
                    item6.setValue(displayText(data?.devicetype))
                }
            }


            13 -> {
                // Selected filter indexes; -1 when nothing is selected
                val data = p1 as Map<String, List<Int?>>
                // A missing key or an empty list gives -1, and getOrNull(-1) is null, so the area
                // then falls back to the current user's adcd.
                val areaIndex = data[ "区县" ]?.firstOrNull() ?: -1
                val level = data[ "预警等级" ]?.firstOrNull() ?: -1
                with((owner as WatershedListActivity).watershedViewModel) {
                    loadList(
                        getCityAdcds().getOrNull(areaIndex)?.adcd ?: currentUser.adcd,
                        when {
                            // Level index -1 maps to 0, index 0 maps to 2, and any later index,
                            // e.g. 3, maps to 1.
                            level < 0 -> 0
                            level == 0 -> 2
                            else -> 1
                        },
                        refresh = true
                    )
                }
            }


            14 -> {
                (owner as PhotoViewModel).loading.value = true
            }


            15 -> {
                // An element identical to the owner is rendered as the placeholder instead of
                // through its own toString, and a null element gives "null".
                return if (p1 === owner) "(this Collection)" else p1.toString()
            }


            17 -> {
                // The range is inclusive at both ends, so 2..4 on "abcdef" yields "cde"; a range
                // outside the text throws.
                return (owner as CharSequence).substring(p1 as IntRange)
            }


            18 -> {
                // Resolves to the Throwable overload, whose type 18 branch resumes the
                // continuation.
                invoke(p1 as Throwable?)
            }


            19 -> {
                // Keeps the transformed exception only when it carries the original message
                val error = p1 as Throwable
                val transform = owner as (Throwable) -> Throwable?
                return runCatching {
                    val new = transform(error)

                    // For an IOException with message x, a new error whose message is x or
                    // "java.io.IOException: x" is kept; any other message gives null.
                    if (error.message == new?.message || new?.message == error.toString()) {
                        new
                    } else null
                }.getOrNull()
            }


            else -> invoke(p1 as Throwable?)
        }
        return Unit
    }


    /**
     * Handles completion for the owner, with a null error meaning success.
     */
    fun invoke(e: Throwable?) {
        // Type 0 needs a ResultFuture owner and type 18 a continuation; every other type releases
        // the owner as a Permit whatever the error.
        when (type) {
            // A CancellationException cancels the future with interruption, and any other error is
            // set as its cause when it has one.
            0 -> (owner as ResultFuture).run {
                // On success the future must already be done, otherwise require throws
                // IllegalArgumentException.
                if (e == null) require(future.isDone)
                else if (e is CancellationException) future.cancel(true)
                else future.setException(e.cause ?: e)
            }
            // The error is ignored and the continuation always resumes successfully with Unit.
            18 -> (owner as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
            else -> (owner as Permit).release()
        }
    }
}
