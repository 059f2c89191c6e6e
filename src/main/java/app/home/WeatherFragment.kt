/*
 * Shows the weather screen for one area. View setup strips the line chart down to a bare curve
 * with no legend, right axis, grid, axis lines or labels, and disables scaling. It then attaches
 * an observer to the fragment-scoped PhotoViewModel's weather data. Next it picks the city whose
 * area code equals the current user's, falling back to a fixed code labelled 贵阳. Finally it asks
 * the view model to fetch that area's weather, and the result reaches the screen through the
 * observer.
 */
package app.home

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.AreaData
import app.weather.PhotoViewModel
import com.lannonex.gzfc.databinding.FragmentWeatherBinding
import com.wisdomflood_v0.R
import androidx.core.content.ContextCompat
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import support.BackClickListener
import app.base.BaseFragment

class WeatherFragment : BaseFragment<FragmentWeatherBinding>() {

    val viewModel: PhotoViewModel by viewModels()

    val dateFormat = DateFormat("yyyy-MM-dd")

    /**
     * Captured once when the fragment is constructed and not refreshed later.
     */
    val today = DateTime.nowLocal().local

    /**
     * Sunday comes first, so index 0 is 周日.
     */
    val weekDayNames = arrayOf(
        "周日", "周一", "周二", "周三", "周四", "周五", "周六"
    )

    /**
     * requireContext throws if the fragment is not attached, so call this only after attachment.
     */
    fun createLabel(text: String, textSize: Int = 12, colorRes: Int = R.color.textGray): TextView {
        val view = TextView(requireContext())
        view.text = text
        view.textSize = textSize.toFloat()
        view.gravity = Gravity.CENTER
        val context = requireContext()
        view.setTextColor(ContextCompat.getColor(context, colorRes))
        // Zero width with weight 1 makes labels in a horizontal LinearLayout share its width
        // equally.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        return view
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWeatherBinding {
        return FragmentWeatherBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // 区域 优先展示 用户区域 没有 默认 贵阳
        val region = binding.region
        region.setOnClickListener(BackClickListener(region, this, 1))
        val lineChart = binding.lineChart
        lineChart.setNoDataText("暂未获取到天气数据")
        lineChart.legend.isEnabled = false
        lineChart.description.isEnabled = false
        lineChart.axisRight.isEnabled = false
        lineChart.setScaleEnabled(false)
        val axisLeft = lineChart.axisLeft
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawLabels(false)
        val xAxis = lineChart.xAxis
        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment instance lives on.
        viewModel.weatherData.observe(viewLifecycleOwner, WeatherObserver(this))
        // 1. 拿到当前用户的行政区划码
        val userCode = AreaData.currentUser.adcd
        // 2. 遍历所有区域，找到匹配的那个
        val targetArea = AreaData.getCityAdcds().firstOrNull { it.adcd == userCode }
        // 3. 显示区域 + 查询天气
        if (targetArea != null) {
            binding.region.text = targetArea.adnm
            viewModel.fetchWeather(targetArea.adcd)
        } else {
            binding.region.text = "贵阳" // 兜底
            // The fixed code pairs with the 贵阳 label set just above, so label and query stay
            // consistent.
            viewModel.fetchWeather("520100000000000")
        }
    }

}
