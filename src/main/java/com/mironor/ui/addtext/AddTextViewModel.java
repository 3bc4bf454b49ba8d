/*
 * Holds which of the two layouts is chosen; postValue accepts calls from any thread, and rapid
 * calls before delivery keep only the last value.
 */
package com.mironor.ui.addtext;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AddTextViewModel extends ViewModel {
    private final MutableLiveData<Boolean> _isFirstSelected = new MutableLiveData<>();
    LiveData<Boolean> isFirstSelected = _isFirstSelected;

    public void selectFirst(boolean isFirst) {
        _isFirstSelected.postValue(isFirst);
    }

}
