/*
 * Shows a six-column grid of seven logo choices and a button for choosing a custom image. The grid
 * adapter and the gallery picker both write to a CreateQrViewModel scoped to the activity, so
 * other fragments of the same activity see the chosen logo. Each LogoBean carries its position, a
 * drawable id, whether it starts selected, and whether it is locked. Only the first entry starts
 * selected. The lock flag of entries 2 to 6 depends on j_2.E().
 */
package app.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.LogoAdapter
import decoration.GridSpacingItemDecoration
import viewmodel.CreateQrViewModel
import app.listeners.ImageClickListener
import app.ui.binding.DrawableTransformer
import com.garrizo.power.R
import com.garrizo.power.ui.home.fragment.LogoBean
import rc.j_2

class LogoFragment : Fragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: DrawableTransformer

    private val viewModel: CreateQrViewModel by activityViewModels()

    /** Picks a gallery image as the logo (tvAction). */
    val pickLogo = registerForActivityResult(ActivityResultContracts.GetContent()) { it?.let(viewModel.logoUri::select) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DrawableTransformer.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Six columns hold the seven entries as one full row of six plus a second row with one.
        binding.rvLogo.layoutManager = GridLayoutManager(binding.rvLogo.context, 6)

        // The span count given here must match the layout manager's six columns for the spacing to
        // line up.
        binding.rvLogo.addItemDecoration(GridSpacingItemDecoration(6, 20, false))

        // Every logo after the first two is locked unless j_2.E() holds
        val data = ArrayList<LogoBean>()
        // Android never issues resource id 0, so the selected default entry carries no drawable,
        // unlike the others.
        data.add(LogoBean(index = 0, resourceId = 0, selected = true, visibilityLock = false))
        data.add(LogoBean(index = 1, resourceId = R.mipmap.ic_facebook, selected = false, visibilityLock = false))
        // j_2.E() is evaluated once per entry, so each lock flag reflects its value when the list
        // is built.
        data.add(
            LogoBean(
                index = 2,
                resourceId = R.mipmap.ic_youtube,
                selected = false,
                visibilityLock = !j_2.E()
            )
        )
        data.add(
            LogoBean(
                index = 3,
                resourceId = R.mipmap.ic_instagram,
                selected = false,
                visibilityLock = !j_2.E()
            )
        )
        data.add(
            LogoBean(
                index = 4,
                resourceId = R.mipmap.ic_twitter,
                selected = false,
                visibilityLock = !j_2.E()
            )
        )
        data.add(
            LogoBean(
                index = 5,
                resourceId = R.mipmap.ic_telegram,
                selected = false,
                visibilityLock = !j_2.E()
            )
        )
        data.add(
            LogoBean(
                index = 6,
                resourceId = R.mipmap.ic_whats_app,
                selected = false,
                visibilityLock = !j_2.E()
            )
        )
        // The adapter receives the view model so that a tap on a grid entry can record the
        // selection there.
        binding.rvLogo.adapter = LogoAdapter(requireActivity(), data, viewModel)

        // The click code 12 goes to ImageClickListener with this fragment, which owns the pickLogo
        // launcher.
        binding.tvAction.setOnClickListener(ImageClickListener(this, 12))
    }
}
