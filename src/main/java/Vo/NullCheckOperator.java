/*
 * Two constants for testing whether a value is null or not null.
 */
package Vo;

public enum NullCheckOperator {
    IS_NULL,
    NOT_NULL
}
