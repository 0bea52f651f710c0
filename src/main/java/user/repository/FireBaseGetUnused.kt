package user.repository

// Moved out of FireBaseGet.kt verbatim (its companion object): nothing calls it, and it needs the
// Firestore callback classes InsertItemsCallable, ItemDeleteAdapter, LabelledTextFieldComposable,
// qp.E_2 and app.categories.CategoryCallback, which are not in the tree. Stays excluded.

import app.categories.CategoryCallback
import C.LabelledTextFieldComposable
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.G_2
import qp.E_2

class FireBaseGetUnused {
    companion object {
        @JvmStatic
        fun checkForceCustomerVersion(callback: CategoryCallback) {
            FirebaseFirestore.b().a("App Version").a("Force Customer App Version").b(G_2.DEFAULT).e(
                InsertItemsCallable(
                    ItemDeleteAdapter(E_2(), E_2(), callback)
                )
            ).s(
                LabelledTextFieldComposable(
                    callback
                )
            )
        }
    }

}
