/*
 * Gives plain fragments the same binding lifetime as the dialog base. The binding exists from
 * onCreateView to onDestroyView, and reading fragmentBinding outside that window throws.
 */
package dk.talromex.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BoundFragment<FragmentBinding : ViewBinding> : Fragment() {
    private var _fragmentBinding: FragmentBinding? = null
    protected val fragmentBinding
        get() = requireNotNull(_fragmentBinding)

    protected abstract fun inflateFragmentBinding(container: ViewGroup?): FragmentBinding

    /**
     * Returns the binding root as a non-null View, so every subclass must produce a layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _fragmentBinding = inflateFragmentBinding(container)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        _fragmentBinding = null
        super.onDestroyView()
    }
}
