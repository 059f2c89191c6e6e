/*
 * Shows a rain image chosen by region and forecast day. It builds one radio tab per city area and
 * feeds selections into the shared RainViewModel through updateStation. It draws the image and
 * description that the view model's loading data emits. When no city areas are cached yet, it
 * first loads region data through ContactViewModel and builds the tabs once that succeeds.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import app.AreaData
import app.base.BaseFragment
import app.rain.RainViewModel
import app.ui.ContactViewModel
import app.work.ServiceLocator
import coil.load
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.databinding.FragmentRainPhotoBinding
import com.wisdomflood_v0.R

/**
 * 雨量图片
 */
class RainPhotoFragment : BaseFragment<FragmentRainPhotoBinding>(), CompoundButton.OnCheckedChangeListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Lazily read ID lists; their elements are compared with the view IDs of the forecast buttons,
     * and the map turns a button ID into the forecast day.
     */
    private val futureIds: Array<Int> by lazy { ForecastIdProvider.FUTURE_IDS() as Array<Int> }
    private val lastIds: Array<Int> by lazy { ForecastIdProvider.LAST_IDS() as Array<Int> }
    private val tabCodeMap: Map<Int, Int> by lazy { ForecastIdProvider.ID_DAY_MAP() as Map<Int, Int> }

    private val photoAlbumViewModel: ContactViewModel by activityViewModels()
    val rainImageViewModel: RainViewModel by activityViewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRainPhotoBinding {
        return FragmentRainPhotoBinding.inflate(inflater, container, false)
    }

    /**
     * Calls first() on the city areas, so this needs at least one area. The first area is selected
     * both in the view model and as the checked tab.
     */
    private fun buildRegionTabs() {
        RainViewModel.updateStation(rainImageViewModel, AreaData.getCityAdcds().first().adcd, null, 0)
        binding!!.tabsRegion.run {
            removeAllViews()
            AreaData.getCityAdcds().forEachIndexed { index, area ->
                val tab = layoutInflater.inflate(R.layout.tab_region_rain, this, false).apply {
                    id = View.generateViewId()
                    layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.MATCH_PARENT)
                } as RadioButton
                tab.text = area.adnm
                tab.isChecked = DEFAULT_INDEX == index
                addView(tab)
            }
            // The listener is attached only after the tabs are added, so checking the default tab
            // above does not fire it.
            setOnCheckedChangeListener(RegionTabChangeListener(0, this@RainPhotoFragment))
        }
    }

    /**
     * The future and last groups act as one choice. For example, checking future2 clears every
     * button in tabLast, and then future2's mapped day is sent.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id in futureIds && isChecked){
            binding!!.tabLast.clearCheck()
        }else if (buttonView.id in lastIds && isChecked){
            binding!!.tabFuture.clearCheck()
        }
        if (isChecked) {
            // Throws if a checked button's ID is missing from the map. The area argument is null
            // here, while buildRegionTabs passes one.
            val forecastDay = tabCodeMap[buttonView.id]!!
            RainViewModel.updateStation(rainImageViewModel, null, forecastDay, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            arrayOf(future0, future1, future2, future3, future4).forEach { it.setOnCheckedChangeListener(this@RainPhotoFragment) }
            arrayOf(last0, last1, last2, last3, last4).forEach { it.setOnCheckedChangeListener(this@RainPhotoFragment) }
        }
        rainImageViewModel.loading.observe(viewLifecycleOwner) {
            binding!!.description.text = it.layerDes
            // The image address is the server path "image-center/file/" followed by the emitted
            // file id.
            val url = ServiceLocator.serverUrl("image-center/file/") + it.fileid
            binding!!.photoView.load(url)
        }
        // Loading shows the popup and Complete dismisses it. Only Success builds the tabs.
        if (AreaData.getCityAdcds().isEmpty()){
            ContactViewModel.loadRegionData(photoAlbumViewModel)
            photoAlbumViewModel.contacts.observe(viewLifecycleOwner) {
                if (it is NetStatus.Loading){
                    loadingPopup.show()
                }else if (it is NetStatus.Complete){
                    loadingPopup.smartDismiss()
                }else if (it is NetStatus.Success<*>){
                    buildRegionTabs()
                }
            }
        }else{
            buildRegionTabs()
        }
    }
}
