/*
 * The four ordering comparisons, without equality or inequality.
 */
package Vo;

public enum OrderingOperator {
    GREATER,
    GREATER_OR_EQUAL,
    LESS,
    LESS_OR_EQUAL
}
