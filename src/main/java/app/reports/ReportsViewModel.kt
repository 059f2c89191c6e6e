package app.reports

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.AreaData
import com.lannonex.gzfc.data.NetStatus
import com.lannonex.gzfc.data.model.ReportPath
import com.lannonex.gzfc.data.model.ShsyToken
import kotlinx.coroutines.launch

/**
 * Exports one report of the export server to a local xlsx file; state (also statusLiveData) goes
 * Loading, then Success with the saved file or Failure, then Complete.
 */
class ReportsViewModel(application: Application) : AndroidViewModel(application) {
    val state = MutableLiveData<NetStatus<ReportPath>>()
    val statusLiveData = state

    /** A token of the export server for the current user (the password only when it is known). */
    suspend fun getToken(): ShsyToken = refreshReport(
        listOfNotNull(
            "grant_type" to "password",
            "username" to AreaData.currentUser.userid,
            AreaData.currentUser.pwd?.let { "password" to it }
        ).toMap()
    )

    fun fetch(type: ReportType, params: Map<String, Any?>) {
        viewModelScope.launch { downloadReport(this@ReportsViewModel, type, params) }
    }
}
