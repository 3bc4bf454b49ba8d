package app.ads2;

import ads.AdSlot;
import app.res5.ViewIds;
import app.res.LayoutIds;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter that inserts ad rows at the positions returned by {@link #getAdPositions()}.
 */
public abstract class GridAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG                        = GridAdAdapter.class.getSimpleName() + "_";
    private final        AdSlot.ViewAdListener listener;
    private final        Activity       activity;
    private              List           items              = new ArrayList<>(); //original list
    private              int            adSlotCounter      = 0; //index passed to the ad listener
    private              int[]          adPositions;
    private              HashMap        positionMap        = new HashMap<>(); //ad position -> adjusted position
    /**
     * Values are original-list indexes, or -1 for an ad row; positions missing from the map pass
     * through unchanged.
     */
    private              HashMap        indexMap           = new HashMap<>(); //NO final for multi refresh
    private              GridLayoutManager layoutManager;


    public GridAdAdapter(Activity activity) {
        // The activity must implement AdSlot.ViewAdListener, or this cast throws
        // ClassCastException.
        listener      = (AdSlot.ViewAdListener) activity;
        this.activity = activity;
    }

    private void rebuildPositionMaps() {

        positionMap = new HashMap<>();
        // Re-read on each setItems, so getItemCount() counts against the current positions.
        adPositions = getAdPositions();
        if (layoutManager != null) {

            final int spanCount = layoutManager.getSpanCount();
            for (int i = 0; i < adPositions.length; i++) {
                int pos = adPositions[i];
                positionMap.put(pos, pos); //item --> ad
            }

            // ad rows (marked -1) span the full width
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    // Reads the indexMap field on each call, so it sees the map refilled after the
                    // reset below.
                    Integer fullSpan = (Integer) indexMap.get(position);
                    if (fullSpan != null && fullSpan == -1) return spanCount;
                    else return 1;
                }
            });


        } else {
            for (int i = 0; i < adPositions.length; i++) {
                // Each ad is shifted by the ads before it, so {2, 5} becomes {2:2, 5:6}; this
                // assumes ascending positions.
                positionMap.put(adPositions[i], adPositions[i] + i);
            }

        }

        // Emptied here, so a fill method must run next or no row counts as an ad.
        indexMap = new HashMap<>();
    }


    // maps a list position to the index in the original list
    private int adjustPosition(int position) {

        Integer i = (Integer) indexMap.get(position);
        if (i == null) return position;
        else return i;

    }


    //must after rebuildPositionMaps()
    private void fillIndexMapLinear() { // when layoutManager==null

        int count     = getItemCount();
        int minus_num = 0;
        for (int i = 0; i < count; i++) {
            // With ads {2, 5} and 10 items, count is 12; rows 2 and 6 are ads, and row 5 maps to
            // item 4.
            if (positionMap.get(i) != null && (Integer) positionMap.get(i) < count) indexMap.put(positionMap.get(i), -1); //fullspan

            if (indexMap.get(i) != null) minus_num--;
            else indexMap.put(i, i + minus_num);
        }
        Log.d(TAG, "fillIndexForOrgPosition:" + indexMap.toString());
    }

    //must after rebuildPositionMaps()
    private void fillIndexMapGrid() {

        int count     = getItemCount();
        int spanCount = layoutManager.getSpanCount();

        int ad_num    = 0;
        int minus_num = 0;
        for (int i = 0; i < count; i++) {
            if (positionMap.get(i) != null && (Integer) positionMap.get(i) <= count) {
                // Ad i follows i full rows plus earlier ads: span 2, ads {1, 3} and 10 items give
                // ad rows 2 and 7.
                int p = (Integer) positionMap.get(i) * spanCount - ad_num;
                indexMap.put(p, -1); //fullspan
                ad_num--;
            }

            if (indexMap.get(i) != null) minus_num--;
            else indexMap.put(i, i + minus_num);
        }

        Log.d(TAG, "fillIndexForOrgPosition:" + indexMap.toString());
    }

    public final void setItems(List list) {
        items = new ArrayList<>(list);
        rebuildPositionMaps();
        if (layoutManager != null) fillIndexMapGrid();
        else fillIndexMapLinear();
        notifyDataSetChanged();
    }

    private static class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View view) {
            super(view);
        }

    }

    @Override
    public final int getItemCount() {

        // Ads past the items are not counted, so 10 items with linear positions {2, 5, 20} give
        // 12; null positions give just the items.
        int    size    = items.size();
        List   adPoses = new ArrayList<>(); //real ads position within range
        int[]  positions = adPositions;
        if (positions != null) {
            for (int i : positions) {
                if (layoutManager != null) {
                    if (i * layoutManager.getSpanCount() <= size) adPoses.add(i);
                } else {
                    if (i <= size) adPoses.add(i);
                }
            }
        }
        return size + adPoses.size();
    }

    @Override
    public int getItemViewType(int position) {
        Integer item = (Integer) indexMap.get(position);
        // onCreateViewHolder creates an ad row for 900, so item view types must not use that value.
        if (item != null && item == -1) { //ad view
            return 900;
        }
        return super.getItemViewType(adjustPosition(position)); //as default
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders are not rebound; they keep what showView filled in when onCreateViewHolder created them.
        if (holder instanceof AdViewHolder) return;

        int adjust_POS = adjustPosition(position);
        bindItem(holder, adjust_POS, items.get(adjust_POS));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        if (viewType == 900) {
            LinearLayout adLayout;
            adLayout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(LayoutIds.zaltetor_item_ad, parent, false);
            if (listener != null) {
                // The slot index grows with each ad view created, not with each ad position.
                listener.showView(activity, (LinearLayout) adLayout.findViewById(ViewIds.addLay), adSlotCounter++);
            }
            return new AdViewHolder(adLayout);
        }
        return createItemViewHolder(parent);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a grid manager is stored; any other manager keeps the linear mapping.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {

            layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            setItems(items); //refill
        }
    }

    /**
     * Returns the positions at which ads are inserted.
     */
    public abstract int[] getAdPositions();

    /**
     * Create the ViewHolder for the ITEM Child.
     * NOTICE: DO NOT create the ViewHolder for the Advertise Child.
     */
    abstract public RecyclerView.ViewHolder createItemViewHolder(final ViewGroup parent);

    /**
     * Binds an item; position is its index in the original list.
     */
    abstract public void bindItem(RecyclerView.ViewHolder holder, int position, final Object item);
}
