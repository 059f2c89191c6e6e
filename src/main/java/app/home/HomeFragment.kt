/*
 * Drives the home screen, which has five section cells, a search box, a map button, a weather
 * shortcut and a pull-to-refresh list of followed stations with a swipe unfollow menu. Clicks and
 * LiveData updates go to HomeClickHandler, and each one has its own index, so a single handler
 * class serves every section and observer. The adapter, the empty view and the search popup come
 * lazily from HomeListFactory, chosen by index and cast. loadData starts the loads, and the
 * results reach the screen only through the observers registered in onViewCreated.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.nav.ActivityLauncher
import logging.ErrorLogger
import app.login.LoginViewModel
import app.ui.StationViewModel
import app.view.bindHomeCell
import app.weather.PhotoViewModel
import com.blankj.utilcode.util.ToastUtils
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.databinding.FragmentHomeBinding
import com.lannonex.gzfc.fragment.SearchAttachPopupView
import com.lannonex.gzfc.ui.MapActivity
import com.lannonex.gzfc.ui.weather.WeatherInfoActivity
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.wisdomflood_v0.R
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Scoped to this fragment, it holds the home LiveData (dirList, reportDir, misc, publish,
     * brief, search, extra) that loadData fills.
     */
    val homeViewModel: ReportViewModel by viewModels()

    private val regionViewModel:PhotoViewModel by viewModels()

    val infoViewModel: StationViewModel by viewModels()

    /**
     * Scoped to the activity, so its login status is shared with the other fragments of that
     * activity.
     */
    private val userViewModel: LoginViewModel by activityViewModels()

    /**
     * This is kept as the Lazy object itself, so users read menuLazy.value, and the factory runs
     * on that first access.
     */
    val menuLazy = lazy { HomeListFactory(this, 2)() as SearchAttachPopupView }

    private val adapterLazy by lazy {
        HomeListFactory(this, 0)() as CollectAdapter
    }
    /**
     * The cast in the lazy block throws a ClassCastException on first access if HomeListFactory
     * index 0 returns another type.
     */
    val adapter get() = adapterLazy

    val homeEmptyView by lazy { HomeListFactory(this, 1)() as View }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.section1.icon.setImageResource(R.drawable.ic_weather_warning)
        binding.section2.icon.setImageResource(R.drawable.ic_brief)
        binding.section3.icon.setImageResource(R.drawable.ic_rain_info)
        binding.section4.icon.setImageResource(R.drawable.ic_reservior_info)
        binding.section5.icon.setImageResource(R.drawable.ic_river)
        homeViewModel.dirList.observe(viewLifecycleOwner) {
            NetStatusHandler(this)(it)
            // A TextFailure also gets a long toast.
            if (it is NetStatus.TextFailure)
                ToastUtils.showLong(it.errorMessage)
        }
        // 搜索框
        binding.searchET.setOnEditorActionListener(SearchEditorActionListener(1, this))
        val mapIV = binding.mapIV
        mapIV.setOnClickListener {
            ActivityLauncher.start(mapIV.context, MapActivity::class.java)
        }
        userViewModel.loginStatus.liveStatus.observe(viewLifecycleOwner) {
            HomeClickHandler(this, 11)(it)
        }
        infoViewModel.detailExposed.observe(viewLifecycleOwner) {
            HomeClickHandler(this, 12)(it)
        }
        // 下拉刷新
        with(binding.rl) {
            // finishRefresh runs as soon as loadData returns, while at least the misc load is
            // still running in a coroutine.
            setOnRefreshListener {
                loadData()
                finishRefresh()
            }
        }
        with(binding.rv) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Only the followed stations get the unfollow item; the header and the empty footer do not.
            setSwipeMenuCreator { _, rightMenu, position ->
                val headers = this@HomeFragment.adapter.headerLayoutCount
                // Example: with 1 header and 3 stations, positions 1 to 3 get the menu, while
                // position 0 and position 4 get none.
                if (position >= headers && position < headers + this@HomeFragment.adapter.data.size) {
                    rightMenu.addMenuItem(SwipeMenuItem(context).setBackgroundColor(ContextCompat.getColor(context, R.color.warning_red))
                        .setText("取消关注").setTextColor(Color.WHITE).setWidth(context.dp(100f)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }
            // A menu click closes the menu and unfollows the station of that row.
            setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                // Maps the list position to a data index; for example, position 2 with 1 header
                // gives item 1.
                val item = this@HomeFragment.adapter.getItem(position - this@HomeFragment.adapter.headerLayoutCount)
                infoViewModel.loadStations(item.mocd)
            }
            adapter = this@HomeFragment.adapter
        }

        val section0 = binding.section0
        section0.setOnClickListener {
            ActivityLauncher.start(requireContext(), WeatherInfoActivity::class.java)
        }
        regionViewModel.regionLive.observe(viewLifecycleOwner) {
            HomeClickHandler(this, 13)(it)
        }
        // Each cell gets a title and empty placeholders. Cell clicks use the even handler indices
        // 0 to 8, and the data observers use the odd indices 1 to 9.
        bindHomeCell(binding.section1, "气象预警", "暂无预警", "", false) {
            HomeClickHandler(this, 0)(it)
        }
        // These five observers use the view lifecycle owner of hostFragment() instead of this
        // fragment's own, so they stay active for as long as that owner does.
        homeViewModel.reportDir.observe(hostFragment().viewLifecycleOwner) {
            HomeClickHandler(this, 1)(it)
        }
        bindHomeCell(binding.section2, "今日报讯", "", "", false) {
            HomeClickHandler(this, 2)(it)
        }
        homeViewModel.misc.observe(hostFragment().viewLifecycleOwner) {
            HomeClickHandler(this, 3)(it)
        }
        bindHomeCell(binding.section3, "雨量查询", "", "", false) {
            HomeClickHandler(this, 4)(it)
        }
        homeViewModel.publish.observe(hostFragment().viewLifecycleOwner) {
            HomeClickHandler(this, 5)(it)
        }
        bindHomeCell(binding.section4, "库情查询", "", "", false) {
            HomeClickHandler(this, 6)(it)
        }
        homeViewModel.brief.observe(hostFragment().viewLifecycleOwner) {
            HomeClickHandler(this, 7)(it)
        }
        bindHomeCell(binding.section5, "河道水情", "", "", false) {
            HomeClickHandler(this, 8)(it)
        }
        homeViewModel.search.observe(hostFragment().viewLifecycleOwner) {
            HomeClickHandler(this, 9)(it)
        }
        // Unlike the five above, extra follows this fragment's own view lifecycle.
        homeViewModel.extra.observe(viewLifecycleOwner) {
            HomeClickHandler(this, 10)(it)
        }
    }

    /**
     * Run from pull-to-refresh, it sets the fixed title and then starts every home load.
     */
    fun loadData() {
        binding.title0.text = "贵阳市"
        with(regionViewModel) {
            loadCityWeather("520100000000000")
        }
        with(homeViewModel) {
            loadDirList()
            // The misc list uses the published reports for the region code first, and falls back
            // to loadReportDir when that result is null or empty.
            viewModelScope.launch {
                try {
                    val list = loadPublishReports("520100000000000").takeIf {
                        !it.isNullOrEmpty()
                    } ?: loadReportDir("520100000000000")
                    // Setting this value notifies the misc observer, which passes the list to
                    // HomeClickHandler index 3.
                    mutableMisc.value = list
                } catch (e: Exception) {
                    // On failure the error is logged and misc keeps its previous value.
                    ErrorLogger.log(e, e.message.orEmpty())
                }
            }
            loadPublish()
            loadBrief()
            loadSearch()
            loadExtra()
        }
    }
}
