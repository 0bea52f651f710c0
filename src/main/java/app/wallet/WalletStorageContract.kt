/*
 * Marker interface with no members; WalletStorage implements it.
 */
package app.wallet

interface WalletStorageContract
