package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.isTrue
import app.log.ErrorLogger
import app.login.LoginViewModel
import app.ui.StationViewModel
import app.view.bindHomeCell
import app.weather.PhotoViewModel
import com.blankj.utilcode.util.ToastUtils
import com.lannonex.gzfc.databinding.FragmentHomeBinding
import com.wisdomflood_v0.R
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val homeViewModel: ReportViewModel by viewModels()

    private val regionViewModel:PhotoViewModel by viewModels()

    private val infoViewModel: StationViewModel by viewModels()

    /**
     * Activity-scoped and shared with MineFragment; the other view models here live only as long
     * as this fragment.
     */
    private val userViewModel: LoginViewModel by activityViewModels()

    /**
     * Resolved on first access only, which needs the fragment attached because requireContext()
     * throws otherwise.
     */
    private val menuLazy by lazy {
        requireContext().applicationContext.getExtTypedArray(
            ArrayRes(HOME_MENU_ARRAY_RES_NAME),
            ArrayRes(R.array::class.java, FunctionResourcePrefix("ic_home_menu1_")),
            transform = HomeMenuEntry.TRANSFORM
        )
    }

    private val sectionLazy by lazy {
        requireContext().applicationContext.getExtTypedArray(
            ArrayRes(HOME_SECTION_ARRAY_RES_NAME),
            ArrayRes(R.array::class.java, FunctionResourcePrefix("ic_section_")),
            transform = SectionEntry.TRANSFORM
        )
    }

    /**
     * Created once per fragment instance, so the same adapter is reattached when the view is
     * recreated.
     */
    private val adapterLazy by lazy {
        CollectAdapter(requireContext())
    }
    private val adapter get() = adapterLazy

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
            // Only TextFailure produces a toast; every other status is ignored here.
            if (it is NetStatus.TextFailure)
                ToastUtils.showLong(it.errorMessage)
        }
        // 搜索框
        binding.searchET.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener when(actionId) {
                // The search action is always reported as handled so the IME does not act on it
                // again; other actions return false for default handling.
                EditorInfo.IME_ACTION_SEARCH -> {
                    val param = v.text.toString().trim()
                    // A blank keyword after trimming only produces a toast.
                    if (param.isNullOrBlank()) {
                        ToastUtils.showLong(getString(R.string.keywork_cannot_empty))
                    }
                    true
                }
                else -> false
            }
        }
        val mapIV = binding.mapIV
        mapIV.setOnClickListener {
            MapActivity.start(mapIV.context, getString(R.string.map_title))
        }
        userViewModel.loginStatus.liveStatus.observe(viewLifecycleOwner) {
            if (it.isTrue())
                binding.avatar.visibility = View.VISIBLE
            else
                binding.avatar.visibility = View.GONE
        }
        infoViewModel.detailExposed.observe(viewLifecycleOwner) {
            // This observer reacts to Failure, not TextFailure, and uses a short toast.
            if (it is NetStatus.Failure)
                ToastUtils.showShort(it.errorMessage)
        }
        // 下拉刷新
        with(binding.rl) {
            // loadData() only starts the requests, and the coroutine it launches finishes later,
            // so the refresh indicator is closed without waiting for results.
            setOnRefreshListener {
                loadData()
                finishRefresh()
            }
        }
        with(binding.rv) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            setSwipeMenuCreator { _, _, _ -> }
            // Any swipe menu click simply closes the menu.
            setOnItemMenuClickListener { menuBridge, _ -> menuBridge.closeMenu() }
            adapter = this@HomeFragment.adapter
        }

        val section0 = binding.section0
        section0.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.action_map_to_station)
        }
        regionViewModel.regionLive.observe(viewLifecycleOwner) {
        }
        bindHomeCell(binding.section1, "气象预警", "暂无预警", "", false) {
        }
        // Tied to the view lifecycle of the fragment returned by hostFragment(), not this
        // fragment's own view.
        homeViewModel.reportDir.observe(hostFragment().viewLifecycleOwner) {
            if (it is NetStatus.TextFailure)
                ToastUtils.showLong(it.errorMessage)
        }
        bindHomeCell(binding.section2, "今日报讯", "", "", false) {
            NavHostFragment.findNavController(this).navigate(R.id.action_home_to_today_report)
        }
        homeViewModel.misc.observe(hostFragment().viewLifecycleOwner) {
        }
        bindHomeCell(binding.section3, "雨量查询", "", "", false) {
            NavHostFragment.findNavController(this).navigate(R.id.action_home_to_map_radar)
        }
        homeViewModel.publish.observe(hostFragment().viewLifecycleOwner) {
        }
        bindHomeCell(binding.section4, "库情查询", "", "", false) {
            NavHostFragment.findNavController(this).navigate(R.id.action_home_to_river_reservoir)
        }
        homeViewModel.brief.observe(hostFragment().viewLifecycleOwner) {
            if (it is NetStatus.TextFailure)
                ToastUtils.showLong(it.errorMessage)
        }
        bindHomeCell(binding.section5, "河道水情", "", "", false) {
            NavHostFragment.findNavController(this).navigate(R.id.action_home_to_river_reservoir)
        }
        homeViewModel.search.observe(hostFragment().viewLifecycleOwner) {
            if (it is NetStatus.TextFailure)
                ToastUtils.showLong(it.errorMessage)
        }
        homeViewModel.extra.observe(viewLifecycleOwner) {
            if (it is NetStatus.TextFailure)
                ToastUtils.showLong(it.errorMessage)
        }
    }

    private fun loadData() {
        // The title and all three region requests below use the same fixed city and code.
        binding.title0.text = "贵阳市"
        with(regionViewModel) {
            loadCityWeather("520100000000000")
        }
        with(homeViewModel) {
            loadDirList()
            viewModelScope.launch {
                try {
                    // Published reports are preferred; a null or empty result falls back to the
                    // report directory for the same code.
                    val list = loadPublishReports("520100000000000").takeIf {
                        !it.isNullOrEmpty()
                    } ?: loadReportDir("520100000000000")
                    // viewModelScope runs on the main thread, so value can be set directly and
                    // reaches the misc observer.
                    mutableMisc.value = list
                } catch (e: Exception) {
                    // Any exception is logged and misc keeps its previous value.
                    ErrorLogger.log(e, e.message.orEmpty())
                }
            }
            // These loads do not wait for the coroutine above.
            loadPublish()
            loadBrief()
            loadSearch()
            loadExtra()
        }
    }
}
