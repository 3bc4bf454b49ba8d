/*
 * Holds a selected sticker and a title as LiveData so that fragments sharing one owner can pass
 * them along; CategoryFragment obtains it scoped to the activity and fills it before navigating.
 */
package com.mironor.helper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.Sticker;

public class ShareViewModel extends ViewModel {
    private final MutableLiveData<Sticker> sticker = new MutableLiveData<>();
    private final MutableLiveData<String> mTitle = new MutableLiveData<>();

    public LiveData<Sticker> getData(){
        return sticker;
    }
    public LiveData<String> getTitle(){
        return mTitle;
    }
    public void setData(Sticker sticker){
        this.sticker.setValue(sticker);
    }
    public void setTitle(String s){
        mTitle.setValue(s);
    }
}
