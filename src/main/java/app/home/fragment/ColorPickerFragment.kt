/*
 * Shows two six-column grids, each backed by its own ColorAdapter and both given the same
 * activity-scoped CreateQrViewModel. The first holds twelve solid colors marked type 3, and the
 * second holds twelve shape drawables marked type 4. Both lists are rebuilt and pushed into their
 * adapters each time the view is created, with the first entry of each selected. The view is
 * inflated by hand, and each required child is checked before a ColorPickerBinding is built.
 */
package app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ColorAdapter
import decoration.GridSpacingItemDecoration
import app.ui.binding.ColorPickerBinding
import viewmodel.CreateQrViewModel
import com.garrizo.power.R
import com.garrizo.power.ui.home.fragment.ColorBean
import rc.j_2

class ColorPickerFragment : Fragment() {

    companion object {
        const val NO_VALUE = 0
    }

    private lateinit var binding: ColorPickerBinding
    /**
     * activityViewModels returns the instance scoped to the hosting activity, so other fragments
     * in that activity share the state these adapters receive.
     */
    private val viewModel: CreateQrViewModel by activityViewModels()

    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_color, container, false)
        val colorList: RecyclerView = view.findViewById(R.id.color_list) ?: throw missingView(view, R.id.color_list)
        val styleList: RecyclerView = view.findViewById(R.id.style_list) ?: throw missingView(view, R.id.style_list)
        val style: TextView = view.findViewById(R.id.style) ?: throw missingView(view, R.id.style)
        val color: TextView = view.findViewById(R.id.color) ?: throw missingView(view, R.id.color)
        // The cast needs the layout root to be a NestedScrollView, otherwise it throws
        // ClassCastException.
        binding = ColorPickerBinding(nestedScrollView = view as NestedScrollView, colorList, styleList, style, color )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val colorAdapter = ColorAdapter(viewModel)
        binding.colorList.apply {
            // The six columns match the span count of six given to the spacing decoration.
            layoutManager = GridLayoutManager(context, 6)
            addItemDecoration(GridSpacingItemDecoration(6, 20, false))
            adapter = colorAdapter
        }
        // Each index equals the entry's list position, 0 to 11. Only index 0 starts selected and
        // none are locked. A resId of 0 is never a valid Android resource id, so these entries
        // carry a color and no drawable.
        val colors: ArrayList<ColorBean> = ArrayList<ColorBean>()
        colors.add(ColorBean(index = 0, type = 3, color = "#222222", resId = 0, selected = true, lock = false))
        colors.add(ColorBean(index = 1, type = 3, color = "#FF3DAD", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 2, type = 3, color = "#F93700", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 3, type = 3, color = "#1B315E", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 4, type = 3, color = "#FF7C00", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 5, type = 3, color = "#8E00FF", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 6, type = 3, color = "#00CA00", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 7, type = 3, color = "#2AF797", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 8, type = 3, color = "#C0C700", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 9, type = 3, color = "#0245FF", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 10, type = 3, color = "#00E9F0", resId = 0, selected = false, lock = false))
        colors.add(ColorBean(index = 11, type = 3, color = "#00A8FC", resId = 0, selected = false, lock = false))
        // Clearing before addAll replaces the adapter's contents instead of appending, so a
        // rebuilt view never shows duplicates; refresh is called only after the new list is in
        // place.
        colorAdapter.colors.clear()
        colorAdapter.colors.addAll(colors)
        colorAdapter.refresh()

        // A second adapter with its own list, given the same view model as the color grid.
        val styleAdapter = ColorAdapter(viewModel)
        binding.styleList.apply {
            layoutManager = GridLayoutManager(context, 6)
            addItemDecoration(GridSpacingItemDecoration(6, 20, false))
            adapter = styleAdapter
        }
        val stickers: ArrayList<ColorBean> = ArrayList<ColorBean>()

        // The first shape has the fully transparent ARGB color "#00000000", starts selected and is
        // never locked. Every other shape has an empty color, and its lock flag is the negation of
        // j_2.E(), called once per entry. The drawables do not follow name order: shape_sq2 and
        // shape_sq3 sit at indexes 10 and 11.
        stickers.add(ColorBean(index = 0, type = 4, color = "#00000000", resId = R.drawable.shape_sq, selected = true, lock = false))
        stickers.add(ColorBean(index = 1, type = 4, color = "", resId = R.drawable.shape_sq1, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 2, type = 4, color = "", resId = R.drawable.shape_sq4, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 3, type = 4, color = "", resId = R.drawable.shape_sq5, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 4, type = 4, color = "", resId = R.drawable.shape_sq6, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 5, type = 4, color = "", resId = R.drawable.shape_sq7, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 6, type = 4, color = "", resId = R.drawable.shape_sq8, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 7, type = 4, color = "", resId = R.drawable.shape_sq9, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 8, type = 4, color = "", resId = R.drawable.shape_sq10, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 9, type = 4, color = "", resId = R.drawable.shape_sq11, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 10, type = 4, color = "", resId = R.drawable.shape_sq2, selected = false, lock = j_2.E().not()))
        stickers.add(ColorBean(index = 11, type = 4, color = "", resId = R.drawable.shape_sq3, selected = false, lock = j_2.E().not()))
        // The same replace-then-refresh order as the color list.
        styleAdapter.colors.clear()
        styleAdapter.colors.addAll(stickers)
        styleAdapter.refresh()

    }
}
