/*
 * Supplies the home screen with the app list and a conversation list that depends on two inputs,
 * the package filter and whether notification listener access is on. filteredConversations
 * switches on the filter and, for each filter value, switches again on notifEnabled. With access
 * on it queries the DAO for all conversations or for the filtered packages; without access it
 * serves two sample conversations built in memory at construction. Nothing is emitted until
 * setAppFilter has been called once.
 */
package com.ixrimex.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.res2.StringResources;

import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;
import com.ixrimex.model.Conversation;

import dao.ConversationDao;

import notification.NotificationIcons;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends AndroidViewModel {

    ConversationDao conversationDao;
    MutableLiveData<Boolean> notifEnabled = new MutableLiveData<>();
    MutableLiveData<List<Conversation>> conversations = new MutableLiveData<>();
    private MutableLiveData<String[]> appFilter = new MutableLiveData<>();
    MutableLiveData<List<AppList>> appList;
    LiveData<List<Conversation>> filteredConversations;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // Seeding notifEnabled lets the inner switchMap emit as soon as a filter arrives.
        notifEnabled.setValue(NotificationIcons.isListenerEnabled(application));
        appList = new MutableLiveData<>(Arrays.asList(AppList.values()));
        conversationDao = AppDatabase.getInstance(application).conversationDao();
        filteredConversations = Transformations.switchMap(appFilter, this::filterConversations);
        loadFakeConversations();
    }

    /**
     * Example: access on with filter null or empty returns every stored conversation; a
     * one-package filter goes to getByPackages; access off returns the in-memory samples whatever
     * the filter.
     */
    private LiveData<List<Conversation>> queryConversations(String[] apps, Boolean notifEnabled) {
        if(notifEnabled){
            if(apps == null || apps.length == 0) return conversationDao.getAll();
            return conversationDao.getByPackages(apps);
        }
        return conversations;
    }

    private LiveData<List<Conversation>> filterConversations(String[] value) {
        return Transformations.switchMap(notifEnabled, item -> queryConversations(value, item));
    }

    public MutableLiveData<List<AppList>> getAppList() {
        return appList;
    }

    public LiveData<List<Conversation>> getFilteredConversations() {
        return filteredConversations;
    }

    public void loadFakeConversations(){
        List<Conversation> initialConversations = new ArrayList<>();
        initialConversations.add(new Conversation(getApplication().getString(StringResources.hm_fake_user_1), getApplication().getString(StringResources.hm_fake_text_1), new Date().getTime(), 2, AppList.TELEGRAM.getPackageName()));
        // The second sample is dated a random offset before now, taken from 0 up to 172,799,999
        // ms, which is just under two days.
        initialConversations.add(new Conversation(getApplication().getString(StringResources.hm_fake_user_2), getApplication().getString(StringResources.hm_fake_text_2), new Date(new Date().getTime() - new Random().nextInt((int)TimeUnit.DAYS.toMillis(2))).getTime(), 0, AppList.SIGNAL.getPackageName()));
        conversations.setValue(initialConversations);
    }

    /**
     * setValue must be called on the main thread, as HomeFragment does from its click callback and
     * onCreateView.
     */
    void setAppFilter(String[] value) { appFilter.setValue(value); }

    public void setNotifEnabled(Boolean value){
        notifEnabled.setValue(value);
    }
}
