/*
 * Pages call-screen entries into a list where each row shows the entry's thumbnail beside a sample
 * caller, a lock badge or an assignment badge, and reports taps. The phone-wide id and the
 * per-contact id set are read from CallScreenStore once in the constructor. The lock flag and the
 * unlocked URL list can change later, and each change rebinds every row. On bind, assignment wins
 * over locking: an assigned row never shows the lock, and the click listener is told whether the
 * tapped row was showing it.
 */
package com.zalvitra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zalvitra.R;
import com.zalvitra.databinding.CcItemCallscreenBinding;
import com.zalvitra.model.CallScreen;

import java.util.HashSet;
import java.util.List;

import com.zalvitra.util.CallScreenStore;

public class CallScreenAdapter extends PagingDataAdapter<CallScreen, CallScreenAdapter.PhotoViewHolder> {
    /**
     * Read once at construction, so later changes in the store show only in a newly built adapter.
     */
    private final String selectedId;
    private final HashSet<String> selectedForUserIds;
    private boolean isLockedFeatureEnabled = false;
    /**
     * Null until setUnlockedUrlList is called; entries are matched against each item's URL, not
     * its id.
     */
    private List<String> unLockedUrlList;
    private ItemClickListener clickListener;

    public CallScreenAdapter() {
        super(CallScreen.CALLBACK);
        this.selectedId = CallScreenStore.getDefaultCallScreenId();
        this.selectedForUserIds = CallScreenStore.getUserCallScreens();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setLockedFeature(boolean enabled) {
        this.isLockedFeatureEnabled = enabled;
        notifyDataSetChanged();
    }

    public void setUnlockedUrlList(List<String> unLockedIdList) {
        this.unLockedUrlList = unLockedIdList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        CallScreen callScreen = getItem(position);
        CcItemCallscreenBinding binding = holder.binding;

        Glide.with(holder.itemView.getContext())
                .load(callScreen.getThumbnail())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(binding.img);

        // Cycles through the sample callers by position, e.g. position 7 gives 7 % 6 = 1, the
        // second entry, so a given row always pairs with the same caller.
        FakeCaller fakeCaller = FAKE_CALLERS[position % FAKE_CALLERS.length];
        binding.name.setText(fakeCaller.nameRes);
        binding.status.setText(fakeCaller.statusRes);

        Glide.with(holder.itemView.getContext())
                .load(fakeCaller.avatarRes)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(500)))
                .into(binding.avatar);


        String idForFile = callScreen.getIdForFile();

        boolean isAssignedToPhone = idForFile.equals(selectedId);
        boolean isAssignedToPerson = selectedForUserIds.contains(idForFile);

        // Parsed as (feature enabled and rewarded not null) ? rewarded : false, so a row starts
        // locked only when the feature is on and the item's rewarded value is true; a null value
        // counts as unlocked.
        boolean locked = isLockedFeatureEnabled && callScreen.getRewarded() != null ? callScreen.getRewarded() : false;

        // An unlock recorded for the item's URL overrides the rewarded flag.
        if (unLockedUrlList != null && unLockedUrlList.contains(callScreen.getUrl())) {
            locked = false;
        }

        binding.locked.setVisibility(locked ? View.VISIBLE : View.GONE);
        // An assigned row shows the phone badge when it is the default and the person badge
        // otherwise, and hides the lock even when locked was computed as true.
        if (isAssignedToPhone || isAssignedToPerson) {
            binding.assigned.setVisibility(View.VISIBLE);
            binding.locked.setVisibility(View.GONE);
            Glide.with(holder.itemView.getContext()).load(isAssignedToPhone ? R.drawable.cc_ic_assigned_phone_result : R.drawable.cc_ic_assigned_person_result).into(binding.assigned);
        } else {
            binding.assigned.setVisibility(View.GONE);
        }

        // Read back from the view so the assignment override above counts, and fixed here at bind
        // time because the holder's view changes when it is rebound to another item.
        boolean lockedRequest = binding.locked.getVisibility() == View.VISIBLE && isLockedFeatureEnabled;
        // The listener from setClickListener has to be set before the first tap; the item and lock
        // state passed are the ones captured at bind time.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(callScreen, lockedRequest));
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CcItemCallscreenBinding binding = CcItemCallscreenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(binding);
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        CcItemCallscreenBinding binding;

        public PhotoViewHolder(@NonNull CcItemCallscreenBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(CallScreen item, boolean fromLocked);
    }

    public static class FakeCaller {
        public int nameRes;
        public int statusRes;
        public int avatarRes;

        public FakeCaller(int nameRes, int statusRes, int avatarRes) {
            this.nameRes = nameRes;
            this.statusRes = statusRes;
            this.avatarRes = avatarRes;
        }
    }

    /**
     * Indexed only by row position modulo its length, so adding or removing entries changes which
     * caller each row shows.
     */
    public static final FakeCaller[] FAKE_CALLERS = {
            new FakeCaller(R.string.cc_fakename_1, R.string.cc_fakenumber_1, R.drawable.cc_fakeavatar_1),
            new FakeCaller(R.string.cc_fakename_2, R.string.cc_fakenumber_2, R.drawable.cc_fakeavatar_2),
            new FakeCaller(R.string.cc_fakename_3, R.string.cc_fakenumber_3, R.drawable.cc_fakeavatar_3),
            new FakeCaller(R.string.cc_fakename_4, R.string.cc_fakenumber_4, R.drawable.cc_fakeavatar_4),
            new FakeCaller(R.string.cc_fakename_5, R.string.cc_fakenumber_5, R.drawable.cc_fakeavatar_5),
            new FakeCaller(R.string.cc_fakename_6, R.string.cc_fakenumber_6, R.drawable.cc_fakeavatar_6),
    };

}
