/*
 * Adds a getPurchases extension on c_2 that ignores its receiver and returns f_2.l().
 */
package app.billing

import app.billing.c_2
import app.billing.f_2

fun c_2.getPurchases(): f_2 {
    return f_2.l()
}
