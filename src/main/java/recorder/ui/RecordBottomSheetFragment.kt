/*
 * Shows a non-cancelable bottom sheet that records audio through a VoiceRecorder and hands the
 * resulting file to an OnRecordedListener when the sheet is dismissed. The Launcher companion
 * builds the sheet, stages an add transaction and commits it only from the RECORD_AUDIO permission
 * callback. Once the view exists, the recorder's state and elapsed-time LiveData drive the record
 * button, the cancel and done controls and the duration text. The binding exists only between
 * onCreateView and onDestroyView, and onDestroyView also releases the recorder; onDismiss later
 * still asks the recorder for its output file.
 */
package recorder.ui

import android.Manifest
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.ActivityCheck
import app.emoji.StringResources
import app.emoji.StyleRes
import app.emoji.ViewIds
import app.media.VoiceRecorder
import app.error.ErrorReporter
import app.res3.PermissionRequester
import com.valvimex.EmojiSoundsActivity
import com.valvimex.databinding.EsFragmentRecordBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File

internal class RecordBottomSheetFragment : BottomSheetDialogFragment(), View.OnClickListener {

    override fun getTheme(): Int {
        return StyleRes.Es_CustomBottomSheetDialogTheme
    }

    /**
     * Null until onViewCreated; if the sheet is dismissed before then, onDismiss does nothing.
     */
    private var recorder: VoiceRecorder? = null
    private var _binding: EsFragmentRecordBinding? = null
    private var listener: OnRecordedListener? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding: EsFragmentRecordBinding
        get() = _binding!!

    /**
     * Hands the recorded file to the listener, or reports an error when there is none
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        recorder?.also {

            val file = it.getOutputFile()
            // With no output file, an error message is shown and the listener is not called.
            if (file == null)
                ErrorReporter.show(
                    activity,
                    StringResources.es_error_audio_file
                )
            else
                listener?.onRecorded(file)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recorder = VoiceRecorder(view.context)
        recorder?.also { r ->

            r.getState().observe(viewLifecycleOwner) {
                // The record button looks selected only while RECORDING, and cancel and done
                // become usable only once the state reaches RECORDING_STOP.
                binding.btnRecord.isSelected = it == VoiceRecorder.RecordingState.RECORDING
                setControlsActive(it == VoiceRecorder.RecordingState.RECORDING_STOP)
            }
            r.getElapsedTime().observe(viewLifecycleOwner) { binding.txtDuration.text = it }
        }

        binding.btnRecord.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        binding.btnDismiss.setOnClickListener(this)
    }

    fun setListener(listener: OnRecordedListener) {
        this.listener = listener
    }

    override fun onClick(view: View?) {

        when {
            view?.id == ViewIds.btnRecord -> recorder?.toggleRecording()
            // Cancel only turns the controls off again and leaves the sheet open; done and dismiss
            // fall through to the else branch and close it, which runs onDismiss.
            view?.id == ViewIds.btnCancel -> setControlsActive(false)
            else -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = EsFragmentRecordBinding.inflate(inflater, container, false)
        // Back presses and outside taps cannot close the sheet, so only the done and dismiss
        // buttons end it.
        isCancelable = false
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        recorder?.releaseRecorder()
    }

    private fun setControlsActive(flag: Boolean) {
        binding.btnCancel.isSelected = flag
        binding.btnDone.isSelected = flag
        binding.btnCancel.isEnabled = flag
        binding.btnDone.isEnabled = flag
    }

    interface OnRecordedListener {
        fun onRecorded(file: File)
    }

    companion object Launcher {

        /**
         * Show fragment as modal once the audio recording permission is granted
         * @param activity FragmentActivity?
         * @param listener OnRecordedListener
         */
        @Synchronized
        fun show(activity: FragmentActivity?, listener: OnRecordedListener) {

            if (!ActivityCheck.isValid(activity))
                return

            val instance = RecordBottomSheetFragment()
            instance.setListener(listener)

            val ft = activity!!.supportFragmentManager.beginTransaction()
            // The fragment is not added yet, so instance.tag is null at this point and it is added
            // without a tag.
            ft.add(instance, instance.tag)

            // The commit happens only inside the grant callback, so the sheet never appears unless
            // RECORD_AUDIO is granted.
            PermissionRequester.request(activity, {
                // Disables ads on the host activity, then shows the sheet
                (activity as? EmojiSoundsActivity)?.setAdEnabled(false)
                ft.commit()
            }, Manifest.permission.RECORD_AUDIO)
        }
    }
}
