/*
 * Converts a raw debit response string into a DoDebitResponse, choosing a handler by protocol. The
 * classic path splits fields and reads indexes 4 to 13 into a DoDebitResponseBuilder, and the PJ
 * path defers to a generic helper. Compared with the credit layout, ext data sits at index 9 and
 * VAS, TOR, host credential and tax data follow it at 10 to 13. There is no AVS, commercial, MOTO,
 * payload, EDC-type or card-on-file data.
 */
package com.pax.poslinksemiintegration.transaction.unpacker;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.BaseClassicUnpacker;
import com.pax.poslinkadmin.internal.util.UnpackUtil;
import com.pax.poslinksemiintegration.internal.builder.transaction.DoDebitResponseBuilder;
import com.pax.poslinksemiintegration.internal.util.SemiUnpackUtil;
import com.pax.poslinksemiintegration.transaction.DoDebitResponse;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.BaseUnpacker;
import com.pax.posmodel.internal.annotation.StrategyType;

import java.util.Map;

public final class DoDebitUnpacker extends BaseUnpacker<DoDebitResponse> {

    /**
     * Selected for classic responses through its strategy tag; it creates a new ClassicProto for
     * each response.
     */
    @StrategyType(ProtoType.CLASSIC)
    private DoDebitResponse unpackResponseClassic(final String response) {
        return new ClassicProto().doUnpack(response);
    }

    /**
     * The PJ path passes the unsplit string and the response class to the shared helper.
     */
    @StrategyType(ProtoType.PJ)
    private DoDebitResponse unpackResponsePj(final String response) {
        return SemiUnpackUtil.unpackSinglePjResponse(response, DoDebitResponse.class);
    }

    public static class ClassicProto extends BaseClassicUnpacker<DoDebitResponse> {

        @Override
        public DoDebitResponse getResponse() {
            return new DoDebitResponse();
        }

        @Override
        public DoDebitResponse unpackResponse(final String[] fields) {
            // The count 14 is one past the highest index read below (13), so the array must reach
            // index 13.
            final String[] unpackedFields = UnpackUtil.concat(fields, 14);

            // The ext-data field at index 9 is decoded first because the host, amount, account,
            // trace and TOR parsers below need this map.
            final Map<String, String> extDataMap = UnpackUtil.getExtDataMap(unpackedFields[9]);
            // Index 8 (trace) and index 4 (host) are each read twice, once by their own parser and
            // again by hostTraceInformation. If the layout changes, both reads must move together.
            return new DoDebitResponseBuilder().hostInformation(SemiUnpackUtil.unpackHostInfo(unpackedFields[4], extDataMap))
                    .transactionType(TransactionType.getValueByIndex(unpackedFields[5]))
                    .amountInformation(SemiUnpackUtil.unpackAmountResponse(unpackedFields[6], extDataMap))
                    .accountInformation(SemiUnpackUtil.unpackAccountResponse(unpackedFields[7], extDataMap))
                    .traceInformation(SemiUnpackUtil.unpackTraceResponse(unpackedFields[8], extDataMap))
                    .cardInformation(SemiUnpackUtil.unpackCardInformation(extDataMap))
                    .fleetCard(SemiUnpackUtil.unpackFleetCard(extDataMap))
                    .multiMerchant(UnpackUtil.unpackMultiMerchant(extDataMap))
                    .restaurant(SemiUnpackUtil.unpackRestaurant(extDataMap))
                    .paymentEmvTag(SemiUnpackUtil.unpackPaymentEmvTag(extDataMap))
                    .paymentTransactionInformation(SemiUnpackUtil.unpackPaymentTransactionInformation(extDataMap))
                    .vasInformation(UnpackUtil.unpackVasResponse(unpackedFields[10]))
                    .torInformation(SemiUnpackUtil.unpackTorResponse(unpackedFields[11], extDataMap))
                    .hostCredentialInformation(SemiUnpackUtil.unpackHostCredentialInfo(unpackedFields[12]))
                    .taxDetails(SemiUnpackUtil.unpackTaxDetails(unpackedFields[13]))
                    .signatureInformation(SemiUnpackUtil.unpackSignatureResponse(extDataMap))
                    .hostTraceInformation(SemiUnpackUtil.unpackHostTraceInfo(extDataMap, unpackedFields[8], unpackedFields[4]))
                    .transactionBehavior(SemiUnpackUtil.unpackTransactionBehavior(extDataMap))
                    .fpsInformation(SemiUnpackUtil.unpackFpsInformation(extDataMap))
                    .build();
        }
    }
}
