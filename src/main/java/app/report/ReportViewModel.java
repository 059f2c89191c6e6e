/*
 * Keeps the report screen's state: the chosen date, the loaded directories, the index of the one
 * to show, and a LiveData that publishes it. setTabAndDate is the entry point. A new date resets
 * the list and the selection, then tab 0 goes through loadCurrentDir while tabs 1 and 2 launch
 * fetch tasks in the viewModelScope. loadCurrentDir publishes dirs at currentIndex when the list
 * has entries, and otherwise launches LoadReportTask.
 */
package app.report;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import com.lannonex.gzfc.data.model.ReportDir;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

public final class ReportViewModel extends AndroidViewModel {
    public ReportDir lastDir;
    public ReportDir selectedDir;

    /**
     * Set in the constructor to the same object as currentDirLive, so observers of either field
     * see the same values.
     */
    public final MutableLiveData currentDir;

    public final ArrayList<ReportDir> dirs; // List of available report directories

    public String date;           // Current date in "yyyy-MM-dd" format

    public final MutableLiveData currentDirLive;

    public ReportViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        // Starting with an empty date means the first real date never matches, so the first
        // setTabAndDate call always goes through.
        this.date = "";
        this.currentDirLive = new MutableLiveData<>();
        this.currentDir = currentDirLive;
        this.dirs = new ArrayList<>();
    }

    // Index into dirs of the directory to show
    public int currentIndex;
    public final void loadCurrentDir() {
        // currentIndex has to be inside the bounds of dirs, or get throws
        // IndexOutOfBoundsException. setValue follows the LiveData rule of being called on the
        // main thread.
        if (!dirs.isEmpty()) {
            // Load the current directory based on the index
            currentDirLive.setValue(dirs.get(currentIndex)); // Update the current directory LiveData
        } else {
            // Launch a coroutine to fetch report directories
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadReportTask(this).run(scope, continuation));
        }
    }

    public final void setTabAndDate(int tab, String date) {
        Intrinsics.checkNotNullParameter(date, "time");
        // A repeated date returns early, so the list, the index and any fetch in progress are left
        // as they are.
        if (Intrinsics.areEqual(this.date, date)) {
            return;
        }
        // The index, list and selections are cleared before any reload, so a fetch never starts
        // from directories that belong to the old date.
        this.currentIndex = 0;
        this.dirs.clear();
        this.selectedDir = null;
        this.lastDir = null;
        this.date = date;
        // Respond based on the selected tab index
        if (tab != 0) {
            if (tab != 1) {
                if (tab == 2) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchSecondReportDirTask(this).run(continuation));

                }
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchReportDirTask(this).run(continuation));
            }
        } else {
            // dirs was just cleared, so this call always takes the path that launches
            // LoadReportTask.
            loadCurrentDir();
        }
    }
}
