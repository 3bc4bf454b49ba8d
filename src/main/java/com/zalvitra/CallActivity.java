/*
 * Full-screen call screen that can appear over the lock screen. Data binding exposes this activity
 * and a CallViewModel to the cc_callscreen layout. The screen holds a keypad grid, shortcut cards
 * from PhoneAccountHolder, and actions that open contact, SMS or call intents for the current
 * contact's number. Light-theme styling is chosen once in onCreate from
 * PhoneAccountHolder.isDarkTheme. While resumed, it subscribes to CallService updates and feeds
 * them to the view model, then disposes the subscription in onPause. It finishes on disconnect
 * unless the after-call screen is enabled.
 */
package com.zalvitra;

import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvitra.PhoneAccountHolder.PhoneAccountAction;
import com.zalvitra.adapter.CardsAdapter;
import com.zalvitra.adapter.DialpadNumberAdapter;
import com.zalvitra.databinding.CcCallscreenBinding;
import com.zalvitra.model.ContactInfo;
import com.zalvitra.service.CallService;
import com.zalvitra.service.CallService.CallScreenKey;
import com.zalvitra.service.CallService.CallState;
import com.zalvitra.ui.call.CallViewModel;
import com.zalvitra.util.CallUtils;
import com.zalvitra.view.GridDividerItemDecoration;

import app.res3.AppUtils;

import java.util.List;

import app.zalvitra.DrawableIds;
import io.reactivex.rxjava3.disposables.Disposable;

public class CallActivity extends AppCompatActivity {

