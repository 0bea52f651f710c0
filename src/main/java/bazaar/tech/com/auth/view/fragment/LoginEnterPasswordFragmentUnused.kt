// Kept out of the build: the first-commit members of LoginEnterPasswordFragment that need classes in
// no file, verbatim. The "forgot password" dialog on the title's tap (DialogFactory.builder and its
// title/message/button chain are in no file; DialogFactory holds only its confirm, error and update
// dialogs) and the dialog factory it was injected for.
package bazaar.tech.com.auth.view.fragment

/**
 * Makes the title view a click target that opens a contact dialog.
 */
class LoginEnterPasswordFragmentUnused : LoginEnterPasswordFragmentBase(), View.OnClickListener {

    /**
     * Set by injection. Reading it before injection throws, as for any lateinit.
     */
    @Inject
    lateinit var bazaarGeneralDialogFactory: DialogFactory

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only clicks on the title view are handled, and all other views are ignored.
            binding.titleView.id -> {
                // The positive action opens the dialer with the number already filled in.
                // ACTION_DIAL does not place the call, so no call permission is needed.
                bazaarGeneralDialogFactory.builder(dismissCallback = null, {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:012-345-678-900")))
                })
                    .title("Password nahin pata")
                    .message("Hamari team se jald se rabta karein \n apne account ki tafseelat ke liye")
                    .positiveButtonText(R.string.label_call_us, "012-345-678-900")
                    .negativeButtonText(R.string.label_ok)
                    .buttonIcon(R.drawable.ic_call_white)
                    .cancelableOnDismiss()
                    .build().show(childFragmentManager, BazaarGeneralDialog::class.java.name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This fragment is the listener itself, so the tap reaches onClick above.
        binding.titleView.setOnClickListener(this)
    }
}
