package auth

import app.catalog.remote.DataSource
import app.data.auth.Auth

/**
 * Adds no members of its own; all behaviour comes from DataSource typed to Auth.
 */
public interface AuthReactiveDatabase : DataSource<Auth>