    /**
     * Opens the system insert-contact screen with the phone field already filled.
     */
    private static Intent createInsertContactIntent(String phone) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION,
            ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        return intent;
    }

    private static Intent createSmsIntent(String message, String phone) {
        // The smsto: URI targets the number and sms_body fills the draft text.
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        i.putExtra("sms_body", message);
        return i;
    }

    private static Intent createCallIntent(String phone) {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission. Without it
        // startActivity throws a SecurityException, which launchIntent catches.
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
    }

    /**
     * Turns a phone number into an intent, so launchIntent can share the number lookup and guards
     * across all three actions.
     */
    private interface IntentFactory {
        Intent get(String phone);
    }


    private CcCallscreenBinding binding;
    public CallViewModel viewModel;

    public void addContact() {
        launchIntent(CallActivity::createInsertContactIntent);
    }

    private void onDigitPressed(Character digit) {
        // Keypad digits go to the view model's keypad input consumer; the activity keeps no digit
        // state.
        viewModel.getKeypadInput().accept(digit);
    }

    /**
     * Does nothing when there is no contact or its number is null or empty. NEW_TASK is added to
     * every intent. Any exception from startActivity, such as no handler or a missing permission,
     * is printed and swallowed, so the call screen stays open.
     */
    public void launchIntent(IntentFactory intentFactory) {
        ContactInfo contactInfo = viewModel.getContact().getValue();
        if (contactInfo != null) {
            String number = contactInfo.getPhoneNumber();
            if (!TextUtils.isEmpty(number)) {
                Intent intent = intentFactory.get(number);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void sendSms(String message) {
        // The message is captured by the lambda, and the phone comes from the current contact.
        launchIntent(phone -> createSmsIntent(message, phone));
    }

    public void placeCall() {
        launchIntent(CallActivity::createCallIntent);
    }

    /**
     * Holds the current CallService subscription. It starts as an empty Disposable so onPause
     * never calls dispose on null.
     */
    private Disposable disposables = Disposable.empty();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.d("TAG4", "onCreate: CallActivity started");
        // API 27 and later use the activity methods. Older versions use window flags, which also
        // dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        binding = CcCallscreenBinding.inflate(getLayoutInflater());
        // The lifecycle owner lets LiveData in the layout update the views. setActivity makes this
        // activity's public methods reachable from layout expressions.
        binding.setLifecycleOwner(this);
        binding.setActivity(this);

        setContentView(binding.getRoot());

        // Light theme: swap in the light backgrounds, icons and text colors.
        if(!PhoneAccountHolder.isDarkTheme){
            binding.getRoot().setBackgroundColor(Color.parseColor("#F6FAFF"));
            binding.contentLayout.setBackgroundColor(Color.parseColor("#F6FAFF"));
            binding.keypadButton.setBackgroundResource(DrawableIds.cc_btn_keypad_light);
            binding.keypadToggleButton.setBackgroundResource(DrawableIds.cc_btn_keypad_light);
            binding.muteButton.setBackgroundResource(DrawableIds.cc_btn_mute_light);
            binding.speakerButton.setBackgroundResource(DrawableIds.cc_btn_speaker_light);
            binding.callButton.setBackgroundResource(DrawableIds.light_ic_call);
            binding.messageButton.setBackgroundResource(DrawableIds.light_ic_message);
            binding.addContactButton.setBackgroundResource(DrawableIds.light_ic_assign_contact);
            binding.closePopupButton.setBackgroundResource(DrawableIds.light_ic_close_popup);
            binding.callScreenImage.setImageResource(DrawableIds.light_img_call_screen);
            binding.callEndImage.setImageResource(DrawableIds.light_call_end_image);
            binding.sendMessageButton.setImageResource(DrawableIds.light_ic_send_call_end);
            binding.callEndMessageLayout.setBackgroundResource(DrawableIds.light_call_end_message);
            binding.messageInput.setHintTextColor(Color.parseColor("#DBDBDB"));
            binding.messageInput.setTextColor(Color.GRAY);
            binding.firstReplyText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.secondReplyText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.thirdReplyText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.fourthReplyText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.fifthReplyText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.bottomLayout.setBackgroundColor(Color.parseColor("#F6FAFF"));
        }

        // The view model is scoped to this activity and outlives configuration changes.
        viewModel = (CallViewModel) new ViewModelProvider(this).get(CallViewModel.class);

        binding.setViewModel(viewModel);

        // Read once at creation for the view model. handleDisconnected queries CallUtils again
        // each time.
        viewModel.setAfterCallEnabled(CallUtils.isAfterCallEnabled(this));

        DialpadNumberAdapter adapter = new DialpadNumberAdapter();
        adapter.setOnClickListener(k -> onDigitPressed(k));
        binding.keypadList.setAdapter(adapter);
        if(!PhoneAccountHolder.isDarkTheme){
            binding.keypadList.setBackgroundColor(Color.parseColor("#F6FAFF"));
        }

        // One drawable, chosen by theme, serves as both divider arguments.
        Drawable decorator = ContextCompat.getDrawable(this, PhoneAccountHolder.isDarkTheme? DrawableIds.cc_numpad_line_divider : DrawableIds.cc_numpad_line_divider_light);

        // The cast relies on the layout giving keypadList a GridLayoutManager. A 3-column grid
        // passes 2 to the decoration.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.keypadList.getLayoutManager();
        binding.keypadList.addItemDecoration(new GridDividerItemDecoration(decorator, decorator, layoutManager.getSpanCount() - 1));


        PhoneAccountHolder pah = PhoneAccountHolder.getInstance();
        // When the holder was never initialised, a null list is passed to CardsAdapter.
        List<PhoneAccountAction> actions = pah == null ? null : pah.getAccounts();
        CardsAdapter sar = new CardsAdapter(actions, action -> launchIntentAndFinish(action));
        binding.accountList.setAdapter(sar);

        // Observes the view model state for the whole activity lifetime, unlike the CallService
        // subscription.
        viewModel.getCallState().observe(this, callState -> handleDisconnected(callState));
    }

    /**
     * On API 26 and later, asks the system to dismiss the keyguard before opening the card's
     * intent. NEW_TASK with CLEAR_TASK starts the target in a fresh task. finishAndRemoveTask then
     * removes this screen's task as well.
     */
    private void launchIntentAndFinish(PhoneAccountAction action) {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            keyguardManager.requestDismissKeyguard(this, null);
        Intent intent = action.getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppUtils.markCustomIntentWithOptions(intent, false, -1);
        startActivity(intent);
        finishAndRemoveTask();
    }

    private void handleDisconnected(CallState callState) {
        // Finishes only for DISCONNECTED with after-call disabled; with it enabled, the screen
        // stays after the call ends.
        if (callState == CallState.DISCONNECTED &&!CallUtils.isAfterCallEnabled(this)) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates that arrive while paused are not delivered. onResume subscribes again.
        disposables.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CallService cb = CallService.getInstance(this);
        // Each emitted item is cast to CallScreenKey; another type would throw ClassCastException
        // in the subscriber.
        disposables = cb.observeCallUpdates().subscribe(key -> handleCallState((CallScreenKey) key));
    }

    private void handleCallState(CallScreenKey key) {
        // If the view model has no state yet and the first update is DISCONNECTED, the activity
        // finishes without showing anything. Otherwise the current call is stored before
        // onCallUpdate, so the update is applied against the latest call.
        if (viewModel.getCallState().getValue() == null && CallState.DISCONNECTED.equals(key.state)) {
            finish();
        } else {
            viewModel.setCurrentCall(CallService.getInstance(this).getCurrentCall());
            viewModel.onCallUpdate(getApplicationContext(), key);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("TAG4", "CallActivity onStart: started");

    }
}
