/*
 * Two constants, IN and NOT_IN, for inclusion or exclusion tests.
 */
package Vo;

public enum ContainmentOperator {
    IN,
    NOT_IN
}
