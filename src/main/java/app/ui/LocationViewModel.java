/*
 * Holds paged station list state: a page size of 10, one station LiveData exposed under two field
 * names, and a page number starting at 0.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LocationViewModel extends ViewModel {
    public final int pageSize;
    public final MutableLiveData stationsLiveData;
    public final MutableLiveData stationsAliveData;
    public final MutableLiveData pageLiveData;

    public LocationViewModel() {
        this.pageSize = 10;
        MutableLiveData lv = new MutableLiveData();
        this.stationsLiveData = lv;
        // Same object as stationsLiveData, so a value set through either field reaches observers
        // of both.
        this.stationsAliveData = lv;
        MutableLiveData<Integer> page = new MutableLiveData(0);
        this.pageLiveData = page;
    }
}
