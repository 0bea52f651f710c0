/*
 * Composable for the account-deletion action: it only renders a labelled button and passes each
 * tap to onClick, with no confirmation of its own.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bazaar.tech.com.R

/** The delete account button: a full-width red button. */
@Composable
fun DeleteAccountButton(modifier: Modifier?, onClick: () -> Unit) {
    // A null modifier falls back to Modifier; full width and 16dp side padding are appended after
    // the caller's modifier, so the caller's modifiers apply first.
    Button(
        onClick = onClick,
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Red, contentColor = Color.White),
    ) {
        Text(stringResource(R.string.delete_account))
    }
}
