/*
 * Holds two small step composables: a title-and-description block and a full-width "Next" button.
 * Both accept a nullable modifier and fall back to a bare Modifier when it is null.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bazaar.tech.com.R

/** A bold title above its description. */
@Composable
fun TitleWithDescription(modifier: Modifier?, title: String, description: String) {
    // A null modifier gives an unmodified column, which wraps its content.
    Column(modifier ?: Modifier) {
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        // A fixed 8dp gap separates the 16sp title from the 14sp description.
        Spacer(Modifier.height(8.dp))
        Text(description, fontSize = 14.sp)
    }
}

/** The step's full-width "Next" button. */
@Composable
fun buttonLambda(modifier: Modifier?, onClick: () -> Unit) {
    // fillMaxWidth is added after the caller's modifier, so the button fills the width that the
    // caller's constraints leave.
    Button(onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Text(stringResource(R.string.next))
    }
}
