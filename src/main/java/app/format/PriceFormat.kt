package app.format

fun Double.formatPrice(): String = formatting.formatPrice(this)
