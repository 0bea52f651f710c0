package location

// A dedicated data class to represent an address component.
data class AddressComponent(
    val name: String,
    val types: List<String>
)
