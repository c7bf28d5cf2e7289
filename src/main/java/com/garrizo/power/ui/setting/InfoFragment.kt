/*
 * Builds its view in code as one padded TextView instead of inflating a layout.
 */
package com.garrizo.power.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** A settings page showing one text, the string named by the navigation argument "text". */
class InfoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // These are raw pixels, not dp, so the gap looks smaller on denser screens.
            setPadding(48, 48, 48, 48)
            // "text" must hold a string resource id. A missing argument reads as 0, and setText
            // then throws Resources.NotFoundException.
            setText(requireArguments().getInt("text"))
        }
}
