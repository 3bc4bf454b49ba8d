/*
 * Supplies the main screen with the category list and a paged list of call screens for the chosen
 * category. The constructor wires pagingData to filterCallScreen and starts a single category
 * request. Each later setFilter call swaps in a new Pager for that category. The selected index is
 * kept separately for the UI and does not drive loading.
 */
package com.zalvitra.ui.main;

import kotlinx.coroutines.CoroutineScope;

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

import com.zalvitra.model.CallScreen;
import com.zalvitra.model.CallScreenDataSource;
import com.zalvitra.model.Category;
import com.zalvitra.network.GetDataService;
import com.zalvitra.network.RetrofitClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainViewModel extends AndroidViewModel {

    private final MutableLiveData<List<Category>> categoriesLiveData = new MutableLiveData<>();
    /**
     * The selected index starts at 1 before any user choice.
     */
    private final MutableLiveData<Integer> categorySelectedIndex = new MutableLiveData<>(1);
    /**
     * Starts out holding null, so once pagingData is observed the first pager is built with a null
     * category.
     */
    private final MutableLiveData<String> filterCallScreen = new MutableLiveData<>(null);
    private final LiveData<PagingData<CallScreen>> pagingData;

    public MainViewModel(@NonNull Application application) {
        super(application);

        // switchMap drops the previous pager's stream each time the filter changes. cachedIn keeps
        // the loaded pages in viewModelScope, so they survive re-observation until the ViewModel
        // is cleared.
        pagingData = Transformations.switchMap(filterCallScreen, category -> {
            Pager<Integer, CallScreen> pager = getPager(category);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
            return PagingLiveData.cachedIn(PagingLiveData.getLiveData(pager), viewModelScope);
        });

        loadCategories();
    }

    private Pager<Integer, CallScreen> getPager(String category) {
        return new Pager<>(new PagingConfig(
                20, 6, false, 20, Integer.MAX_VALUE, Integer.MIN_VALUE
        ), () -> new CallScreenDataSource(getApplication(), category));
    }

    private void loadCategories() {
        GetDataService dataService = RetrofitClient.getClient(getApplication()).create(GetDataService.class);

        dataService.getCategories().enqueue(new Callback<List<Category>>() {
            @Override
            public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                // Retrofit's body() is null for a non-2xx response, so observers may receive null.
                categoriesLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<Category>> call, Throwable t) {

            }
        });
    }

    public LiveData<List<Category>> getCategoriesLiveData() {
        return categoriesLiveData;
    }

    public MutableLiveData<Integer> getCategorySelectedIndex() {
        return categorySelectedIndex;
    }

    public LiveData<PagingData<CallScreen>> getPagingData() {
        return pagingData;
    }

    public void setCategorySelectedIndex(int index) {
        categorySelectedIndex.setValue(index);
    }

    public void setFilter(String category) {
        filterCallScreen.setValue(category);
    }
}
