/*
 * Lets the user edit the stored name and gender. Tapping a gender only sets genderLiveData, and an
 * observer restyles the three labels. Nothing is stored until Save writes both values to
 * preferenceStore, shows a toast and closes the fragment through the navigation host. The host is
 * held through a weak reference. When the fragment is destroyed, the keyboard is hidden.
 */
package ui.personalinfo

import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import app.view.hideKeyboard
import app.view.setDebouncedClickListener
import base.BaseFragment
import com.kk.grow.affirmation.R
import host.NavigationHost
import navigation.WeakNavigationHolder
import onboarding2.Gender
import ui.binding.FragmentPersonalInformationBinding
import util.observe
import java.lang.ref.WeakReference

class PersonalInformationFragment : BaseFragment<PersonalInfoViewModel, FragmentPersonalInformationBinding>(
    viewModelClass = PersonalInfoViewModel::class,
    bindingInflater = PersonalInformationBindingInflater
) {

    private val tag = "PersonalInformationFragment"
    var resultRef : WeakNavigationHolder<NavigationHost>? = null

    override fun onViewCreated() {

        // The hosting activity is cast to NavigationHost, so any other activity would throw here.
        activity?.let {
            val host = requireActivity() as NavigationHost
            resultRef = WeakNavigationHolder(WeakReference(host))
        }


        binding?.btnClose?.setDebouncedClickListener {
            resultRef?.apply {
                closeFragment(this@PersonalInformationFragment)
            }
        }

        binding?.btnFemale?.setDebouncedClickListener {
            viewModel.genderLiveData.value = Gender.Female
        }

        binding?.btnMale?.setDebouncedClickListener {
            viewModel.genderLiveData.value = Gender.Male
        }

        binding?.btnOther?.setDebouncedClickListener {
            viewModel.genderLiveData.value = Gender.Other
        }

        binding?.btnSave?.setDebouncedClickListener {
            // Store the entered name and the selected gender
            viewModel.preferenceStore.setUserName(binding?.etName?.text?.toString()?:"")
            // With no gender picked, Gender.Skipped is stored.
            viewModel.preferenceStore.setUserGender(viewModel.genderLiveData?.value ?: Gender.Skipped)
            // requireActivity throws once the fragment is detached, so the toast is shown only
            // while an activity is present.
            if(activity!=null) {
                Toast.makeText(requireActivity(), R.string.personal_information_updated, Toast.LENGTH_LONG)
                    .show()
            }
            resultRef?.apply {
                closeFragment(this@PersonalInformationFragment)
            }
        }

        // Female, Male and Other each highlight exactly one label. Skipped clears all three. Any
        // other value, such as null, leaves the labels unchanged.
        observe(viewModel.genderLiveData) {
            when (it) {
                Gender.Female -> {
                    setGenderSelected(binding?.tvFemale, true)
                    setGenderSelected(binding?.tvMale, false)
                    setGenderSelected(binding?.tvOther, false)
                }
                Gender.Male -> {
                    setGenderSelected(binding?.tvFemale, false)
                    setGenderSelected(binding?.tvMale, true)
                    setGenderSelected(binding?.tvOther, false)
                }
                Gender.Other -> {
                    setGenderSelected(binding?.tvFemale, false)
                    setGenderSelected(binding?.tvMale, false)
                    setGenderSelected(binding?.tvOther, true)
                }
                Gender.Skipped -> {
                    setGenderSelected(binding?.tvFemale, false)
                    setGenderSelected(binding?.tvMale, false)
                    setGenderSelected(binding?.tvOther, false)
                }
                else -> {
                    // no-op
                }
            }
        }

        // The stored name is filled in, then focus moves to the root, so the field is not focused
        // when the screen opens.
        binding?.etName?.setText(viewModel.getUserName())
        binding?.etName?.clearFocus()
        binding?.root?.requestFocus()
        // Done clears the field's focus and returns true to mark the action handled. Other actions
        // return false, so they keep their default handling.
        binding?.etName?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding?.etName?.clearFocus()

                true
            } else {
                false
            }
        }

    }

    override fun onDestroy() {
        // Below API 30 the activity's soft-input mode is reset to unspecified.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }

        // The keyboard is hidden before super.onDestroy: through the insets controller on API 30
        // and newer, through hideKeyboard below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding?.etName?.windowInsetsController?.hide(WindowInsets.Type.ime())
        } else {
            binding?.etName?.hideKeyboard()
        }
        super.onDestroy()
    }
    override val screenTag get() = tag

    override fun hasNavigation() = true

    override fun getLayoutRes() = 1


    /**
     * Returns early when detached, since requireContext would throw.
     */
    private fun setGenderSelected(view: TextView?, isSelected: Boolean) {
        if (context == null) {
            return
        }
        // The selected label gets the button drawable and the selected text color; the others get
        // a transparent background and the default color.
        view?.setBackgroundResource(if (isSelected) R.drawable.dr_button_bg else android.R.color.transparent)
        view?.setTextColor(requireContext().getColor(if (isSelected) R.color.picker_text_color_selected else R.color.picker_text_color_default))
    }
}
