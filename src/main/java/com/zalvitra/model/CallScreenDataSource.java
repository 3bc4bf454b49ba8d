/*
 * Loads one page of call screens for a category from the remote service as an RxJava Single for
 * Paging 3. Keys are zero-based page numbers. loadSingle turns the service's list into a page
 * whose neighbour keys steer further loads. Because the refresh key is null, a refresh restarts at
 * page 0.
 */
package com.zalvitra.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import paging.SinglePagingSource;

import com.zalvitra.network.GetDataService;
import com.zalvitra.network.RetrofitClient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class CallScreenDataSource extends SinglePagingSource<Integer, CallScreen> {

    public String category;
    GetDataService dataService;

    public CallScreenDataSource(Context context, String category) {
        this.category = category;
        dataService = RetrofitClient.getClient(context).create(GetDataService.class);
    }

    @NonNull
    @Override
    public Single<LoadResult<Integer, CallScreen>> loadSingle(@NonNull LoadParams<Integer> loadParams) {
        return Single.create(emitter -> {
            // A null key means the initial load, which starts at page 0. For example, key 3 gives
            // prevKey 2 and nextKey 4, while key 0 gives no previous page.
            int page = loadParams.getKey() == null ? 0 : loadParams.getKey();

            Integer prevKey = page == 0 ? null : page - 1;
            Integer nextKey = page + 1;

            dataService.getCallScreens(category, page, loadParams.getLoadSize()).subscribe(new SingleObserver<List<CallScreen>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull List<CallScreen> callScreens) {
                    emitter.onSuccess(new LoadResult.Page<>(
                            callScreens,
                            prevKey,
                            callScreens.size() == 0 ? null : nextKey
                    ));
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // A failure is emitted as a LoadResult.Error value rather than as an error
                    // signal, so Paging shows its error state and the Single itself does not fail.
                    emitter.onSuccess(new LoadResult.Error<>(e));
                }
            });
        });
    }

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, CallScreen> pagingState) {
        return null;
    }
}
