/*
 * Robolectric tests that drive CallService, and the CallActivity it starts, through a simulated
 * incoming call. setUp resets the torch singleton and registers a contacts provider that names
 * every caller "Ada". It then builds the service and gives it a proxy adapter that appends each
 * request the app sends to the telecom list as a short string. incomingCall adds a ringing call
 * and returns the activity it started, and changeState moves that same call through its states.
 * The tests then check the screen, the torch, the recorded requests and the intents the activity
 * starts, idling the main looper after each step because nothing queued runs until then.
 */
package com.zalvitra

import android.app.KeyguardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract.PhoneLookup
import android.telecom.Call
import android.telecom.ParcelableCall
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zalvitra.ViewIds
import com.zalvitra.model.CallScreen
import com.zalvitra.service.CallService
import com.zalvitra.util.AppSetup
import com.zalvitra.util.TorchController
import com.android.internal.telecom.IInCallAdapter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CallServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var service: CallService
    /**
     * Requests the app sends to Telecom, oldest first, each kept as the method name followed by
     * its remaining arguments in parentheses.
     */
    private val telecom = mutableListOf<String>()

    @Before
    fun setUp() {
        // Clearing the static instance makes the torch controller get built again in this test
        // rather than reusing one made with an earlier test's application.
        ReflectionHelpers.setStaticField(TorchController::class.java, "instance", null)
        // Lookups under the contacts authority now reach the Contacts provider below, so any
        // number resolves to the display name "Ada".
        Robolectric.setupContentProvider(Contacts::class.java, "com.android.contacts")
        AppSetup.setUp(context)
        service = Robolectric.setupService(CallService::class.java)
        // Telecom binds the service and hands it its adapter, which records what the app asks for.
        val adapter = Proxy.newProxyInstance(IInCallAdapter::class.java.classLoader, arrayOf(IInCallAdapter::class.java)) { _, m, args ->
            // The call id ("1") is left out.
            telecom += m.name + (args?.filter { it != "1" }?.joinToString(",", "(", ")") ?: ""); null
        }
        // The proxy keeps each request as its method name plus its arguments, dropping any
        // argument equal to the string "1". So answerCall("1", 0) is stored as "answerCall(0)",
        // stopDtmfTone("1") becomes "stopDtmfTone()", and a method with no arguments is stored by
        // its bare name. The proxy is handed to the service as a message on the service's own
        // handler, which runs only when the main looper is next idled.
        ReflectionHelpers.getField<Handler>(service, "mHandler").obtainMessage(1, adapter).sendToTarget()
    }

    /** The system adds a call to the in-call service; returns the activity it starts. */
    private fun incomingCall(): CallActivity {
        // The id "1" is the one the adapter proxy strips, and the empty lists give the call no
        // canned replies, children or conferenceable calls.
        val call = ParcelableCall.ParcelableCallBuilder().setId("1").setState(Call.STATE_RINGING)
            .setHandle(Uri.parse("tel:+15550100")).setCannedSmsResponses(emptyList())
            .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList()).createParcelableCall()
        shadowOf(service).addCall(call)
        // Idling lets the service process the added call and start its activity, which Robolectric
        // records instead of launching.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so each call of incomingCall sees
        // only its own start.
        val started = shadowOf(context).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        // Building from the started intent passes on whatever extras the service put in it;
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(CallActivity::class.java, started).setup().get()
    }

    private fun changeState(state: Int) {
        // setState alone only changes what the call reports when asked; the trigger is what
        // notifies the call's listeners, and idling runs what they post.
        shadowOf(service.currentCall).setState(state)
        shadowOf(service.currentCall).triggerStateChanged(state)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fails with a NullPointerException when the id is not in the activity's current layout.
     */
    private fun text(activity: CallActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun anIncomingCallShowsTheChosenScreenBlinksTheTorchAndEndsOnTheAfterCallScreen() {
        val cameras = context.getSystemService(CameraManager::class.java)
        // Without a registered camera there is no torch whose mode the assertions could read.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // The screen assigned to this caller, already downloaded to storage.
        val screen = CallScreen().apply { url = "http://host/screens/sunset.png"; setImage() }
        // The parent directories are created first because writeBytes fails when they are missing.
        screen.getStorageFile(context).apply { parentFile!!.mkdirs(); writeBytes(CallScreenBackend.PNG) }
        // The caller is +15550100, and the bgFile assertion below expects this screen. So the key
        // written with a leading 0 and a space has to match that number, while +15550199 maps to
        // an id with no file.
        AppSetup.putMap("user_call_screen", mapOf("0155 50100" to screen.idForFile, "+15550199" to "other"))
        // A button setting of 1 for this screen is what the check on buttonIdYes expects to come
        // out as the raw resource cc_call_accept_2.
        AppSetup.putInt("call_buttons" + screen.idForFile, 1)
        if (PhoneAccountHolder.getInstance() == null) PhoneAccountHolder.init(listOf(PhoneAccountHolder.PhoneAccountAction(
            app.zalvitra.StringResources.cc_modul_name, app.zalvitra.DrawableIds.cc_ic_call_result, Intent(Intent.ACTION_VIEW, Uri.parse("app://ringtones")))))

        val activity = incomingCall()
        val model = activity.viewModel
        assertEquals(screen.getStorageFile(context), model.bgFile.value)
        assertEquals(com.zalvitra.R.raw.cc_call_accept_2, model.buttonIdYes.value)
        assertEquals("Ada", text(activity, R.id.caller_name))
        assertEquals("Incoming call", text(activity, R.id.call_status))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.answer_button)!!.visibility)
        // Advancing 200 ms of looper time runs the torch's scheduled toggles far enough that it is
        // on when checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        activity.findViewById<View>(R.id.answer_button)!!.performClick()
        // With the call id stripped, answerCall is left with its one other argument, 0.
        assertEquals("answerCall(0)", telecom.last())
        changeState(Call.STATE_ACTIVE)
        assertEquals("Call in progress", text(activity, R.id.call_status))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.answer_button)!!.visibility)
        // Once the call is active the torch is expected off again, so the blinking belongs only to
        // the ringing state.
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        activity.findViewById<View>(R.id.mute_button)!!.performClick()
        assertEquals("mute(true)", telecom.last())
        activity.findViewById<View>(R.id.keypad_button)!!.performClick()
        // 100 ms of looper time lets anything the keypad click posts with a delay run before the
        // list is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(12, activity.findViewById<RecyclerView>(R.id.keypad_list)!!.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.keypad_list)!!.visibility)
        // Position 4 of the 12 keys is the fifth, so in the order 1 to 9, *, 0, # it is the digit
        // 5.
        activity.findViewById<RecyclerView>(R.id.keypad_list)!!.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // One tap both starts and stops the tone, so the last two requests must come in that
        // order.
        assertEquals(listOf("playDtmfTone(5)", "stopDtmfTone()"), telecom.takeLast(2))

        changeState(Call.STATE_DISCONNECTED)
        // The after-call screen is on by default, so a disconnect keeps the activity open and
        // swaps its content for the bottom layout.
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom_layout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content_layout)!!.visibility)

        activity.findViewById<View>(R.id.call_button)!!.performClick()
        val callBack = shadowOf(activity).nextStartedActivity
        // Calling back uses ACTION_CALL with the same number the incoming call carried.
        assertEquals(Intent.ACTION_CALL to "tel:+15550100", callBack.action to callBack.dataString)
        activity.findViewById<View>(R.id.message_button)!!.performClick()
        // Idling lets the reply choices appear before the first one is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.first_reply_text)!!.performClick()
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals("smsto:+15550100", sms.dataString)
        // The SMS body is whatever text the first reply view shows, so the test holds for any
        // wording of that reply.
        assertEquals(text(activity, R.id.first_reply_text), sms.getStringExtra("sms_body"))

        // The phone is locked while the after-call screen shows over the lock screen.
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val cards = activity.findViewById<RecyclerView>(R.id.account_list)!!
        // The first card is the single PhoneAccountHolder account set up above.
        cards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shortcut = shadowOf(activity).nextStartedActivity
        assertEquals(PhoneAccountHolder.getInstance().accounts[0].intent.data, shortcut.data)
        // The launched intent carries the account's data plus a b_custom_intent flag, and the
        // after-call screen finishes itself once the card is tapped.
        assertTrue(shortcut.getBooleanExtra("b_custom_intent", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTheAfterCallScreenTheCallScreenClosesWhenTheCallEnds() {
        // With the after-call screen turned off, a disconnect closes the call screen.
        AppSetup.putBoolean("after_call_enabled", false)
        val activity = incomingCall()
        assertFalse(activity.isFinishing)
        changeState(Call.STATE_DISCONNECTED)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSecondCallThatIsRejectedLeavesTheScreenOnTheCallStillInProgress() {
        AppSetup.putBoolean("after_call_enabled", false)
        val activity = incomingCall()
        changeState(Call.STATE_ACTIVE)
        // The active first call, kept so the end of the test can check it is still the current
        // one.
        val first = service.currentCall
        // Telecom adds a waiting call, then reports it disconnected once it is rejected.
        val waiting = { state: Int -> ParcelableCall.ParcelableCallBuilder().setId("2").setState(state)
            .setHandle(Uri.parse("tel:+15550199")).setCannedSmsResponses(emptyList())
            .setChildCallIds(emptyList()).setConferenceableCallIds(emptyList()).createParcelableCall() }
        // The waiting call has id "2", so the adapter proxy keeps its id in any recorded request.
        shadowOf(service).addCall(waiting(Call.STATE_RINGING))
        shadowOf(Looper.getMainLooper()).idle()
        // This update message goes through the same handler as the adapter and carries the
        // disconnected copy of call "2", so only the waiting call changes state.
        ReflectionHelpers.getField<Handler>(service, "mHandler").obtainMessage(3, waiting(Call.STATE_DISCONNECTED)).sendToTarget()
        shadowOf(Looper.getMainLooper()).idle()

        // After the waiting call ends, the service still points at the first call, and the screen
        // keeps its in-progress status.
        assertEquals(first, service.currentCall)
        assertFalse(activity.isFinishing)
        assertEquals("Call in progress", text(activity, R.id.call_status))
    }

    /** A contact for the caller's number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns one row with display name "Ada", whatever the uri, projection or
         * selection.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(PhoneLookup.DISPLAY_NAME)).apply { addRow(arrayOf("Ada")) }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are ignored: insert returns null, delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
