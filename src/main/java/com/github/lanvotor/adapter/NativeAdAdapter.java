/*
 * Wraps a list of items for a RecyclerView and inserts native ad rows at configured positions.
 * setData copies the list, assertConfig rebuilds adMap from getPositions, and one of the two fill
 * methods then builds itemMap, which maps each adapter position to a list index or to -1 for an ad
 * row. getItemViewType, onBindViewHolder and the grid span lookup all read itemMap, so it must be
 * rebuilt whenever the list, the positions or the layout manager change. Subclasses supply the
 * item holders and their binding, while ad holders get their content when they are created.
 */
package com.github.lanvotor.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvotor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.AdsManager;

/**
 * Base adapter that shows the items of a list and inserts native ad rows at the
 * positions returned by {@link #getPositions()}.
 *
 * @param <ITEM> type of the list items
 * @param <VH>   view holder used for the list items
 */
public abstract class NativeAdAdapter<ITEM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned for ad rows; item rows use the base adapter's type for their list index,
     * which is 0 unless a subclass overrides getItemViewType.
     */
    private static final int TYPE_AD_NATIVE = 900;

    /**
     * Maps a configured ad position to where it lands: in list mode the position plus the number
     * of earlier entries, in grid mode the position unchanged (a row count that is later
     * multiplied by the span count).
     */
    private HashMap<Integer, Integer> adMap = new HashMap<>();
    /**
     * Adapter position to list index, or -1 for an ad row; it is empty until setData runs, so
     * before that every position maps to itself.
     */
    private HashMap<Integer, Integer> itemMap;
    private final Activity activity;
    private final AdsManager.AdsListener callbackForListNative;
    private int[] nativePositions;
    /**
     * Running count of created ad views, passed to showListNative and never reset.
     */
    private int adViewHolderCount = 0;
    private List<ITEM> list;
    private final static String TAG = NativeAdAdapter.class.getSimpleName() + "_";
    private GridLayoutManager gridLayoutManager;

    /**
     * The activity must be both an Activity and an AdsListener; the same object serves as the ad
     * callback and as the activity handed to showListNative.
     */
    public <A extends Activity & AdsManager.AdsListener> NativeAdAdapter(A activity) {
        this.callbackForListNative = activity;
        this.itemMap = new HashMap<>();
        this.list = new ArrayList<>();
        this.activity = activity;
    }

    @NonNull
    public abstract int[] getPositions();

    /**
     * Rebuilds adMap from getPositions and clears itemMap, and in grid mode also installs the span
     * lookup; it must run before a fill method, which reads adMap and writes into the fresh
     * itemMap.
     */
    private void assertConfig() {
        adMap = new HashMap<>();
        nativePositions = getPositions();
        if (gridLayoutManager != null) {
            final int spanCount = gridLayoutManager.getSpanCount();
            for (int i = 0; i < nativePositions.length; i++) {
                final int position = nativePositions[i];
                adMap.put(position, position);
            }
            // The lookup reads the itemMap field each time it is asked, so it sees the map that is
            // built after this method returns.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // ad rows take the full width of the grid
                    if(itemMap.get(position) != null && itemMap.get(position) == -1) {
                        return spanCount;
                    }
                    return 1;
                }
            });

        } else {
            for (int i = 0; i < nativePositions.length; i++) {
                final int position = nativePositions[i];
                // Each earlier entry shifts this ad down by one, so positions {2, 5} become 2->2
                // and 5->6.
                final int newPosition = position + i;
                adMap.put(position, newPosition);
            }
        }
        itemMap = new HashMap<>();
    }


    private int convertAdPosition2OrgPosition(int adPosition) {
        Integer orgPositionFromMap = itemMap.get(adPosition);
        if (orgPositionFromMap == null) {
            return adPosition;
        }
        return orgPositionFromMap;
    }


    /**
     * Builds itemMap for a linear layout in one pass; with 6 items and positions {2, 5} there are
     * 8 rows, ads land at 2 and 6, and rows 0, 1, 3, 4, 5 and 7 map to list indexes 0 to 5.
     */
    private void fillIndexForOrgPosition() {
        int itemCount = getItemCount();
        int index = 0;

        for (int adPosition = 0; adPosition < itemCount; adPosition++) {
            // The marker is written at the adMap value, which is never smaller than the current
            // position, so it is in place before the loop reaches that row.
            if (adMap.get(adPosition) != null && adMap.get(adPosition) < itemCount) {
                itemMap.put(adMap.get(adPosition), -1); // -1 marks an ad row
            }

            if (itemMap.get(adPosition) != null) {
                // ad row: the following items shift back by one
                index--;
            } else {
                if (adPosition + index < list.size()) {
                    // normal item: map the adapter position to its list position
                    itemMap.put(adPosition, adPosition + index);
                }
            }
        }
        Log.d(TAG, "fillIndexForOrgPosition:" + itemMap.toString());
    }

    /**
     * Grid version: an ad goes after position * spanCount items plus one row for each ad already
     * placed (adCount counts down); with span 2, positions {1, 3} and 8 items there are 10 rows,
     * ads at 2 and 7, and the rest map to indexes 0 to 7.
     */
    private void fillIndexForOrgPositionGrid() {
        int itemCount = getItemCount();
        int spanCount = gridLayoutManager.getSpanCount();
        int adCount = 0;
        int index = 0;
        for (int adPosition = 0; adPosition < itemCount; adPosition++) {
            if (adMap.get(adPosition) != null && adMap.get(adPosition) <= itemCount) {
                final int position = adMap.get(adPosition) * spanCount;
                itemMap.put(position - adCount, -1); // -1 marks an ad row
                adCount--;
            }

            if (itemMap.get(adPosition) != null) {
                // ad row: the following items shift back by one
                index--;
            } else {
                // normal item: map the adapter position to its list position
                itemMap.put(adPosition, adPosition + index);
            }
        }
        Log.d(TAG, "fillIndexForOrgPosition:" + itemMap.toString());
    }

    /**
     * Counts one extra row for each configured position whose item offset (times the span count in
     * grid mode) is at most the list size; before the first setData nativePositions is null and
     * only the list size is returned.
     */
    @Override
    public final int getItemCount() {
        int itemCount = list.size();
        List<Integer> validAd = new ArrayList<>();
        final int[] positions = nativePositions;
        if (positions != null) {
            for (int position : positions) {
                int size = position;
                if (gridLayoutManager != null) {
                    size = position * gridLayoutManager.getSpanCount();
                }
                if (size <= itemCount) {
                    validAd.add(position);
                }

            }
        }
        return itemCount + validAd.size();
    }

    @Override
    public int getItemViewType(int adPosition) {
        Integer orgPositionFromMap = itemMap.get(adPosition);
        if (orgPositionFromMap != null && orgPositionFromMap == -1) {
            return TYPE_AD_NATIVE;
        }
        int orgPosition = convertAdPosition2OrgPosition(adPosition);
        return super.getItemViewType(orgPosition);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager is kept, and setData is rerun so the maps and the span lookup
        // are rebuilt for grid mode with the current list.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            setData(list);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Ad rows need no binding: their content is requested once in onCreateViewHolder, so a
        // recycled ad holder keeps what it already shows.
        if (!(holder instanceof NativeAdAdapter.AdViewHolder)) {
            int orgPosition = convertAdPosition2OrgPosition(i);
            onBindViewHolder((VH) holder, orgPosition, list.get(orgPosition));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == TYPE_AD_NATIVE) {
            LinearLayout convertView = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zaltetor_item_ad, viewGroup, false);
            if (callbackForListNative != null) {
                LinearLayout layout = convertView.findViewById(R.id.addLay);
                // The post-increment gives each new ad view its own index: 0, 1, 2 and so on.
                callbackForListNative.showListNative(activity, layout, adViewHolderCount++);
            }
            return new AdViewHolder(convertView);
        }
        return onCreateViewHolder(viewGroup);

    }

    public abstract void onBindViewHolder(@NonNull VH holder, int position, ITEM item);

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent);


    /**
     * Copies the list so that later changes to the caller's list do not reach the adapter;
     * assertConfig must come first because the fill methods need its nativePositions and adMap.
     */
    public final void setData(List<ITEM> list) {
        this.list = new ArrayList<>(list);
        assertConfig();
        if (gridLayoutManager != null) {
            fillIndexForOrgPositionGrid();
        } else {
            fillIndexForOrgPosition();
        }
        notifyDataSetChanged();
    }

    static
    private class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
