/*
 * Six relational operators: equality, inequality and the four ordering comparisons.
 */
package Vo;

public enum RelationOperator {
    EQUAL,
    NOT_EQUAL,
    GREATER,
    GREATER_OR_EQUAL,
    LESS,
    LESS_OR_EQUAL
}
