/*
 * Shows a list of messaging apps and a conversation list filtered by the selected app, and opens a
 * chat screen when a conversation is tapped. onCreateView builds both adapters and applies the
 * adapter's initial app selection so the view model's filter has a value. It then subscribes to
 * the view model's app list and filtered conversations for the lifetime of the view. Each
 * conversation update toggles the empty-state view and, once, opens the conversation whose uid
 * arrived in the activity intent's "conversation" extra. The swipe control's right action deletes
 * a conversation from the database, and onResume re-checks notification listener access and pushes
 * any change into the view model.
 */
package com.ixrimex.ui.home;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.util.Consumer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import res.GalleryAudioToTrimDirections;
import res.IdResources;

import com.ixrimex.HiddenMessengerActivity;
import com.ixrimex.databinding.HmFragmentHomeBinding;
import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;
import com.ixrimex.ui.permission.NotifPermissionDialog;
import com.ixrimex.utils.SwipeController;

import notification.NotificationIcons;

import java.util.List;

public class HomeFragment extends Fragment {

    private HomeViewModel viewModel;
    private HmFragmentHomeBinding binding;
    private AppsAdapter appListAdapter;
    private ConversationAdapter conversationAdapter;

    /**
     * Last notification listener state seen by this fragment; onResume compares against it so the
     * view model is only told about real changes.
     */
    boolean notifGranted;
    /**
     * Uid of a conversation to open automatically once it appears in the list; 0 means no request,
     * and showConversations resets it to 0 after its first pass with a request.
     */
    int conversationUid;

    /**
     * Adds the separator divider only when its drawable resolves, then attaches the adapter; with
     * enableSwipe it also routes row taps to openChat and installs a swipe controller whose right
     * action deletes the row.
     */
    private void setupRecyclerView(RecyclerView view, ConversationAdapter adapter, boolean enableSwipe) {

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable =  ContextCompat.getDrawable(view.getContext(), GalleryAudioToTrimDirections.hm_seperator_line_result);
        if(drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
            view.addItemDecoration(dividerItemDecoration);
        }

        view.setAdapter(adapter);

        if(enableSwipe){
            adapter.setClickListener(item -> {
                Conversation conversation = (Conversation) item;
                openChat(conversation);
            });

            SwipeController callback = new SwipeController(new SwipeButtonsActions(){
                private void deleteItem(ConversationAdapter adapter, int position) {
                    // The row is looked up by position on the main thread before the background task
                    // runs. Nothing here removes it from the adapter; the list changes only when the
                    // observed data changes.
                    Conversation item = adapter.getItem(position);
                    // The delete runs on AsyncTask's background executor rather than the main
                    // thread; the item captured above is the one deleted even if the list changes
                    // before the task runs.
                    AsyncTask.execute(() -> AppDatabase.getInstance(HomeFragment.this.getContext()).conversationDao().delete(item));
                }

                @Override
                public void onRightClicked(int position) {
                    super.onRightClicked(position);
                    deleteItem(adapter, position);
                }
            });

            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(view);

            // The swipe controller paints its buttons itself, so this decoration forwards every
            // RecyclerView draw pass to it, drawing them beneath the item views.
            view.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    callback.onDraw(c);
                }
            });
        }
    }

    /**
     * The bundle carries both the conversation and the pending uid, and navigation happens only
     * while the activity reports the home screen as current, so a trigger arriving after leaving
     * home does nothing.
     */
    private void openChat(Conversation conversation) {
        if (getActivity() == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("conversation", conversation);
        bundle.putInt("conversationUid", conversationUid);

        // Navigate to chat screen
        if (((HiddenMessengerActivity) getActivity()).isOnDestination(IdResources.hmHomeFragment) && getView() != null) {
            NavController navController = Navigation.findNavController(getView());
            navController.navigate(IdResources.action_hmHomeFragment_to_hmChatFragment, bundle);
        }
    }

    /**
     * Setting the package filter makes the view model switch to the matching conversation query;
     * the title label follows the chosen entry.
     */
    private void onAppSelected(AppList v) {
        viewModel.setAppFilter(v.getPackages());
        binding.applicationTitle.setText(v.getTitle(getContext()));
    }

    private void showAppList(List<AppList> appList) {
        appListAdapter.setData(appList);
    }

    /**
     * Example: with conversationUid 42 and a list containing uid 42, the chat opens, then the
     * intent extra is overwritten with 0 and the field cleared, so later list updates and a
     * freshly created fragment don't reopen it.
     */
    private void showConversations(List<Conversation> conversations) {
        updateEmptyState(conversations.size());
        conversationAdapter.setData(conversations);

        // Open the chat requested through the activity intent, then clear the request
        if (conversationUid != 0) {
            for (Conversation conversation : conversations) {
                if (conversation.uid == conversationUid) {
                    // When the fragment is detached it returns before clearing, which keeps the
                    // request for the next update.
                    if (getActivity() == null || getContext() == null || getView() == null) {
                        return;
                    }
                    openChat(conversation);
                }
            }

            // The request is cleared even when no conversation in this list matched the uid.
            getActivity().getIntent().putExtra("conversation", 0);
            conversationUid = 0;
        }
    }

    private void onBackClicked(View v) {
        getActivity().onBackPressed();
    }

    /**
     * A count of zero hides the list and shows notFoundView; any other count does the reverse.
     */
    private void updateEmptyState(int size) {
        binding.conversationList.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        binding.notFoundView.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        notifGranted = NotificationIcons.isListenerEnabled(getContext());
        // Only a fresh creation reads the intent extra; after recreation from saved state the
        // value is 0, so a restored screen does not reopen the chat.
        conversationUid = savedInstanceState == null ? getActivity().getIntent().getIntExtra("conversation", 0) : 0;

        binding = HmFragmentHomeBinding.inflate(inflater, container, false);

        // Setup application list
        appListAdapter = new AppsAdapter();
        Consumer<AppList> appListCallback = this::onAppSelected;
        appListAdapter.setClickListener(appListCallback, null);
        binding.applicationList.setAdapter(appListAdapter);
        // The initially selected entry, indexed into AppList.values(), goes through the same
        // callback as a tap, so the filter is set before observing; the view model's switchMap
        // emits nothing until the filter has a value.
        appListCallback.accept(AppList.values()[appListAdapter.getSelected()]);

        // Setup conversation list
        conversationAdapter = new ConversationAdapter();
        setupRecyclerView(binding.conversationList, conversationAdapter, true);
        // Starts in the empty state until the first conversation list arrives.
        updateEmptyState(0);

        // Both observers use the view lifecycle owner, so they stop with the view whose binding
        // onDestroyView clears.
        viewModel.getAppList().observe(getViewLifecycleOwner(), this::showAppList);
        viewModel.getFilteredConversations().observe(getViewLifecycleOwner(), this::showConversations);

        binding.backButton.setOnClickListener(this::onBackClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks access on every return, such as from system settings. Only a value that
        // differs from the last one seen is pushed.
        boolean checkGranted = NotificationIcons.isListenerEnabled(getContext());
        if (notifGranted != checkGranted) {
            notifGranted = checkGranted;
            viewModel.setNotifEnabled(checkGranted);
        }

        // The binding check covers onResume running when no view binding is held.
        if (binding != null) NotifPermissionDialog.showIfPermissionMissing(binding.getRoot());
    }

}
