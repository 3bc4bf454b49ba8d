/*
 * Loads the category list once, when the ViewModel is created. It publishes 20 empty placeholder
 * categories at once, then starts an asynchronous Retrofit request. Only a successful response
 * with a non-null body replaces the placeholders. Because the work is in the constructor, it
 * survives configuration changes and is not repeated for the same ViewModel scope.
 */
package com.mironor.ui.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mironor.network.RetrofitClient;
import com.mironor.network.StickerApi;

import java.util.ArrayList;
import java.util.List;

import model.StickerCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends AndroidViewModel {

    MutableLiveData<List<StickerCategory>> categoriesLiveData = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);

        // Init retrofit stickerapi service
        StickerApi service = RetrofitClient
                .getClient(getApplication())
                .create(StickerApi.class);

        // Set fake data before the request completes
        categoriesLiveData.setValue(generateFakeData());

        // enqueue returns at once. Retrofit on Android delivers these callbacks on the main
        // thread, which is why setValue rather than postValue is allowed here.
        service.getCategories()
                .enqueue(new Callback<List<StickerCategory>>() {
            @Override
            public void onResponse(Call<List<StickerCategory>> call, Response<List<StickerCategory>> response) {
                // An HTTP error status or an empty body leaves the placeholder list in place. A
                // network failure does the same, because onFailure is empty.
                if (response.isSuccessful() && response.body() != null)
                    categoriesLiveData.setValue(response.body());
            }

            @Override
            public void onFailure(Call<List<StickerCategory>> call, Throwable t) {
            }
        });
    }

    /**
     * Builds 20 default-constructed categories, so the list has rows to show before real data
     * arrives.
     */
    private ArrayList<StickerCategory> generateFakeData() {
        ArrayList<StickerCategory> list = new ArrayList<>();

        for (int i = 0; i < 20; i++)
            list.add(new StickerCategory());

        return list;
    }

    public MutableLiveData<List<StickerCategory>> getCategoriesLiveData() {
        return categoriesLiveData;
    }
}
