package serialization

import kotlinx.serialization.json.Json

/**
 * The app's JSON format for the values the sign-in screens hand each other in their arguments (the
 * session's factors). In no file; the screens name it jsonFormat and appJson.
 */
val jsonFormat: Json = Json { ignoreUnknownKeys = true }
