/*
 * A stateless, single-line, full-width outlined field. The caller holds storeName and must write
 * back what onValueChange delivers, or typing shows no change.
 */
package app.store

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bazaar.tech.com.R

/** The store name the customer types to confirm the deletion. */
@Composable
fun StoreNameInput(modifier: Modifier, storeName: String, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = storeName,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.name_your_store_title)) },
        singleLine = true,
    )
}
