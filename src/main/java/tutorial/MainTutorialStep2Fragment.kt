package tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import java.lang.ref.WeakReference
import navigation.WeakNavigationHolder
import ui.binding.ConstraintLinearBinding

/**
 * The tutorial's last step: a hint over the main screen. A tap marks the tutorial completed and
 * closes it, this step together with the first one beneath it.
 */
class MainTutorialStep2Fragment :
    BaseFragment<TutorialViewModel, ConstraintLinearBinding>(TutorialViewModel::class, ::inflateStep2) {

    override fun setupViews() {
        binding?.contentLayout?.setDebouncedClickListener {
            viewModel.markTutorialCompleted()
            WeakNavigationHolder(WeakReference(this)).closeScreen("MainTutorialStep1Fragment")
        }
        // Back closes the whole tutorial for now, as on the first step.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            WeakNavigationHolder(WeakReference(this@MainTutorialStep2Fragment)).closeScreen("MainTutorialStep1Fragment")
        }
    }

    override fun getFragmentTag(): String = "MainTutorialStep2Fragment"

    override fun getTutorialStepNumber(): Int = 5
}

private fun inflateStep2(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ConstraintLinearBinding {
    val root = inflater.inflate(R.layout.fragment_main_tutorial_step2, parent, false) as ConstraintLayout
    if (attachToParent) {
        parent.addView(root)
    }
    return ConstraintLinearBinding(
        root,
        root.findViewById<LinearLayout>(R.id.layContent),
        root.findViewById<AppCompatImageView>(R.id.ivIcon)
    )
}
