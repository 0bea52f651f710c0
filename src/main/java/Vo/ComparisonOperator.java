/*
 * Five comparison operators: equality and the four ordering comparisons.
 */
package Vo;

public enum ComparisonOperator {
    EQUAL,
    GREATER,
    GREATER_OR_EQUAL,
    LESS,
    LESS_OR_EQUAL
}
