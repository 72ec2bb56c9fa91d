/*
 * Converts a raw credit response string into a DoCreditResponse, with one private handler per wire
 * protocol. The classic handler passes the string to the nested ClassicProto. Its unpackResponse
 * gets the response already split into positional fields and reads indexes 4 to 17. It turns the
 * ext-data field into a key/value map, then passes each field, the map or both to helpers that
 * fill a DoCreditResponseBuilder. The PJ handler skips field splitting and passes the whole string
 * to one generic helper keyed by the response class.
 */
package com.pax.poslinksemiintegration.transaction.unpacker;

import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.internal.BaseClassicUnpacker;
import com.pax.poslinkadmin.internal.util.UnpackUtil;
import com.pax.poslinksemiintegration.internal.builder.transaction.DoCreditResponseBuilder;
import com.pax.poslinksemiintegration.internal.util.SemiUnpackUtil;
import com.pax.poslinksemiintegration.transaction.DoCreditResponse;
import com.pax.posmodel.constant.ProtoType;
import com.pax.posmodel.internal.BaseUnpacker;
import com.pax.posmodel.internal.annotation.StrategyType;

import java.util.Map;

public final class DoCreditUnpacker extends BaseUnpacker<DoCreditResponse> {

    /**
     * Not called within this class; the CLASSIC strategy tag selects it for classic responses, and
     * it builds a new ClassicProto on every call.
     */
    @StrategyType(ProtoType.CLASSIC)
    private DoCreditResponse unpackResponseClassic(final String response) {
        return new ClassicProto().doUnpack(response);
    }

    /**
     * Handles PJ responses by giving the raw string and DoCreditResponse.class to a shared helper,
     * so no field positions apply on this path.
     */
    @StrategyType(ProtoType.PJ)
    private DoCreditResponse unpackResponsePj(final String response) {
        return SemiUnpackUtil.unpackSinglePjResponse(response, DoCreditResponse.class);
    }

    public static class ClassicProto extends BaseClassicUnpacker<DoCreditResponse> {

        @Override
        public DoCreditResponse getResponse() {
            return new DoCreditResponse();
        }

        @Override
        public DoCreditResponse unpackResponse(final String[] fields) {
            // The count 18 is one past the highest index read below (17), so unpackedFields needs
            // at least 18 entries for these reads; indexes 0 to 3 are not used here.
            final String[] unpackedFields = UnpackUtil.concat(fields, 18);

            final String hostInfo = unpackedFields[4];
            final TransactionType transactionType = TransactionType.getValueByIndex(unpackedFields[5]);
            final String amountInfo = unpackedFields[6];
            final String accountInfo = unpackedFields[7];
            final String traceInfo = unpackedFields[8];
            final String avsInfo = unpackedFields[9];
            final String commercialInfo = unpackedFields[10];
            final String motoECommerceInfo = unpackedFields[11];
            final String extData = unpackedFields[12];
            final String vasInfo = unpackedFields[13];
            final String torInfo = unpackedFields[14];
            final String payloadData = unpackedFields[15];
            final String hostCredentialInfo = unpackedFields[16];
            final String taxInfo = unpackedFields[17];

            // The map is built before the chain because host, amount, account, trace and TOR
            // parsing each combine their own field with it, and card, fleet, merchant, EMV,
            // restaurant, signature, behaviour and FPS data come from the map alone.
            final Map<String, String> extDataMap = UnpackUtil.getExtDataMap(extData);
            // cofInformation takes the whole unpackedFields array, and hostTraceInformation takes
            // the map plus the raw trace and host strings. edcType reads the "EDCTYPE" key and
            // yields "" when extDataMap is null. payloadData is stored as received.
            return new DoCreditResponseBuilder().hostInformation(SemiUnpackUtil.unpackHostInfo(hostInfo, extDataMap))
                    .transactionType(transactionType)
                    .amountInformation(SemiUnpackUtil.unpackAmountResponse(amountInfo, extDataMap))
                    .accountInformation(SemiUnpackUtil.unpackAccountResponse(accountInfo, extDataMap))
                    .traceInformation(SemiUnpackUtil.unpackTraceResponse(traceInfo, extDataMap))
                    .avsInformation(SemiUnpackUtil.unpackAvsResponse(avsInfo))
                    .commercialInformation(SemiUnpackUtil.unpackCommercialResponse(commercialInfo))
                    .motoECommerceInformation(SemiUnpackUtil.unpackMotoECommerceResponse(motoECommerceInfo))
                    .vasInformation(UnpackUtil.unpackVasResponse(vasInfo))
                    .torInformation(SemiUnpackUtil.unpackTorResponse(torInfo, extDataMap))
                    .payloadData(payloadData)
                    .hostCredentialInformation(SemiUnpackUtil.unpackHostCredentialInfo(hostCredentialInfo))
                    .cardInformation(SemiUnpackUtil.unpackCardInformation(extDataMap))
                    .fleetCard(SemiUnpackUtil.unpackFleetCard(extDataMap))
                    .multiMerchant(UnpackUtil.unpackMultiMerchant(extDataMap))
                    .paymentEmvTag(SemiUnpackUtil.unpackPaymentEmvTag(extDataMap))
                    .paymentTransactionInformation(SemiUnpackUtil.unpackPaymentTransactionInformation(extDataMap))
                    .restaurant(SemiUnpackUtil.unpackRestaurant(extDataMap))
                    .taxDetails(SemiUnpackUtil.unpackTaxDetails(taxInfo))
                    .cofInformation(SemiUnpackUtil.unpackCofInfo(unpackedFields))
                    .signatureInformation(SemiUnpackUtil.unpackSignatureResponse(extDataMap))
                    .hostTraceInformation(SemiUnpackUtil.unpackHostTraceInfo(extDataMap, traceInfo, hostInfo))
                    .edcType(extDataMap == null ? "" : UnpackUtil.getOrDefault(extDataMap, "EDCTYPE"))
                    .transactionBehavior(SemiUnpackUtil.unpackTransactionBehavior(extDataMap))
                    .fpsInformation(SemiUnpackUtil.unpackFpsInformation(extDataMap))
                    .build();
        }
    }
}
