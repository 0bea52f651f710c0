package analytics5

/**
 * Local form of a Pakistani number: a leading "+92" becomes "0" (e.g. "+92301..." -> "0301...");
 * other formats are kept as they are.
 */
internal fun String.normalizePhone(): String =
    if (startsWith("+92")) replaceFirst("+92", "0") else this
