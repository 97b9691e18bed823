/*
 * Holds a dialog fragment's view binding only while its view exists. onCreateView stores what
 * inflateFragmentBinding returns, and fragmentBinding throws through requireNotNull before that
 * point or after onDestroyView.
 */
package dk.talromex.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BoundDialogFragment<FragmentBinding : ViewBinding> : DialogFragment() {
    private var _fragmentBinding: FragmentBinding? = null
    protected val fragmentBinding
        get() = requireNotNull(_fragmentBinding)

    protected abstract fun inflateFragmentBinding(container: ViewGroup?): FragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _fragmentBinding = inflateFragmentBinding(container)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so the fragment keeps no reference to a view tree
        // that has been destroyed.
        _fragmentBinding = null
        super.onDestroyView()
    }
}
