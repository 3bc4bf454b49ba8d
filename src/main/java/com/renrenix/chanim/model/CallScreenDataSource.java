/*
 * Loads pages of animation items for one category through the Retrofit GetDataService, as a
 * SinglePagingSource that Paging drives. Page numbers start at 0 and serve as the keys that Paging
 * passes back when it asks for the previous and next pages.
 */
package com.renrenix.chanim.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import paging.SinglePagingSource;

import com.renrenix.chanim.network.GetDataService;
import com.zalvitra.network.RetrofitClient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CallScreenDataSource extends SinglePagingSource<Integer, AnimationScreen> {

    GetDataService dataService;
    public String category;

    public CallScreenDataSource(Context context, String category) {
        this.category = category;
        dataService = RetrofitClient.getClient(context).create(GetDataService.class);
    }

    @Override
    public Single<LoadResult<Integer, AnimationScreen>> loadSingle(@NonNull LoadParams<Integer> loadParams) {
        return Single.create(emitter -> {
            // A null key means the first load, so loading starts at page 0. Key 2 gives prevKey 1
            // and nextKey 3, and page 0 has no previous page.
            int page = loadParams.getKey() != null ? loadParams.getKey() : 0;
            Integer prevKey = page == 0 ? null : page - 1;
            Integer nextKey = page + 1;

            dataService.getAnimationScreens(category, page, loadParams.getLoadSize()).subscribe(new SingleObserver<List<AnimationScreen>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull List<AnimationScreen> animationScreens) {
                    // An empty result sets nextKey to null, which tells Paging there are no
                    // further pages to append.
                    emitter.onSuccess(new LoadResult.Page<>(animationScreens,
                            prevKey,
                            animationScreens.size() == 0 ? null : nextKey));
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // A failure is emitted as an Error result instead of failing the Single, so
                    // Paging shows a load error state rather than treating it as a broken stream.
                    emitter.onSuccess(new LoadResult.Error<>(e));
                }
            });
        });
    }

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, AnimationScreen> pagingState) {
        return null;
    }
}
