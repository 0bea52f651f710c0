/*
 * Shows a bottom-sheet dialog with two buttons. onCreateDialog builds a BottomSheetDialog with the
 * Lending_BottomSheetDialog style and attaches BottomSheetShowListener. onCreateView inflates
 * DualButtonBinding, and onViewCreated wires the negative button to DismissClickListener and the
 * positive one to FragmentClickListener with 0.
 */
package app.identity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding2.DualButtonBinding
import app.credit.pending.OnboardingActionHandler
import com.google.android.material.bottomsheet.BottomSheetDialog

class IdentityBottomSheet : BaseBottomSheet() {
    
    /**
     * Declared lateinit and never assigned in this class, so reading it before something sets it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OnboardingActionHandler
    
    lateinit var binding: DualButtonBinding
    
    override fun getTheme() = R.style.Lending_BottomSheetDialog
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = BottomSheetDialog(requireContext(), R.style.Lending_BottomSheetDialog)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding has to be set here, before onViewCreated reads its buttons.
        binding = DualButtonBinding.inflate(inflater)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.negativeButton.setOnClickListener(DismissClickListener(this))
        binding.positiveButton.setOnClickListener(FragmentClickListener(this, 0))
    }
}
