package models

import androidx.annotation.DrawableRes

/** An issue a customer can pick when rating an order: its label, the id sent with the rating, and its picture. */
data class OrderIssue(
    val label: String,
    val id: String,
    @DrawableRes val icon: Int,
)
