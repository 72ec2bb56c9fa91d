/*
 * Checks two rules of the POSLink map models. Each enum's index field must equal its ordinal,
 * because fromMap decodes an enum by position. Models must also survive toMap then fromMap, with
 * enums sent as their ordinal. A further test covers an unset enum field, which toMap must still
 * write as a key with a null value.
 */
package com.fensaren.data.pay.pax_si.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The POSLink map models after the join: enum wire indexes and the map round trip. */
class POSLinkModelTest {

    /** fromMap decodes an enum by values()[n], so every constant's index must be its position. */
    @Test
    fun everyEnumIndexIsItsPosition() {
        val enums = (POSLinkTransaction::class.java.declaredClasses + POSLinkManage::class.java.declaredClasses)
            .filter { it.isEnum }
        // Fixes the number of enums at 78, so adding or removing one fails here.
        assertEquals(78, enums.size)
        for (type in enums) {
            val index = type.getDeclaredField("index").apply { isAccessible = true }
            for (constant in type.enumConstants) {
                // The message names the enum and the constant, so a failure points to the exact
                // constant whose index differs.
                assertEquals("${type.simpleName}.$constant", (constant as Enum<*>).ordinal, index.getInt(constant))
            }
        }
    }

    @Test
    fun torResponseRoundTripsThroughItsMap() {
        val tor = POSLinkTransaction.TransactionTorResponse().apply {
            recordType = POSLinkTransaction.TransactionTorRecordType.REVERSAL_RECORD
            originalTransactionType = POSLinkTransaction.TransactionTransactionType.VOID_SALE
            hostResponseCode = "00"
        }
        val map = tor.toMap()
        // The map stores the enum as its ordinal Int, not as the constant.
        assertEquals(POSLinkTransaction.TransactionTransactionType.VOID_SALE.ordinal, map["originalTransactionType"])
        val back = POSLinkTransaction.TransactionTorResponse.fromMap(map)
        assertEquals(POSLinkTransaction.TransactionTransactionType.VOID_SALE, back.originalTransactionType)
        assertEquals(POSLinkTransaction.TransactionTorRecordType.REVERSAL_RECORD, back.recordType)
        assertEquals("00", back.hostResponseCode)
    }

    @Test
    fun unsetVasCodeTravelsAsNull() {
        val map = POSLinkTransaction.TransactionVasResponse().toMap()
        // The key is present even when the field is unset. Its null value reads back as null, not
        // as a default constant.
        assertTrue(map.containsKey("vasCode"))
        assertNull(POSLinkTransaction.TransactionVasResponse.fromMap(map).vasCode)
        val sent = POSLinkTransaction.TransactionVasResponse().apply {
            vasCode = POSLinkTransaction.TransactionVasResponseCode.SUCCESS
        }.toMap()
        assertEquals(POSLinkTransaction.TransactionVasResponseCode.SUCCESS,
            POSLinkTransaction.TransactionVasResponse.fromMap(sent).vasCode)
    }
}
