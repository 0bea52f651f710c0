/*
 * A when over these values must cover all three or have an else branch.
 */
package dbstate

/**
 * What the bill-payment database file on disk was found to be before Room opens it with the key:
 * missing, a plain SQLite file to be encrypted, or already encrypted.
 */
enum class DatabaseState {
    DOES_NOT_EXIST,
    UNENCRYPTED,
    ENCRYPTED,
}
