/*
 * Hosts the hidden messenger screens. start() puts a HiddenMessengerConfig in the intent; onCreate
 * reads it back, inflates the layout and shows the configuration's native slot in bottomBanner.
 * The activity is the translator's listener, and every result, failure or cancellation it receives
 * ends by setting loading to true. Fragments reach navigation, dictionary download and translation
 * through its public methods, and startTranslation stores the callback that onTranslated later
 * feeds.
 */
package com.ixrimex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import messenger.HiddenMessengerConfig;
import messenger.Ids;
import app.res2.StringResources;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrimex.databinding.HmActivityHiddenMessengerBinding;
import com.ixrimex.ui.chat.ChatAdapter;
import com.raltevo.ITranslator;

import app.util.ActivityCheck;

import utils.NetworkUtils;

public class HiddenMessengerActivity extends AppCompatActivity implements ITranslator.TranslatorListener {

    private HmActivityHiddenMessengerBinding binding;

    private Task downloadTask;
    private HiddenMessengerConfig configuration;
    private ITranslator translator;
    private ChatAdapter.TranslationCallback translationCallback;

    public static void start(Context context, HiddenMessengerConfig configure) {
        Intent starter = new Intent(context, HiddenMessengerActivity.class);
        // onCreate reads the configuration back under this same key; if the extra is absent,
        // configuration stays null and the ad setup is skipped.
        starter.putExtra("HIDDEN_MESSENGER_CONFIGURE", configure);
        context.startActivity(starter);
    }

    /**
     * Indicates whether the app is ready.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configuration = (HiddenMessengerConfig) getIntent().getSerializableExtra("HIDDEN_MESSENGER_CONFIGURE");

        binding = HmActivityHiddenMessengerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(configuration != null) {
            configuration.showNative(this, binding.bottomBanner);
        }

        NetworkUtils networkUtils = NetworkUtils.getInstance(this);
        translator = ITranslator.instance(this, this);
        NavController navController = getNavController();


        // Leaves the tutorial only when the network helper reports ready and the nav graph is
        // currently on the tutorial destination; otherwise the current destination stays.
        if (networkUtils.isReady() && isOnDestination(Ids.hmTutFragment)) {
            navController.navigate(Ids.action_hmTutFragment_to_hmHomeFragment);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The slot's ads are enabled again on every resume; without a configuration nothing happens.
        setConfigProgress(true);
    }

    @Override
    public void onError(String tag) {
        // When ActivityCheck.isAlive reports false, neither the toast nor the state change
        // happens.
        if (!ActivityCheck.isAlive(this)) return;
        Toast.makeText(this, StringResources.hm_translation_error, Toast.LENGTH_SHORT).show();
        setLoading(true);
        // The analytics event name is the tag with tf_ in front, so a tag of x is logged as tf_x;
        // a null tag logs nothing.
        if (tag != null) {
            FirebaseAnalytics.getInstance(this).logEvent("tf_" + tag, null);
        }
    }

    @Override
    public void onPrepared() {
        setLoading(true);
    }

    @Override
    public void onPrepareFailed() {
        Toast.makeText(this, getString(StringResources.utils_error), Toast.LENGTH_SHORT).show();
        setLoading(true);
    }

    @Override
    public void onPrepareCancelled() {
        if (!ActivityCheck.isAlive(this)) return;
        Toast.makeText(this, StringResources.hm_model_dwonload_canceled, Toast.LENGTH_SHORT).show();
        setLoading(true);
    }

    @Override
    public void onTranslated(String text) {
        if(translationCallback != null) {
            // Null or empty text is not passed on, but loading is still set to true below.
            if (!TextUtils.isEmpty(text)) {
                translationCallback.onTranslated(text);
            }
        }
        setLoading(true);
    }

    public void updateLoadingState() {
        if(downloadTask != null) {
            // loading is true only once the task has finished and succeeded; a download that is
            // still running or has failed gives false.
            setLoading(downloadTask.isComplete() && downloadTask.isSuccessful());
        } else {
            setLoading(true);
        }
    }

    @Override
    public void onBackPressed() {
        // On the home destination, back closes the activity instead of popping the back stack.
        if (isOnDestination(Ids.hmHomeFragment)) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public NavController getNavController() {
        // Looked up from the nav host view on each call, so it works only after setContentView in
        // onCreate.
        return Navigation.findNavController(this, Ids.hm_nav_host_fragment);
    }

    public boolean isOnDestination(int destinationID) {
        NavController navController = getNavController();
        // A missing current destination counts as not being on any destination.
        if (navController.getCurrentDestination() == null) return false;
        return navController.getCurrentDestination().getId() == destinationID;
    }

    public void startDownload() {
        // Replaces any earlier task; updateLoadingState reads only the latest one.
        downloadTask = translator.downloadDictionaries();
    }

    public void setLoading(boolean enable) {
        // setValue must be called on the main thread, as LiveData requires.
        loading.setValue(enable);
    }

    public void setConfigProgress(boolean visible) {
        if(configuration != null) {
            configuration.setEnabled(visible);
        }
    }

    public void startTranslation(String text, ChatAdapter.TranslationCallback translationCallback) {
        // Only the text is supplied; the callback is kept in a field and replaces any earlier one.
        translator.prepareTranslation(text, null, null);
        this.translationCallback = translationCallback;
    }
}
