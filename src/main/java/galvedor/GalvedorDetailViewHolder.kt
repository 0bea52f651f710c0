/*
 * Holds an InfoBinding for one RecyclerView row, plus an optional click callback that receives a
 * GalvedorDetailModel and an Int.
 */
package galvedor

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InfoBinding
import com.tech.bazaar.onboarding.model.GalvedorDetailModel

class GalvedorDetailViewHolder(
    val binding: InfoBinding,
    appNavigator: LifecycleOwner,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((GalvedorDetailModel, Int) -> Unit)? = null
}
