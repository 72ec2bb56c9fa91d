/*
 * Converts a raw QR payment response string into a DoQrPaymentResponse, with classic and PJ
 * handlers picked by protocol tag. The classic path reads indexes 4 to 12. Trace data is at 7 and
 * commercial data at 8, ext data at 9, then TOR, host credential and tax at 10 to 12. It sets no
 * account, card, VAS or FPS information.
 */
package com.pax.poslinksemiintegration.transaction.unpacker;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.BaseClassicUnpacker;
import com.pax.poslinkadmin.internal.util.UnpackUtil;
import com.pax.poslinksemiintegration.internal.builder.transaction.DoQrPaymentResponseBuilder;
import com.pax.poslinksemiintegration.internal.util.SemiUnpackUtil;
import com.pax.poslinksemiintegration.transaction.DoQrPaymentResponse;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.BaseUnpacker;
import com.pax.posmodel.internal.annotation.StrategyType;

import java.util.Map;

public class DoQrPaymentUnpacker extends BaseUnpacker<DoQrPaymentResponse> {

    @StrategyType(ProtoType.CLASSIC)
    private DoQrPaymentResponse unpackResponseClassic(final String response) {
        // Creates a new ClassicProto for each classic-protocol response and returns its doUnpack
        // result.
        return new ClassicProto().doUnpack(response);
    }

    @StrategyType(ProtoType.PJ)
    private DoQrPaymentResponse unpackResponsePj(final String response) {
        // Sends the raw PJ string and the response class to the generic single-response helper.
        return SemiUnpackUtil.unpackSinglePjResponse(response, DoQrPaymentResponse.class);
    }

    public static class ClassicProto extends BaseClassicUnpacker<DoQrPaymentResponse> {

        @Override
        public DoQrPaymentResponse getResponse() {
            return new DoQrPaymentResponse();
        }

        @Override
        public DoQrPaymentResponse unpackResponse(final String[] fields) {
            // The count 13 is one past the highest index read below (12), so the array must reach
            // index 12.
            final String[] unpackedFields = UnpackUtil.concat(fields, 13);
            
            // Built once here because the host, amount, trace and TOR parsers and every map-only
            // section below take this map.
            final Map<String, String> extDataMap = UnpackUtil.getExtDataMap(unpackedFields[9]);
            // The trace field here is index 7, not 8 as in the credit and debit layouts. Both
            // traceInformation and hostTraceInformation read it, and hostTraceInformation also
            // reads host index 4, so index changes must update both calls.
            return new DoQrPaymentResponseBuilder().hostInformation(SemiUnpackUtil.unpackHostInfo(unpackedFields[4], extDataMap))
                    .transactionType(TransactionType.getValueByIndex(unpackedFields[5]))
                    .amountInformation(SemiUnpackUtil.unpackAmountResponse(unpackedFields[6], extDataMap))
                    .traceInformation(SemiUnpackUtil.unpackTraceResponse(unpackedFields[7], extDataMap))
                    .commercialInformation(SemiUnpackUtil.unpackCommercialResponse(unpackedFields[8]))
                    .fleetCard(SemiUnpackUtil.unpackFleetCard(extDataMap))
                    .multiMerchant(UnpackUtil.unpackMultiMerchant(extDataMap))
                    .restaurant(SemiUnpackUtil.unpackRestaurant(extDataMap))
                    .paymentEmvTag(SemiUnpackUtil.unpackPaymentEmvTag(extDataMap))
                    .paymentTransactionInformation(SemiUnpackUtil.unpackPaymentTransactionInformation(extDataMap))
                    .torInformation(SemiUnpackUtil.unpackTorResponse(unpackedFields[10], extDataMap))
                    .hostCredentialInformation(SemiUnpackUtil.unpackHostCredentialInfo(unpackedFields[11]))
                    .taxDetails(SemiUnpackUtil.unpackTaxDetails(unpackedFields[12]))
                    .signatureInformation(SemiUnpackUtil.unpackSignatureResponse(extDataMap))
                    .hostTraceInformation(SemiUnpackUtil.unpackHostTraceInfo(extDataMap, unpackedFields[7], unpackedFields[4]))
                    .transactionBehavior(SemiUnpackUtil.unpackTransactionBehavior(extDataMap))
                    .build();
        }
    }
}
