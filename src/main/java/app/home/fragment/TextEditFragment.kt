/*
 * Builds the text editing panel for the QR design: a text field, a seven-column grid of colors and
 * a three-column grid of fonts. Every edit to the field writes the trimmed text into a
 * CreateQrViewModel scoped to the activity. The color and font adapters write their selections to
 * the same view model, which other fragments of the activity share. In each list only the first
 * entry starts selected. The locked entries depend on j_2.E(): colors 4 to 6 and fonts 1 to 5.
 */
package app.home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.TextColorAdapter
import app.adapter.TextFontAdapter
import decoration.GridSpacingItemDecoration
import viewmodel.CreateQrViewModel
import app.ui.binding.FragmentTextBinding
import com.garrizo.power.ui.home.fragment.TextColorBean
import com.garrizo.power.ui.home.fragment.TextFontBean
import rc.j_2

class TextEditFragment : Fragment() {

    private lateinit var binding: FragmentTextBinding

    private val viewModel: CreateQrViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached in onViewCreated, so text the system restores into the field
        // can also trigger it and reach the view model.
        binding.etContent.addTextChangedListener(object : TextWatcher {

            // Empty because TextWatcher requires all three callbacks and only afterTextChanged is
            // used.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(state: Editable?) {
                // Reads the field's current text instead of the Editable argument and trims both
                // ends, so "  Hi " is stored as "Hi" and an all-space entry as "".
                viewModel.content.setValue(binding.etContent.text.trim().toString())
            }
        })

        // Seven columns fit the seven colors in a single row.
        binding.rvColor.layoutManager = GridLayoutManager(binding.rvColor.context, 7)

        // The span count 7 must match the layout manager's column count for even spacing.
        binding.rvColor.addItemDecoration(GridSpacingItemDecoration(7, 20, false))

        val colorData = ArrayList<TextColorBean>()
        // Each color is a "#RRGGBB" string, and index equals the entry's position in the list; the
        // first four are never locked.
        colorData.add(TextColorBean(index = 0, color = "#222222", selected = true, visibilityLock = false))
        colorData.add(TextColorBean(index = 1, color = "#FF3DAD", selected = false, visibilityLock = false))
        colorData.add(TextColorBean(index = 2, color = "#F93700", selected = false, visibilityLock = false))
        colorData.add(TextColorBean(index = 3, color = "#1B315E", selected = false, visibilityLock = false))
        // j_2.E() is called anew for each entry, so each lock flag reflects its value at the
        // moment the list is built.
        colorData.add(TextColorBean(index = 4, color = "#FF7C00", selected = false, visibilityLock = !j_2.E()))
        colorData.add(TextColorBean(index = 5, color = "#8E00FF", selected = false, visibilityLock = !j_2.E()))
        colorData.add(TextColorBean(index = 6, color = "#00CA00", selected = false, visibilityLock = !j_2.E()))

        // The adapter holds the view model so that a chosen color can be stored for the rest of
        // the activity.
        binding.rvColor.adapter = TextColorAdapter(requireActivity(), colorData, viewModel)

        // Three columns lay the six fonts out in two rows of three.
        binding.rvFont.layoutManager = GridLayoutManager(binding.rvFont.context, 3)

        binding.rvFont.addItemDecoration(GridSpacingItemDecoration(3, 20, false))

        val fontData = ArrayList<TextFontBean>()
        // Default is the only font that is never locked, and it starts selected to match the color
        // list's default.
        fontData.add(TextFontBean(name = "Default", path = "font/default.ttf", selected = true, index = 0, visibilityLock = false))
        fontData.add(TextFontBean(name = "Career", path = "font/career.ttf", selected = false, index = 1, visibilityLock = !j_2.E()))
        fontData.add(TextFontBean(name = "Lexend", path = "font/lexend.ttf", selected = false, index = 2, visibilityLock = !j_2.E()))
        fontData.add(TextFontBean(name = "Frizon", path = "font/frizon.ttf", selected = false, index = 3, visibilityLock = !j_2.E()))
        fontData.add(TextFontBean(name = "Courgette", path = "font/courgette.ttf", selected = false, index = 4, visibilityLock = !j_2.E()))
        fontData.add(TextFontBean(name = "Open Sans", path = "font/open_sans.ttf", selected = false, index = 5, visibilityLock = !j_2.E()))

        // The font adapter shares the same view model, so the chosen path reaches whatever renders
        // the text.
        binding.rvFont.adapter = TextFontAdapter(requireActivity(), fontData, viewModel)
    }
}
