/*
 * Shows one photo sequence in an image view with its time and a page counter, driven by the
 * activity-scoped PhotoViewModel that fragments of the same activity share. The photoSource
 * argument, read in onCreate, picks either the Radar LiveData and actions or the gz ones, and both
 * paths bind the same views.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.BaseFragment
import app.weather.PhotoItem
import app.weather.PhotoViewModel
import com.lannonex.gzfc.databinding.FragmentRadarPhotoBinding

/**雷达图Fragment*/
class RadarPhotoFragment : BaseFragment<FragmentRadarPhotoBinding>() {

    /**
     * It is lateinit and set in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var photoSource: PhotoSource

    private val viewModel by activityViewModels<PhotoViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRadarPhotoBinding {
        return FragmentRadarPhotoBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be set or requireNotNull throws. A missing key defaults to Radar, while a
        // string matching no PhotoSource constant makes valueOf throw IllegalArgumentException.
        photoSource = PhotoSource.valueOf(requireNotNull(arguments).getString("key_photo_source", "Radar"))
    }

    fun bindPhotoState(t: Triple<Int, Int, PhotoItem>) {
        binding.photoView.setImageDrawable(t.third.drawable)
        binding.time.text = t.third.time
        // The page text shows first plus one over second, so the triple (2, 5, item) displays "( 3
        // / 5 )".
        binding.page.text = "( ${t.first + 1} / ${t.second} )"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (photoSource == PhotoSource.Radar) {
            viewModel.radarPhotoState.observe(viewLifecycleOwner, ::bindPhotoState)
            viewModel.loadRadarPhotos()
            viewModel.radar10MinisState.observe(viewLifecycleOwner, RadarPlayStateCallback(1, this))
            binding.lastIV.setOnClickListener(50L) { viewModel.last() }
            binding.nextIV.setOnClickListener(50L) { viewModel.next() }
            binding.playIV.setOnClickListener(300L) { viewModel.play() }
        } else {
            viewModel.loadGZRadarPhotos()
            viewModel.gzRadarPhotoState.observe(viewLifecycleOwner, ::bindPhotoState)
            viewModel.gzPlayingState.observe(viewLifecycleOwner, RadarPlayStateCallback(3, this))
            binding.lastIV.setOnClickListener(50L) { viewModel.gzLast() }
            binding.nextIV.setOnClickListener(50L) { viewModel.gzNext() }
            binding.playIV.setOnClickListener(300L) { viewModel.gzPlay() }
        }
    }

    companion object {
        const val START_INDEX = 0
    }
}
