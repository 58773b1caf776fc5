/*
 * Base class for screens built on view binding and Koin. The binding exists only from
 * onCreateView, which inflates it into the container without attaching it, until onDestroyView
 * sets it back to null. onViewCreated first sends the root view's insets and its inset-animation
 * frames to the open onApplyWindowInsets and onProgress hooks, then calls the four set-up hooks.
 * The view model comes from Koin's viewModelForClass delegate for the class passed to the
 * constructor.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

/**
 * Base of every screen: inflates the binding B with [bindingInflater] (null after onDestroyView),
 * resolves the view model VM through Koin with [getSavedArgs] as its parameters, and calls the
 * set-up hooks a screen overrides once its view exists.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding>(
    viewModelClass: KClass<VM>,
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> B
) : Fragment() {

    @JvmField
    var binding: B? = null

    /**
     * The elements of getSavedArgs are spread into parametersOf, so they reach the Koin definition
     * as parameters in array order. The default empty array passes none.
     */
    val viewModel: VM by viewModelForClass(viewModelClass, parameters = { parametersOf(*getSavedArgs()) })

    /**
     * fragmentViewModel, viewModel() and requireViewModel() are three more ways to read the same
     * delegated viewModel, and each returns it unchanged.
     */
    val fragmentViewModel: VM get() = viewModel

    fun viewModel(): VM = viewModel

    fun requireViewModel(): VM = viewModel

    /** Parameters the view model is created with. */
    open fun getSavedArgs(): Array<Any> = emptyArray()

    // Set-up hooks, called in this order from onViewCreated(view, savedInstanceState).
    open fun onViewCreated() {}
    /**
     * setupViews and setUpViews are separate hooks, and onViewCreated calls both, so a subclass
     * may override either one.
     */
    open fun setupViews() {}
    open fun setUpViews() {}
    open fun onViewCreatedAnimate() {}

    // Insets of the screen's root view, as they change and while the keyboard animates.
    open fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat) {}
    /**
     * Called for each frame of an insets animation on the root view or its children, through the
     * callback registered in onViewCreated.
     */
    open fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>) {}

    // What the screens declare about themselves.
    open val screenName: String = ""
    open val screenTag: String = ""
    open val logTag: String = ""
    open fun getFragmentTag(): String = ""
    open fun getTagName(): String = ""
    open val styleResId: Int = 0
    open val spanCount: Int = 0
    open val fragmentLayoutType: Int = 0
    open val isTrackingEnabled: Boolean = false
    open val isFullscreen: Boolean = false
    open val hasToolbar: Boolean = false
    open fun hasToolbar(): Boolean = false
    open val showBottomNav: Boolean = false
    open val isBottomBarVisible: Boolean = false
    open fun shouldShowToolbar(): Boolean = false
    open fun shouldShowHeader(): Boolean = false
    open fun shouldShowBottomBar(): Boolean = false
    open fun shouldShowBackButton(): Boolean = false
    open fun hasBottomBar(): Boolean = false
    open fun hasNavigation(): Boolean = false
    open fun screenMode(): Int = 0
    open fun getLayoutMode(): Int = 0
    open fun getLayoutType(): Int = 0
    open fun getLayoutRes(): Int = 0
    open fun getLayoutResId(): Int = 0
    open fun getTheme(): Int = 0
    open fun getTutorialStepNumber(): Int = 0
    open fun getAnalyticsSteps(): Array<Int> = emptyArray()
    /**
     * canGoBack is the only declaration here that defaults to true. BaseFragment itself reads none
     * of these declarations.
     */
    open fun canGoBack(): Boolean = true

    enum class AnalyticsStep {
        OnBoarding;

        /**
         * Wraps the constant's ordinal in a one-element array; OnBoarding, the first and only
         * constant, gives [0].
         */
        fun ids(): Array<Int> = arrayOf(ordinal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container!! throws NullPointerException when the fragment has no container. Passing
        // false leaves attaching the view to the fragment machinery, which adds the returned root
        // itself.
        val newBinding = bindingInflater(inflater, container!!, false)
        // Stored before the root is returned, so subclasses can use binding from onViewCreated
        // onward.
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            onApplyWindowInsets(v, insets)
            // Returning the insets unconsumed lets the default dispatch carry on to child views.
            insets
        }
        ViewCompat.setWindowInsetsAnimationCallback(view, object :
            WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                this@BaseFragment.onProgress(insets, runningAnimations)
                return insets
            }
        })
        // Called after both inset callbacks are registered, so the hooks run with inset delivery
        // already in place.
        onViewCreated()
        setupViews()
        setUpViews()
        onViewCreatedAnimate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A read of binding after this point sees null, so the destroyed view hierarchy is not
        // held past the view's lifetime.
        binding = null
    }
}
