/*
 * Loads a category's stickers through Retrofit and exposes them as LiveData, showing placeholder
 * stickers until a successful response replaces them.
 */
package com.mironor.ui.category;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.mironor.network.RetrofitClient;
import com.mironor.network.StickerApi;
import com.mironor.wh.StickerFileHelper;

import java.util.ArrayList;
import java.util.List;

import model.Sticker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryViewModel extends AndroidViewModel {

    private final StickerApi api;
    private final MutableLiveData<List<Sticker>> stickersLiveData = new MutableLiveData<>();

    public CategoryViewModel(Application application) {
        super(application);
        // The API is created once per ViewModel and reused by each load call.
        api = RetrofitClient.getClient(getApplication()).create(StickerApi.class);
        // Setting the value in the constructor makes the placeholders available to the first
        // observer.
        stickersLiveData.setValue(generateFakeData());

    }

    // Placeholder items shown until the real list has loaded
    private List<Sticker> generateFakeData() {
        List<Sticker> fakeStickers = new ArrayList<>();

        // 20 stickers, each with 10 empty images.
        for(int i = 0; i < 20; i++){
            Sticker sticker = new Sticker();
            ArrayList<Sticker.StickerImage> images = new ArrayList<>();
            for(int k = 0; k < 10; k++){
                images.add(new Sticker.StickerImage());
            }
            sticker.setImages(images);
            fakeStickers.add(sticker);
        }

        return fakeStickers;
    }

    public MutableLiveData<List<Sticker>> getStickersLiveData() {

        return stickersLiveData;
    }

    public void load(String category) {

        // Retrofit on Android runs these callbacks on the main thread, which setValue requires.
        api.getStickers(category).enqueue(new Callback<List<Sticker>>() {
            @Override
            public void onResponse(Call<List<Sticker>> call, Response<List<Sticker>> response) {


                // An unsuccessful response, a null body or a failure leaves the current list,
                // placeholders included, unchanged.
                if(response.isSuccessful() && response.body() != null){
                    List<Sticker> stickers = response.body();

                    for(Sticker sticker : stickers){
                        // Each sticker's path is resolved from its id before publishing, so
                        // observers receive complete items.
                        sticker.setPath(StickerFileHelper.resolvePath(getApplication(), sticker.getId()));
                    }

                    stickersLiveData.setValue(stickers);
                }
            }

            @Override
            public void onFailure(Call<List<Sticker>> call, Throwable t) {

            }
        });
    }
}
