/*
 * Three-valued state telling apart a missing, an unencrypted and an encrypted case.
 */
package app.ui;

public enum EncryptionState {
    DOES_NOT_EXIST,

    UNENCRYPTED,

    ENCRYPTED
}
