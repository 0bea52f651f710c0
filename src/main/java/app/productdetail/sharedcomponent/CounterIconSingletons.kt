package app.productdetail.sharedcomponent

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Holds the icon lambda in one object so the same composable instance is reused instead of being
 * recreated on each call.
 */
internal object CounterIconSingletons {
    // 2131232249 is the drawable resource of the minus icon
    val minusIconLambda: @Composable () -> Unit = { Icon(painter = painterResource(id = 2131232249), contentDescription = "Minus") }
}
