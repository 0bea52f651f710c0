/*
 * Shows a package name as a single semibold text in the app's regular label style.
 */
package app.telco.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import theme.appTypography

@Composable
fun PackageNameText(packageName: String) {
    Text(
        text = packageName,
        fontWeight = FontWeight.SemiBold,
        style = appTypography().label.regular
    )
}
