/*
 * Gives each fragment view its own VoiceRecorder, made in onViewCreated and released in
 * onDestroyView, so the recorder's life follows the view's.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import app.media.VoiceRecorder
import base.BaseFragment

abstract class ViewCacheFragment(
        layoutRes: Int
) : BaseFragment(layoutRes) {

    protected var cache: VoiceRecorder? = null
        private set

    override fun onDestroyView() {
        super.onDestroyView()
        cache?.releaseRecorder()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cache = VoiceRecorder(view.context)
    }
}
