package app.reservoir

import androidx.lifecycle.viewModelScope
import com.soywiz.klock.DateTime
import kotlinx.coroutines.launch

/*
 * The reservoir screens' calls on their view model, each running its loader of this package.
 */

/**
 * Kotlin form of [RiverViewModel.refresh]: the arguments left null keep the model's current
 * district, keyword and filter masks; reset starts again at the first page.
 */
fun RiverViewModel.refresh(
    adcd: String? = null,
    keyword: String? = null,
    dangerous: Int? = null,
    dangerousType: Int? = null,
    reservoirType: Int? = null,
    reset: Boolean,
) {
    RiverViewModel.refresh(this, adcd, keyword, dangerous, dangerousType, reservoirType, reset, 0)
}

/** Pictures and video channels of the station, for the detail screen's banner. */
fun RiverViewModel.fetchChannels(stationCode: String) {
    viewModelScope.launch { loadChannels(this, this@fetchChannels, stationCode) }
}

/** Realtime rows of the reservoir detail screen. */
fun RiverViewModel.fetchSpRealInfo(stationCode: String) {
    viewModelScope.launch { SpRealInfoLoader(this@fetchSpRealInfo, stationCode).load() }
}

/** Base information and safety class of the reservoir. */
fun RiverViewModel.fetchRsvrDetail(stationCode: String) {
    viewModelScope.launch { RsvrDetailLoader(this@fetchRsvrDetail, stationCode).load(this) }
}

/** Responsible persons of the reservoir. */
suspend fun RiverViewModel.loadPersons(stationCode: String) {
    PersonLiableLoader(this, stationCode).load()
}

/** Video channels of the river station. */
suspend fun RiverViewModel.loadStationInfo(stationCode: String) {
    SectionImageLoad(this, stationCode)()
}

/** Section levels and level/flow process of the river station between the two times. */
suspend fun RiverViewModel.loadProcess(start: DateTime, stationCode: String, end: DateTime) {
    RiverSectionLoad(this, start, stationCode, end)()
}

/** Level/storage process of the reservoir between the two times. */
suspend fun RiverViewModel.loadReservoirProcess(start: DateTime, stationCode: String, end: DateTime) {
    RsvrDataLoader(this, start, stationCode, end).load()
}
