/*
 * Shows a dialog where the user types a category name and hands it to the injected view model. The
 * view binding exists only between onCreateView and onDestroyView. On API 30 and newer,
 * applyInsetsPadding records the system-bar insets once and pads the decor view with them, and the
 * inset-animation callback reapplies that padding on every frame. Older versions resize the window
 * for the keyboard instead. The keyboard opens on the name field as soon as the view is created.
 */
package ui.dialog.addcategory

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.view.postWithDelay
import app.view.setDebouncedClickListener
import com.kk.grow.affirmation.R
import org.koin.android.ext.android.inject
import ui.binding.DialogAddNewCategoryBinding

class AddNewCategoryDialog : DialogFragment() {

    /**
     * System-bar insets taken from the first inset dispatch; insetBottom still being 0 means
     * nothing has been recorded yet, so both values are read again on the next dispatch.
     */
    var insetTop: Int = 0
     var insetBottom: Int = 0

    private val viewModel: AddNewCategoryViewModel by inject()
    private var _binding: DialogAddNewCategoryBinding? = null
    /**
     * Throws outside the view lifecycle; the listeners below use _binding with safe calls instead.
     */
    private val binding get() = _binding!!

    companion object AddNewCategoryCompanion{
        /**
         * Reads the insets only while insetBottom is 0, so later dispatches reuse the first top
         * and bottom values. Left and right padding are kept. The insets are returned unconsumed.
         * It is only called behind the API 30 check that getInsets(Type) needs.
         */
        fun applyInsetsPadding(b:AddNewCategoryDialog,view: View?, insets:WindowInsets): WindowInsets{
            if(b.insetBottom==0){
                b.insetTop = insets.getInsets(
                    WindowInsets.Type.systemBars()
                ).top
                b.insetBottom = insets.getInsets(
                    WindowInsets.Type.systemBars()
                ).bottom
            }

            view?.apply {
                setPadding(paddingLeft, b.insetTop, paddingRight, b.insetBottom)
            }
            return insets
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before the dialog is created, so the dialog uses the no-title theme.
        setStyle(STYLE_NO_TITLE, R.style.DefaultDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddNewCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.decorView?.let { decorView ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.setOnApplyWindowInsetsListener { _, insets ->
                    applyInsetsPadding(this@AddNewCategoryDialog, decorView, insets)
                }
                decorView.setWindowInsetsAnimationCallback(object :
                    WindowInsetsAnimation.Callback(WindowInsetsAnimation.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                    // During each animation frame, such as the keyboard sliding in, the padding is
                    // held at the recorded insets. Left and right are set to 0 here.
                    override fun onProgress(insets:WindowInsets, runningAnimations: MutableList<WindowInsetsAnimation>): WindowInsets {
                        decorView.setPadding(
                            0,
                            insetTop,
                            0,
                            insetBottom
                        )
                        return insets
                    }
                })
            }
            else {
                // Below API 30 the window resizes for the keyboard instead of using inset padding.
                dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }


        _binding?.btnClose?.setDebouncedClickListener {
            dialog?.dismiss()
        }


        // The field takes focus first, then its insets controller asks for the keyboard to be
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            _binding?.etCategoryName?.requestFocus()
            _binding?.etCategoryName?.windowInsetsController?.show(WindowInsets.Type.ime())
        } else {
            _binding?.etCategoryName?.postWithDelay()
        }

        _binding?.btnCreate?.setDebouncedClickListener {
            // Check if input is not empty
            val name = _binding?.etCategoryName?.text?.toString()
            // An empty or blank name is dropped without adding anything, but the dialog is
            // dismissed either way.
            if(!name.isNullOrBlank())
                viewModel.addNewCategory(name)
            dialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the dialog no longer holds views after they are destroyed.
        _binding = null
    }



}
