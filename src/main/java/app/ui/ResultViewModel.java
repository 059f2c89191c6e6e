/*
 * Exposes one LiveData under two names; mutableResult and result are the same object.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ResultViewModel extends ViewModel {

    public final MutableLiveData mutableResult;
    public final MutableLiveData result;

    public ResultViewModel(){
        super();
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
    }

}
