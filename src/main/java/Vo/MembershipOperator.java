/*
 * Two constants, IN and NOT_IN, for a membership test and its negation.
 */
package Vo;

public enum MembershipOperator {
    IN,
    NOT_IN
}
