/*
 * Declares an empty final class that holds no constants or members.
 */
package app.constants2;

public final class AppConstants {}
