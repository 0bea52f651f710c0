package app.text.markup

// Matches one <...> or {...} segment that holds no further brackets.
val tagPattern = Regex("[<{][^<>{}]*[>}]")
