/*
 * Constructor defaults chain off earlier parameters and are resolved at each construction.
 * stopLineColor follows unfocusedIndicatorColor, which follows indicatorColor, and borderColor and
 * focusIndicator follow focusedIndicatorColor. For example, passing only focusedIndicatorColor =
 * Red also makes borderColor, focusIndicator and activeColor Red.
 */
package app.ui.connection

import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * Colours of an input field's underline (indicator) and label. The underline rests in
 * indicatorColor, turns focusedIndicatorColor while the field has focus and errorIndicatorColor on
 * error; the other names are the ones some fields use for the same roles.
 */
class InputFieldColors(
    val indicatorColor: Color = AppColors.inputBorder,
    val focusedIndicatorColor: Color = AppColors.FOCUSED,
    val unfocusedIndicatorColor: Color = indicatorColor,
    val errorIndicatorColor: Color = AppColors.error,
    val borderColor: Color = focusedIndicatorColor,
    val color: Color = AppColors.labelText,
    val focusIndicator: Color = focusedIndicatorColor,
    val stopLineColor: Color = unfocusedIndicatorColor,
) {
    /**
     * These getters are aliases that are read on each access. The properties behind them are vals,
     * so the aliases never change after construction.
     */
    val activeColor: Color get() = focusIndicator
    val inactiveColor: Color get() = stopLineColor
    val errorColor: Color get() = errorIndicatorColor
    val initialBorderColor: Color get() = indicatorColor
    val errorBorderColor: Color get() = errorIndicatorColor
}
