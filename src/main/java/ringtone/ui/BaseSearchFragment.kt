/*
 * Base for search screens. Once the view exists, it copies the host RingtoneActivity's
 * isAdsDisabled() result into isDark. While that flag is false, it restyles a search EditText with
 * grey text and light drawables.
 */
package ringtone.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.evnelia.R
import com.evnelia.RingtoneActivity

abstract class BaseSearchFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId) {
    private var isDark: Boolean = false

    /**
     * This only changes anything in the light case; when isDark is true the field keeps its layout
     * styling. Call it after this class's onViewCreated, because the flag stays false until then.
     */
    fun applySearchStyle(editText: EditText) {
        if (!isDark) {
            editText.setTextColor(Color.parseColor("#848796"))
            editText.setHintTextColor(Color.parseColor("#848796"))
            editText.setBackgroundResource(R.drawable.r_search_bar_light)
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.r_search_ic_light, 0)
        }
    }

    fun isDark(): Boolean {
        return isDark
    }

    /**
     * The cast throws if the host is not a RingtoneActivity. super inflates the layout passed to
     * the Fragment constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as RingtoneActivity).setupActionBarUp()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDark = (activity as RingtoneActivity).isAdsDisabled()
    }
}
