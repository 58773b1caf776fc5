/*
 * A bottom-sheet dialog offering copy-text, save-image and share actions for a DisplayMotivation
 * passed in the arguments under "MOTIVATION". onCreateView inflates the layout and binds the three
 * buttons into a FourViewBinding. onViewCreated attaches a debounced click action to each button.
 * onDestroyView clears the binding. On wide windows, onResume narrows the sheet to a fixed width.
 */
package app.share

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kk.grow.affirmation.R
import app.view.setDebouncedClickListener
import logging.logDebug
import motivation.display.DisplayMotivation
import androidx.window.layout.WindowMetricsCalculator
import ui.binding.FourViewBinding
import util.DisplayUnits
import util.ViewBindingUtils as ViewFinder
import java.lang.ref.WeakReference

class ShareDialogFragment : BottomSheetDialogFragment() {

    var binding: FourViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.dialog_share, container, false)

        // missingId always holds the ID being looked up, so the exception names the first view not
        // found. For example, if btnCopyText exists but btnSave does not, the message names
        // btnSave.
        var missingId = R.id.btnCopyText
        val btnCopyText = ViewFinder.findChildViewById(root, R.id.btnCopyText) as FrameLayout?
        if (btnCopyText != null) {
            missingId = R.id.btnSave
            val btnSave = ViewFinder.findChildViewById(root, R.id.btnSave) as FrameLayout?
            if (btnSave != null) {
                missingId = R.id.btnShare
                val btnShare = ViewFinder.findChildViewById(root, R.id.btnShare) as FrameLayout?
                if (btnShare != null) {
                    // The layout root must be a RelativeLayout; any other root type throws
                    // ClassCastException here.
                    val layout = root as RelativeLayout
                    binding = FourViewBinding(layout, btnCopyText, btnSave, btnShare, 0)
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        if (activity == null) return
        val windowSize = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(requireActivity())
        val width500 = requireContext().resources.getDimensionPixelSize(R.dimen.size_500)
        logDebug(this, "onResume width ${DisplayUnits.pxToDp(windowSize.bounds.width())}")
        // The width is compared in dp. If the window is wider than 500dp, the sheet's width is set
        // to the size_500 dimension in pixels and its height to match the parent; narrower windows
        // keep the default layout.
        if (DisplayUnits.pxToDp(windowSize.bounds.width()) > 500f)
            dialog?.window?.setLayout(width500, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val motivation = arguments?.getParcelable<DisplayMotivation?>("MOTIVATION")

        // The binding's views follow the order given to FourViewBinding: firstView is copy,
        // secondView is save and thirdView is share.
        binding?.secondView?.setDebouncedClickListener(SaveImageAction(this, motivation))
        binding?.thirdView?.setDebouncedClickListener(ShareAction(this, motivation))

        binding?.firstView?.setDebouncedClickListener(CopyTextAction(this, motivation))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to a context.
        return BottomSheetDialog(context!!, theme)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity == null) return
        WeakReference(requireActivity() as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate, so theme already holds
        // BottomSheetDefaultDialogTheme when onCreateDialog reads it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDefaultDialogTheme)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so it holds no views after the view is destroyed; the click
        // wiring reaches it only through safe calls.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    companion object

}
