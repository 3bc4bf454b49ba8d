/*
 * Supplies the animation list as paged LiveData that rebuilds whenever the filter string changes.
 * Each filter value creates a new Pager whose data source gets the application and that filter.
 * The stream is cached in the view model scope, so loaded pages survive configuration changes.
 */
package com.renrenix.chanim.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PagingLiveData;

import com.renrenix.chanim.model.AnimationScreen;
import com.renrenix.chanim.model.CallScreenDataSource;

import kotlinx.coroutines.CoroutineScope;

public class MainViewModel extends AndroidViewModel {

    private final MutableLiveData<String> filterAnimations = new MutableLiveData<>(null);
    private final LiveData<PagingData<AnimationScreen>> pagingData;

    public MainViewModel(@NonNull Application application) {
        super(application);
        // switchMap swaps in a new paging stream for each filter value, including null.
        pagingData = Transformations.switchMap(filterAnimations, filter -> {
            // Page size 20, prefetch 6 items ahead, no placeholders, initial load 20. An unbounded
            // max size keeps every loaded page, and the minimum jump threshold turns jumping off.
            Pager<Integer, AnimationScreen> pager = new Pager<>(
                    new PagingConfig(20, 6, false, 20, Integer.MAX_VALUE,  Integer.MIN_VALUE),
                    () -> new CallScreenDataSource(getApplication(), filter)
            );
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            return PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), scope);
        });

        setFilter(null);
    }

    public LiveData<PagingData<AnimationScreen>> getPagingData() {
        return pagingData;
    }

    public void setFilter(String filter) {
        filterAnimations.setValue(filter);
    }
}
