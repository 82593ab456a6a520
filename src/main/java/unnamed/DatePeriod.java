/*
 * Lists two period lengths, a day and a year, in that order.
 */
package unnamed;

public enum DatePeriod {

    DAY,
    YEAR
}
