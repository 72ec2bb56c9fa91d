/*
 * Declares an unchecked exception that carries no message or cause, so callers can tell it apart
 * only by its type.
 */
package com.fensaren.data.crm.exception

class CrmCouponNotFoundException : RuntimeException()
