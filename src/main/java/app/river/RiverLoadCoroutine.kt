/*
 * Loads one page of rivers for the view model's current filters and publishes progress through
 * mutableItems as Loading, then Success or Failure, then Complete. Only the network call runs on
 * the IO dispatcher; every status update happens in the caller's context.
 */
package app.river

import api.RiverApi
import app.AreaData
import app.isTrue
import app.work.ServiceLocator
import com.lannonex.gzfc.data.ApiArgument
import com.lannonex.gzfc.data.NetStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadRivers(viewModel: RiverViewModel) {
	try {
		try{
			viewModel.mutableItems.value = NetStatus.Loading
			val result = withContext(Dispatchers.IO) {
				val service = ServiceLocator.create(RiverApi::class.java)
				val param = listOf(
					AreaData.currentUser.userid,
					viewModel.selectedAdcd,
					viewModel.alarmType,
					viewModel.searchText,
					viewModel.page + 1,
					20
				)
				val key = "getRiverCollectionListData"
				val clazz = "com.ec.ws.service.def.guiyang.app.WaterRegimeService"
				val argument = ApiArgument(method = key, service = clazz, args = param)
				service.listRivers(argument)
			}
			if(isTrue(result.resflag) && result.data != null){
				// The page advances only on success, so a failed load retries the same page next
				// time.
				viewModel.page += 1
				viewModel.mutableItems.value = NetStatus.Success(result.data)
			}
			else{
				viewModel.mutableItems.value = NetStatus.Failure("未获取到水库数据")
			}
		}
		catch(e: Exception){
			viewModel.mutableItems.value = NetStatus.Failure(e.message?:"获取水库数据失败")
		}
	}
	finally{
		// Emitted after Success or Failure in every case, so observers can end their loading
		// indicators.
		viewModel.mutableItems.value = NetStatus.Complete
	}
}
