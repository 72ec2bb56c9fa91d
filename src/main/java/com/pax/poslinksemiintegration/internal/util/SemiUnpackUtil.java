/*
 * Turns the terminal's raw response text into semi-integration result objects. Positional fields
 * arrive as one string cut by separators (ASCII unit, record and group separators, '|', ',' or
 * '='). Each method splits the string, pads the pieces with the inherited concat so fixed indexes
 * can be read, and hands each position to a builder, often converting codes with an enum's
 * getValueByIndex. Keyed extras come from a Map<String, String> read with getOrDefault. Merchant
 * totals, host info and e-WIC information call other unpackers here, and all methods are static,
 * sharing only the '=' separator constant.
 */
package com.pax.poslinksemiintegration.internal.util;

import com.pax.poslinkadmin.Response;
import com.pax.poslinkadmin.constant.CardholderVerificationMethod;
import com.pax.poslinkadmin.constant.EntryMode;
import com.pax.poslinkadmin.constant.TransactionType;
import com.pax.poslinkadmin.constant.UserLanguage;
import com.pax.poslinkadmin.internal.util.UnpackUtil;
import com.pax.poslinksemiintegration.batch.TipAmount;
import com.pax.poslinksemiintegration.batch.TipCount;
import com.pax.poslinksemiintegration.batch.TotalAmount;
import com.pax.poslinksemiintegration.batch.TotalCount;
import com.pax.poslinksemiintegration.constant.CardPresentIndicator;
import com.pax.poslinksemiintegration.constant.CardProgramType;
import com.pax.poslinksemiintegration.constant.CardType;
import com.pax.poslinksemiintegration.constant.DebitAccountType;
import com.pax.poslinksemiintegration.constant.EbtCountType;
import com.pax.poslinksemiintegration.constant.EwicGroupType;
import com.pax.poslinksemiintegration.constant.FpsReceipt;
import com.pax.poslinksemiintegration.constant.GiftCardType;
import com.pax.poslinksemiintegration.constant.HostProgramType;
import com.pax.poslinksemiintegration.constant.MotoECommerceMode;
import com.pax.poslinksemiintegration.constant.MotoECommerceSecureType;
import com.pax.poslinksemiintegration.constant.MotoECommerceTransactionType;
import com.pax.poslinksemiintegration.constant.PinEntryStatus;
import com.pax.poslinksemiintegration.constant.ReversalStatus;
import com.pax.poslinksemiintegration.constant.SignatureResponseStatus;
import com.pax.poslinksemiintegration.constant.TaxExemptIndicator;
import com.pax.poslinksemiintegration.constant.TaxType;
import com.pax.poslinksemiintegration.constant.TorRecordType;
import com.pax.poslinksemiintegration.internal.builder.batch.TipAmountBuilder;
import com.pax.poslinksemiintegration.internal.builder.batch.TipCountBuilder;
import com.pax.poslinksemiintegration.internal.builder.batch.TotalAmountBuilder;
import com.pax.poslinksemiintegration.internal.builder.batch.TotalCountBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.AccountResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.AdditionalResponseDataBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.AmountResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.AvsResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.CardInformationBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.CashierResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.CofResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.CommercialResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.EwicInformationResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.FpsResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.HostInformationResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.HostTraceResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.MerchantTotalBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.MotoECommerceResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.PaymentEmvTagBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.PaymentTransactionInformationBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.ReportEmvTagBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.ReportTransactionInformationBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.SignatureResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.TorResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.TotalTaxBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.TraceResponseBuilder;
import com.pax.poslinksemiintegration.internal.builder.util.TransactionBehaviorResponseBuilder;
import com.pax.poslinksemiintegration.util.AccountResponse;
import com.pax.poslinksemiintegration.util.AdditionalResponseData;
import com.pax.poslinksemiintegration.util.AmountResponse;
import com.pax.poslinksemiintegration.util.AvsResponse;
import com.pax.poslinksemiintegration.util.CardInformation;
import com.pax.poslinksemiintegration.util.CashierResponse;
import com.pax.poslinksemiintegration.util.CofResponse;
import com.pax.poslinksemiintegration.util.CommercialResponse;
import com.pax.poslinksemiintegration.util.EwicBalance;
import com.pax.poslinksemiintegration.util.EwicDetail;
import com.pax.poslinksemiintegration.util.EwicInformationResponse;
import com.pax.poslinksemiintegration.util.FleetCardResponse;
import com.pax.poslinksemiintegration.util.FpsResponse;
import com.pax.poslinksemiintegration.util.HostCredentialResponse;
import com.pax.poslinksemiintegration.util.HostInformationResponse;
import com.pax.poslinksemiintegration.util.HostTraceResponse;
import com.pax.poslinksemiintegration.util.MerchantTotal;
import com.pax.poslinksemiintegration.util.MotoECommerceResponse;
import com.pax.poslinksemiintegration.util.PaymentEmvTag;
import com.pax.poslinksemiintegration.util.PaymentTransactionInformation;
import com.pax.poslinksemiintegration.util.ReportEmvTag;
import com.pax.poslinksemiintegration.util.ReportTransactionInformation;
import com.pax.poslinksemiintegration.util.Restaurant;
import com.pax.poslinksemiintegration.util.SignatureResponse;
import com.pax.poslinksemiintegration.util.TaxDetail;
import com.pax.poslinksemiintegration.util.TorResponse;
import com.pax.poslinksemiintegration.util.TotalTax;
import com.pax.poslinksemiintegration.util.TraceResponse;
import com.pax.poslinksemiintegration.util.TransactionBehaviorResponse;
import com.pax.posmodel.internal.util.BaseUnPackUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unqualified helpers such as concat and getExtDataMap are not defined here and resolve through
 * the UnpackUtil superclass chain.
 */
public class SemiUnpackUtil extends UnpackUtil {

    /**
     * Separator between the per-card-type sub-fields of a tip or total entry. split treats it as a
     * regex, but '=' has no special meaning there, so it matches literally; for example
     * "100=200=0=0=0=0" gives credit 100 and debit 200 in unpackTipAmount.
     */
    private static final String spe = "=";

    /**
     * Builds account details from an 18-field unit-separated string plus four keyed extras from
     * data. An empty response returns a default AccountResponse at once, so the keyed card BIN and
     * program types are not read at all in that case, even when data holds them.
     */
    public static AccountResponse unpackAccountResponse(String response, Map<String, String> data) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new AccountResponse();
        }
        // split drops trailing empty strings, so a value followed by two empty fields yields only
        // one element; the padding on the next line is what makes the higher indexes readable.
        String[] arr = response.split("\u001f");
        // The reads below go up to arr[17], so this relies on concat returning at least 18
        // entries.
        arr = UnpackUtil.concat(arr, 18);

        // Positions 0 to 17 map in order to the builder, and the codes at 1, 3, 6, 10, 11 and 12
        // go through the matching enum's getValueByIndex. The last four values come from data
        // instead; each falls back to an empty string when data is null, and for the two program
        // types that empty string is what the enum lookup receives.
        return new AccountResponseBuilder().
                account(arr[0]).
                entryMode(EntryMode.getValueByIndex(arr[1])).
                expireDate(arr[2]).
                ebtType(EbtCountType.getValueByIndex(arr[3])).
                voucherNumber(arr[4]).
                currentAccountNumber(arr[5]).
                cardType(CardType.getValueByIndex(arr[6])).
                cardHolder(arr[7]).
                cvdApprovalCode(arr[8]).
                cvdMessage(arr[9]).
                cardPresentIndicator(CardPresentIndicator.getValueByIndex(arr[10])).
                giftCardType(GiftCardType.getValueByIndex(arr[11])).
                debitAccountType(DebitAccountType.getValueByIndex(arr[12])).
                hostAccount(arr[13]).
                hostCardType(arr[14]).
                track1Data(arr[15]).
                track2Data(arr[16]).
                track3Data(arr[17]).
                cardBin(data == null ? "" : UnpackUtil.getOrDefault(data, "CARDBIN")).
                updatedCardBin(data == null ? "" : UnpackUtil.getOrDefault(data, "NEWCARDBIN")).
                programType(CardProgramType.getValueByIndex(data == null ? "" : UnpackUtil.getOrDefault(data, "PROGRAMTYPE"))).
                hostProgramType(HostProgramType.getValueByIndex(data == null ? "" : UnpackUtil.getOrDefault(data, "HOSTPROGRAMTYPE"))).
                build();
    }

    /**
     * Parses the additional-response block, whose 25 fields are split on the ASCII record
     * separator rather than the unit separator used by most other unpackers here; unpackHostInfo
     * reaches it through the ADDLRSPDATA key.
     */
    public static AdditionalResponseData unpackAdditionalResponseData(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new AdditionalResponseData();
        }
        String[] arr = response.split("\u001e");
        // Indexes up to 24 are read, so at least 25 entries are needed after padding; the last
        // one, emvTags, is kept as a raw string.
        arr = concat(arr, 25);
        return new AdditionalResponseDataBuilder()
                .aci(arr[0])
                .transactionId(arr[1])
                .cardLevelResult(arr[2])
                .sourceReasonCode(arr[3])
                .bankNetData(arr[4])
                .posEntryModeChange(arr[5])
                .transactionEditErrorCode(arr[6])
                .discoverProcessCode(arr[7])
                .discoverPosEntry(arr[8])
                .discoverResponseCode(arr[9])
                .posData(arr[10])
                .discoverTransactionQualifier(arr[11])
                .discoverNrid(arr[12])
                .transmissionDatetime(arr[13])
                .originalStan(arr[14])
                .cvvErrorCode(arr[15])
                .xCodeResponse(arr[16])
                .authorizingNetworkId(arr[17])
                .termEntryCapable(arr[18])
                .posEntryMode(arr[19])
                .serviceCode(arr[20])
                .spendQInd(arr[21])
                .wltId(arr[22])
                .localDateTime(arr[23])
                .emvTags(arr[24])
                .build();
    }

    /**
     * Reads 15 unit-separated amount fields as strings, with no numeric parsing, and adds the
     * discount and original tip from data. As with the other string unpackers, an empty response
     * returns early and also skips the keyed DISAMT and ORIGTIP values.
     */
    public static AmountResponse unpackAmountResponse(String response, Map<String, String> data) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new AmountResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 15);
        return new AmountResponseBuilder().
                approvedAmount(arr[0]).
                amountDue(arr[1]).
                tipAmount(arr[2]).
                cashBackAmount(arr[3]).
                merchantFee(arr[4]).
                taxAmount(arr[5]).
                balance1(arr[6]).
                balance2(arr[7]).
                serviceFee(arr[8]).
                transactionRemainingAmount(arr[9]).
                approvedTipAmount(arr[10]).
                approvedCashBackAmount(arr[11]).
                approvedMerchantFee(arr[12]).
                approvedTaxAmount(arr[13]).
                balance3(arr[14]).
                discountAmount(data == null ? "" : UnpackUtil.getOrDefault(data, "DISAMT")).
                originalTipAmount(data == null ? "" : UnpackUtil.getOrDefault(data, "ORIGTIP")).
                build();
    }

    /**
     * Five unit-separated address-verification fields mapped in order: approval code, message, zip
     * code and two address lines.
     */
    public static AvsResponse unpackAvsResponse(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new AvsResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 5);
        return new AvsResponseBuilder().
                avsApprovalCode(arr[0]).
                avsMessage(arr[1]).
                zipCode(arr[2]).
                address1(arr[3]).
                address2(arr[4]).
                build();
    }

    /**
     * Reads the card BIN, updated BIN and both program types purely from keyed data, using the
     * same four keys unpackAccountResponse reads. A null or empty map yields a default
     * CardInformation rather than one built from absent keys.
     */
    public static CardInformation unpackCardInformation(Map<String, String> data) {
        CardInformation cardInformation = new CardInformation();
        if (null == data || data.isEmpty()) {
            return cardInformation;
        }
        return new CardInformationBuilder()
                .cardBin(UnpackUtil.getOrDefault(data, "CARDBIN"))
                .updatedCardBin(UnpackUtil.getOrDefault(data, "NEWCARDBIN"))
                .programType(CardProgramType.getValueByIndex(UnpackUtil.getOrDefault(data, "PROGRAMTYPE")))
                .hostProgramType(HostProgramType.getValueByIndex(UnpackUtil.getOrDefault(data, "HOSTPROGRAMTYPE")))
                .build();
    }

    /**
     * Two unit-separated fields, clerk id then shift id.
     */
    public static CashierResponse unpackCashierResponse(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new CashierResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 2);
        return new CashierResponseBuilder()
                .clerkId(arr[0])
                .shiftId(arr[1])
                .build();
    }

    /**
     * Takes an already-split array. Element 12 holds extended data, element 4 is a unit-separated
     * block with the card-on-file transaction identifier at position 6, and element 8 is a
     * unit-separated block with payment service and authorization response at positions 4 and 5.
     * Only a null or zero-length array is guarded, so a non-empty array must have at least 13
     * elements.
     */
    public static CofResponse unpackCofInfo(String[] arr) {
        if (arr == null || arr.length == 0) {
            return new CofResponse();
        }
        // The set == null checks below cover the case where getExtDataMap returns null; token and
        // token serial number then become empty strings.
        Map<String, String> set = getExtDataMap(arr[12]);
        String[] cofArray = arr[4].split("\u001f");
        // Padding to 14 and to 8 keeps each sub-block past the highest index read from it (6 and
        // 5).
        cofArray = UnpackUtil.concat(cofArray, 14);
        String[] paymentServiceArray = arr[8].split("\u001f");
        paymentServiceArray = UnpackUtil.concat(paymentServiceArray, 8);

        return new CofResponseBuilder()
                .token(set == null ? "" : UnpackUtil.getOrDefault(set, "TOKEN"))
                .tokenSerialNumber(set == null ? "" : UnpackUtil.getOrDefault(set, "TOKENSERIALNUMBER"))
                .transactionIdentifier(cofArray[6])
                .paymentService2000(paymentServiceArray[4])
                .authorizationResponse(paymentServiceArray[5])
                .build();
    }

    /**
     * Seven commercial-card fields; index 2 is a tax-exempt code converted with
     * TaxExemptIndicator, and the others stay strings.
     */
    public static CommercialResponse unpackCommercialResponse(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new CommercialResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 7);
        return new CommercialResponseBuilder()
                .poNumber(arr[0])
                .customerCode(arr[1])
                .taxExempt(TaxExemptIndicator.getValueByIndex(arr[2]))
                .taxExemptId(arr[3])
                .merchantTaxId(arr[4])
                .destinationZipCode(arr[5])
                .productDescription(arr[6])
                .build();
    }

    /**
     * Parses a list of e-WIC balances, with entries separated by '|' and the fields inside an
     * entry by ','. For example "P1,S1,10|P2,S2,5" gives two balances: product P1, sub-code S1,
     * balance 10, then P2, S2, 5. An empty input gives an empty, mutable list rather than null.
     */
    public static List<EwicBalance> unpackEwicBalance(String response) {
        List<EwicBalance> ewicBalanceList = new ArrayList<>();
        if (BaseUnPackUtil.isEmpty(response)) {
            return ewicBalanceList;
        }
        // The pipe is escaped because split takes a regex, where a bare '|' would match the empty
        // string and cut between every character.
        String[] ewicBalances = response.split("\\|");
        for (String item : ewicBalances) {
            String[] arr = item.split(",");
            // Padding lets an entry with fewer fields, such as "P1" alone, still be read by index.
            arr = UnpackUtil.concat(arr, 4);
            ewicBalanceList.add(new EwicBalance.Builder()
                    .productCode(arr[0])
                    .subCode(arr[1])
                    .balance(arr[2])
                    .build());
        }
        return ewicBalanceList;
    }

    /**
     * Same '|' and ',' layout as the balance list, with seven fields per entry; the first is a
     * UPC/PLU indicator converted through EwicGroupType.
     */
    public static List<EwicDetail> unpackEwicDetail(String response) {
        List<EwicDetail> ewicDetailList = new ArrayList<>();
        if (BaseUnPackUtil.isEmpty(response)) {
            return ewicDetailList;
        }
        String[] ewicDetails = response.split("\\|");
        for (String item : ewicDetails) {
            String[] arr = item.split(",");
            arr = UnpackUtil.concat(arr, 7);
            ewicDetailList.add(new EwicDetail.Builder()
                    .upcPluInd(EwicGroupType.getValueByIndex(arr[0]))
                    .upcPluData(arr[1])
                    .upcPrice(arr[2])
                    .upcQty(arr[3])
                    .actionCode(arr[4])
                    .originalPrice(arr[5])
                    .originalQty(arr[6])
                    .build());
        }
        return ewicDetailList;
    }

    /**
     * Combines the EWICBALANCE and EWICDETAIL strings, each parsed into a list by the two
     * unpackers above, with the benefit expiry date. A null or empty map returns a default object
     * without calling them.
     */
    public static EwicInformationResponse unpackEwicInformation(Map<String, String> data) {
        EwicInformationResponse ewicInformationResponse = new EwicInformationResponse();
        if (null == data || data.isEmpty()) {
            return ewicInformationResponse;
        }
        return new EwicInformationResponseBuilder()
                .ewicBalance(unpackEwicBalance(UnpackUtil.getOrDefault(data, "EWICBALANCE")))
                .ewicDetail(unpackEwicDetail(UnpackUtil.getOrDefault(data, "EWICDETAIL")))
                .earliestBenefitExpiryDate(UnpackUtil.getOrDefault(data, "EWICBENEFITEXPD"))
                .build();
    }

    /**
     * Unlike the builder-based unpackers, this fills the default instance through setters, so the
     * empty-map case and the filled case return the same object type, differing only in whether
     * the eleven keyed fields were set.
     */
    public static FleetCardResponse unpackFleetCard(Map<String, String> data) {
        FleetCardResponse fleetCardResponse = new FleetCardResponse();
        if (null == data || data.isEmpty()) {
            return fleetCardResponse;
        }
        fleetCardResponse.setOdometer(UnpackUtil.getOrDefault(data, "ODOMETER"));
        fleetCardResponse.setVehicleNumber(UnpackUtil.getOrDefault(data, "VEHICLENO"));
        fleetCardResponse.setJobNumber(UnpackUtil.getOrDefault(data, "JOBNO"));
        fleetCardResponse.setDriverId(UnpackUtil.getOrDefault(data, "DRIVERID"));
        fleetCardResponse.setEmployeeNumber(UnpackUtil.getOrDefault(data, "EMPLOYEENO"));
        fleetCardResponse.setLicenseNumber(UnpackUtil.getOrDefault(data, "LICENSENO"));
        fleetCardResponse.setJobId(UnpackUtil.getOrDefault(data, "JOBID"));
        fleetCardResponse.setDepartmentNumber(UnpackUtil.getOrDefault(data, "DEPARTMENTNO"));
        fleetCardResponse.setCustomerData(UnpackUtil.getOrDefault(data, "CUSTOMERDATA"));
        fleetCardResponse.setUserId(UnpackUtil.getOrDefault(data, "USERID"));
        fleetCardResponse.setVehicleId(UnpackUtil.getOrDefault(data, "VEHICLEID"));
        return fleetCardResponse;
    }

    /**
     * FPS values come from three keys, and FPSRECEIPT is mapped through FpsReceipt.
     */
    public static FpsResponse unpackFpsInformation(Map<String, String> data) {
        FpsResponse fpsResponse = new FpsResponse();
        if (null == data || data.isEmpty()) {
            return fpsResponse;
        }
        return new FpsResponseBuilder()
                .fps(UnpackUtil.getOrDefault(data, "FPS"))
                .fpsSignature(UnpackUtil.getOrDefault(data, "FPSSIGN"))
                .fpsReceipt(FpsReceipt.getValueByIndex(UnpackUtil.getOrDefault(data, "FPSRECEIPT")))
                .build();
    }

    /**
     * Two unit-separated fields: host terminal id, then merchant id. There is no empty check here,
     * so the caller must pass a non-null response; for an empty string, split gives one empty
     * element and the padding is relied on to cover index 1.
     */
    public static HostCredentialResponse unpackHostCredentialInfo(String response) {
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 2);
        return HostCredentialResponse.builder()
                .hostTid(arr[0])
                .mid(arr[1])
                .build();
    }

    /**
     * Maps a 14-field host block and adds keyed echo data, five print lines and the nested
     * additional response data. When data is null, ADDLRSPDATA is replaced by an empty string,
     * which goes through unpackAdditionalResponseData's own empty check.
     */
    public static HostInformationResponse unpackHostInfo(String response, Map<String, String> data) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new HostInformationResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 14);
        // Positions 4 and 6 are not mapped here; unpackHostTraceInfo reads index 4 of a 14-field
        // host block as the host trace number.
        return new HostInformationResponseBuilder().
                hostResponseCode(arr[0]).
                hostResponseMessage(arr[1]).
                authorizationCode(arr[2]).
                hostReferenceNumber(arr[3]).
                batchNumber(arr[5]).
                gatewayTransactionId(arr[7]).
                hostDetailedMessage(arr[8]).
                transactionIntegrityClass(arr[9]).
                retrievalReferenceNumber(arr[10]).
                issuerResponseCode(arr[11]).
                paymentAccountReferenceId(arr[12]).
                controlNumber(arr[13]).
                hostEchoData(data == null ? "" : UnpackUtil.getOrDefault(data, "HOSTECHODATA")).
                printLine1(data == null ? "" : UnpackUtil.getOrDefault(data, "PRINTLINE1")).
                printLine2(data == null ? "" : UnpackUtil.getOrDefault(data, "PRINTLINE2")).
                printLine3(data == null ? "" : UnpackUtil.getOrDefault(data, "PRINTLINE3")).
                printLine4(data == null ? "" : UnpackUtil.getOrDefault(data, "PRINTLINE4")).
                printLine5(data == null ? "" : UnpackUtil.getOrDefault(data, "PRINTLINE5")).
                additionalResponseData(unpackAdditionalResponseData(data == null ? "" : UnpackUtil.getOrDefault(data, "ADDLRSPDATA"))).
                build();
    }

    /**
     * Collects trace identifiers from three sources. The ECR transaction id and host time stamp
     * come from positions 6 and 7 of the 8-field trace string, the host reference number from the
     * mixed-case key HRef, and the host trace number from position 4 of the 14-field host string.
     * Neither string is null-checked and data goes straight to getOrDefault, so all three
     * arguments must be supplied.
     */
    public static HostTraceResponse unpackHostTraceInfo(Map<String, String> data, String response, String hostResponse) {
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 8);
        String[] hostArr = hostResponse.split("\u001f");
        hostArr = UnpackUtil.concat(hostArr, 14);

        return new HostTraceResponseBuilder()
                .ecrTransactionId(arr[6])
                .hostTimeStamp(arr[7])
                .hostReferenceNumber(UnpackUtil.getOrDefault(data, "HRef"))
                .hostTraceNumber(hostArr[4])
                .build();
    }

    /**
     * Parses one merchant's settlement totals from 13 unit-separated fields. Fields 2 to 5 are
     * '='-separated per card type (total amount, total count, tip amount, tip count), and field 6
     * is a record-separated list of comma-separated tax totals.
     */
    public static MerchantTotal unpackMerchantTotal(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new MerchantTotal();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 13);

        // The nested unpackers for fields 2 to 5 have no empty check and call split directly, so
        // they depend on the padded entries being non-null.
        return new MerchantTotalBuilder().
                mid(arr[0]).
                tid(arr[1]).
                totalAmount(unpackTotalAmount(arr[2])).
                totalCount(unpackTotalCount(arr[3])).
                tipAmount(unpackTipAmount(arr[4])).
                tipCount(unpackTipCount(arr[5])).
                totalTaxes(unpackTotalTaxs(arr[6])).
                hostSettledAmount(arr[7]).
                hostSettledCount(arr[8]).
                hostSettledReturnAmount(arr[9]).
                hostSettledReturnCount(arr[10]).
                hostResponseCode(arr[11]).
                hostResponseMessage(arr[12]).
                build();
    }

    /**
     * Merchant blocks are separated by the ASCII group separator, one level above the unit
     * separator used inside each block. For example, two blocks joined by one group separator
     * produce a two-element list in the same order; trailing empty blocks are dropped by split.
     */
    public static List<MerchantTotal> unpackMerchantTotals(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new ArrayList<>();
        }
        String[] arr = response.split("\u001d");
        List<MerchantTotal> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            list.add(unpackMerchantTotal(arr[i]));
        }
        return list;
    }

    /**
     * Six MOTO/e-commerce fields; the first three are codes mapped through their enums, and order
     * number and the two installment values stay strings.
     */
    public static MotoECommerceResponse unpackMotoECommerceResponse(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new MotoECommerceResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 6);
        return new MotoECommerceResponseBuilder()
                .mode(MotoECommerceMode.getValueByIndex(arr[0]))
                .transactionType(MotoECommerceTransactionType.getValueByIndex(arr[1]))
                .secureType(MotoECommerceSecureType.getValueByIndex(arr[2]))
                .orderNumber(arr[3])
                .installments(arr[4])
                .currentInstallment(arr[5])
                .build();
    }

    /**
     * Maps 26 keyed EMV values into a PaymentEmvTag. Only CVM is converted, through
     * CardholderVerificationMethod; every other key is stored as returned by getOrDefault.
     */
    public static PaymentEmvTag unpackPaymentEmvTag(Map<String, String> data) {
        PaymentEmvTag paymentEmvTag = new PaymentEmvTag();
        if (null == data || data.isEmpty()) {
            return paymentEmvTag;
        }
        return new PaymentEmvTagBuilder()
                .tc(UnpackUtil.getOrDefault(data, "TC"))
                .tvr(UnpackUtil.getOrDefault(data, "TVR"))
                .aid(UnpackUtil.getOrDefault(data, "AID"))
                .tsi(UnpackUtil.getOrDefault(data, "TSI"))
                .atc(UnpackUtil.getOrDefault(data, "ATC"))
                .appLabel(UnpackUtil.getOrDefault(data, "APPLAB"))
                .appPreferName(UnpackUtil.getOrDefault(data, "APPPN"))
                .iad(UnpackUtil.getOrDefault(data, "IAD"))
                .arc(UnpackUtil.getOrDefault(data, "ARC"))
                .cid(UnpackUtil.getOrDefault(data, "CID"))
                .cvm(CardholderVerificationMethod.getValueByIndex(UnpackUtil.getOrDefault(data, "CVM")))
                .arqc(UnpackUtil.getOrDefault(data, "ARQC"))
                .ac(UnpackUtil.getOrDefault(data, "AC"))
                .aip(UnpackUtil.getOrDefault(data, "AIP"))
                .avn(UnpackUtil.getOrDefault(data, "AVN"))
                .issuerAuthorizationData(UnpackUtil.getOrDefault(data, "IAUTHD"))
                .cdol2(UnpackUtil.getOrDefault(data, "CDOL2"))
                .hostResponseEmvData(UnpackUtil.getOrDefault(data, "HRED"))
                .tacDefault(UnpackUtil.getOrDefault(data, "TACDEFAULT"))
                .tacDenial(UnpackUtil.getOrDefault(data, "TACDENIAL"))
                .tacOnline(UnpackUtil.getOrDefault(data, "TACONLINE"))
                .iacDefault(UnpackUtil.getOrDefault(data, "IACDEFAULT"))
                .iacDenial(UnpackUtil.getOrDefault(data, "IACDENIAL"))
                .iacOnline(UnpackUtil.getOrDefault(data, "IACONLINE"))
                .auc(UnpackUtil.getOrDefault(data, "AUC"))
                .panSequenceNumber(UnpackUtil.getOrDefault(data, "PANSEQNUM"))
                .build();
    }

    /**
     * Gathers 13 keyed payment details. DISAMT and ORIGTIP are the same keys unpackAmountResponse
     * reads, and the print lines match those in unpackHostInfo, so one data map can feed several
     * of these unpackers.
     */
    public static PaymentTransactionInformation unpackPaymentTransactionInformation(Map<String, String> data) {
        PaymentTransactionInformation paymentTransactionInformation = new  PaymentTransactionInformation();
        if (null == data || data.isEmpty()) {
            return paymentTransactionInformation;
        }
        return new PaymentTransactionInformationBuilder()
                .discountAmount(UnpackUtil.getOrDefault(data, "DISAMT"))
                .signatureStatus(SignatureResponseStatus.getValueByIndex(UnpackUtil.getOrDefault(data, "SIGNSTATUS")))
                .originalTipAmount(UnpackUtil.getOrDefault(data, "ORIGTIP"))
                .edcType(UnpackUtil.getOrDefault(data, "EDCTYPE"))
                .signatureData(UnpackUtil.getOrDefault(data, "SIGNDATA"))
                .sn(UnpackUtil.getOrDefault(data, "SN"))
                .printLine1(UnpackUtil.getOrDefault(data, "PRINTLINE1"))
                .printLine2(UnpackUtil.getOrDefault(data, "PRINTLINE2"))
                .printLine3(UnpackUtil.getOrDefault(data, "PRINTLINE3"))
                .printLine4(UnpackUtil.getOrDefault(data, "PRINTLINE4"))
                .printLine5(UnpackUtil.getOrDefault(data, "PRINTLINE5"))
                .settlementDate(UnpackUtil.getOrDefault(data, "SETTLEMENTDATE"))
                .globalUid(UnpackUtil.getOrDefault(data, "GLOBALUID"))
                .build();
    }

    /**
     * Report variant of the EMV mapping: the first twelve keys, TC through ARQC, are the same as
     * in unpackPaymentEmvTag, plus PANSEQNUM, thirteen in all.
     */
    public static ReportEmvTag unpackReportEmvTag(Map<String, String> data) {
        ReportEmvTag reportEmvTag = new ReportEmvTag();
        if (null == data || data.isEmpty()) {
            return reportEmvTag;
        }
        return new ReportEmvTagBuilder()
                .tc(UnpackUtil.getOrDefault(data, "TC"))
                .tvr(UnpackUtil.getOrDefault(data, "TVR"))
                .aid(UnpackUtil.getOrDefault(data, "AID"))
                .tsi(UnpackUtil.getOrDefault(data, "TSI"))
                .atc(UnpackUtil.getOrDefault(data, "ATC"))
                .appLabel(UnpackUtil.getOrDefault(data, "APPLAB"))
                .appPreferName(UnpackUtil.getOrDefault(data, "APPPN"))
                .iad(UnpackUtil.getOrDefault(data, "IAD"))
                .arc(UnpackUtil.getOrDefault(data, "ARC"))
                .cid(UnpackUtil.getOrDefault(data, "CID"))
                .cvm(CardholderVerificationMethod.getValueByIndex(UnpackUtil.getOrDefault(data, "CVM")))
                .arqc(UnpackUtil.getOrDefault(data, "ARQC"))
                .panSequenceNumber(UnpackUtil.getOrDefault(data, "PANSEQNUM"))
                .build();
    }

    /**
     * Report subset of the payment transaction keys: discount, signature status, SN, settlement
     * date and global UID.
     */
    public static ReportTransactionInformation unpackReportTransactionInformation(Map<String, String> data) {
        if (null == data || data.isEmpty()) {
            return new ReportTransactionInformation();
        }
        return new ReportTransactionInformationBuilder()
                .discountAmount(UnpackUtil.getOrDefault(data, "DISAMT"))
                .signatureStatus(SignatureResponseStatus.getValueByIndex(UnpackUtil.getOrDefault(data, "SIGNSTATUS")))
                .sn(UnpackUtil.getOrDefault(data, "SN"))
                .settlementDate(UnpackUtil.getOrDefault(data, "SETTLEMENTDATE"))
                .globalUid(UnpackUtil.getOrDefault(data, "GLOBALUID"))
                .build();
    }

    /**
     * Table, guest and ticket numbers are set directly on the default Restaurant, as in the fleet
     * card unpacker.
     */
    public static Restaurant unpackRestaurant(Map<String, String> data) {
        Restaurant restaurant = new Restaurant();
        if (null == data || data.isEmpty()) {
            return restaurant;
        }
        restaurant.setTableNumber(UnpackUtil.getOrDefault(data, "TABLE"));
        restaurant.setGuestNumber(UnpackUtil.getOrDefault(data, "GUEST"));
        restaurant.setTicketNumber(UnpackUtil.getOrDefault(data, "TICKET"));
        return restaurant;
    }

    /**
     * Signature status, converted through SignatureResponseStatus, and raw signature data, read
     * from the SIGNSTATUS and SIGNDATA keys.
     */
    public static SignatureResponse unpackSignatureResponse(Map<String, String> data) {
        SignatureResponse signatureResponse = new SignatureResponse();
        if (null == data || data.isEmpty()) {
            return signatureResponse;
        }
        return new SignatureResponseBuilder()
                .signatureStatus(SignatureResponseStatus.getValueByIndex(UnpackUtil.getOrDefault(data, "SIGNSTATUS")))
                .signatureData(UnpackUtil.getOrDefault(data, "SIGNDATA"))
                .build();
    }

    /**
     * Works in two steps: BaseUnPackUtil.unpackSinglePjResponse reduces the raw response to a
     * single string, then the Gson instance from POSLinkSemiGson deserializes it as JSON into the
     * requested Response subclass. Which fields get filled depends on that class's Gson mapping.
     */
    public static <T extends Response> T  unpackSinglePjResponse(String response, Class<T> result) {
        String singleStr = BaseUnPackUtil.unpackSinglePjResponse(response);
        return POSLinkSemiGson.getGson().fromJson(singleStr, result);
    }

    /**
     * Same '|' then ',' list layout as the e-WIC unpackers, with seven fields per entry; all are
     * kept as strings except the tax type. For example "1,0.50,5|2,0.20,2" gives two TaxDetail
     * entries in that order.
     */
    public static List<TaxDetail> unpackTaxDetails(String response) {
        List<TaxDetail> taxDetailList = new ArrayList<>();
        if (BaseUnPackUtil.isEmpty(response)) {
            return taxDetailList;
        }
        String[] taxDetails = response.split("\\|");
        for (String item : taxDetails) {
            String[] arr = item.split(",");
            arr = UnpackUtil.concat(arr, 7);
            taxDetailList.add(new TaxDetail.Builder()
                    .taxType(TaxType.getValueByIndex(arr[0]))
                    .taxAmount(arr[1])
                    .taxRate(arr[2])
                    .merchantTaxId(arr[3])
                    .customerTaxId(arr[4])
                    .valueAddedTaxInvoiceNumber(arr[5])
                    .alternateTaxId(arr[6])
                    .build());
        }
        return taxDetailList;
    }

    /**
     * Six '='-separated tip amounts in card-type order: credit, debit, gift, loyalty, cash and QR
     * code. There is no empty check, so response must be non-null.
     */
    public static TipAmount unpackTipAmount(String response) {
        String[] arr = response.split(spe);
        arr = UnpackUtil.concat(arr, 6);
        return new TipAmountBuilder()
                .creditTipAmount(arr[0])
                .debitTipAmount(arr[1])
                .giftTipAmount(arr[2])
                .loyaltyTipAmount(arr[3])
                .cashTipAmount(arr[4])
                .qrCodeTipAmount(arr[5])
                .build();
    }

    /**
     * Six '='-separated tip counts in the same card-type order as unpackTipAmount, with QR code
     * last at slot 5.
     */
    public static TipCount unpackTipCount(String response) {
        String[] arr = response.split(spe);
        arr = UnpackUtil.concat(arr, 6);
        return new TipCountBuilder()
                .creditTipCount(arr[0])
                .debitTipCount(arr[1])
                .giftTipCount(arr[2])
                .loyaltyTipCount(arr[3])
                .cashTipCount(arr[4])
                .qrCodeTipCount(arr[5])
                .build();
    }

    /**
     * Builds a reversal (TOR) record from 13 unit-separated fields, converting the record type at
     * index 0 and the original transaction type at index 10 through enums. Reversed amount and
     * reversal status come from data and fall back to empty strings when it is null.
     */
    public static TorResponse unpackTorResponse(String response, Map<String, String> data) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new TorResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 13);
        return new TorResponseBuilder()
                .recordType(TorRecordType.getValueByIndex(arr[0]))
                .reversalTimeStamp(arr[1])
                .hostResponseCode(arr[2])
                .hostResponseMessage(arr[3])
                .hostReferenceNumber(arr[4])
                .gatewayTransactionId(arr[5])
                .originalAmount(arr[6])
                .maskedPan(arr[7])
                .batchNumber(arr[8])
                .reversalAuthorizationCode(arr[9])
                .originalTransactionType(TransactionType.getValueByIndex(arr[10]))
                .originalTransactionDateTime(arr[11])
                .originalTransactionAuthorizationCode(arr[12])
                .reverseAmount(data == null ? "" : UnpackUtil.getOrDefault(data, "REVERSEDAMT"))
                .reversalStatus(ReversalStatus.getValueByIndex(data == null ? "" : UnpackUtil.getOrDefault(data, "REVERSALSTATUSNUM")))
                .build();
    }

    /**
     * Totals use an 8-slot '='-separated layout: credit through cash occupy slots 0 to 5, QR code
     * is read from slot 7, and slot 6 is not mapped. For example "10=20=0=0=0=5=x=3" gives credit
     * 10, debit 20, cash 5 and QR code 3, unlike the tip layouts, where QR code sits at slot 5.
     */
    public static TotalAmount unpackTotalAmount(String response) {
        String[] arr = response.split(spe);
        arr = UnpackUtil.concat(arr, 8);
        return new TotalAmountBuilder().
                creditAmount(arr[0]).
                debitAmount(arr[1]).
                ebtAmount(arr[2]).
                giftAmount(arr[3]).
                loyaltyAmount(arr[4]).
                cashAmount(arr[5]).
                qrCodeAmount(arr[7]).
                build();
    }

    /**
     * Counts follow the same 8-slot layout as unpackTotalAmount, with the QR code count taken from
     * slot 7 and slot 6 not mapped.
     */
    public static TotalCount unpackTotalCount(String response) {
        String[] arr = response.split(spe);
        arr = UnpackUtil.concat(arr, 8);
        return new TotalCountBuilder().
                creditCount(arr[0]).
                debitCount(arr[1]).
                ebtCount(arr[2]).
                giftCount(arr[3]).
                loyaltyCount(arr[4]).
                cashCount(arr[5]).
                qrCodeCount(arr[7]).
                build();
    }

    /**
     * One tax total per comma-separated record: tax type at 0; credit, debit, EBT, gift and
     * loyalty at 1 to 5; QR code at 7; cash at 8. Slot 6 is not mapped. Unlike the tip and total
     * unpackers, an empty record returns a default TotalTax.
     */
    public static TotalTax unpackTotalTax(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new TotalTax();
        }
        String[] arr = response.split(",");
        arr = UnpackUtil.concat(arr, 9);
        return new TotalTaxBuilder().
                taxType(TaxType.getValueByIndex(arr[0])).
                creditTotalTaxAmount(arr[1]).
                debitTotalTaxAmount(arr[2]).
                ebtTotalTaxAmount(arr[3]).
                giftTotalTaxAmount(arr[4]).
                loyaltyTotalTaxAmount(arr[5]).
                qrCodeTotalTaxAmount(arr[7]).
                cashTotalTaxAmount(arr[8]).
                build();
    }

    /**
     * Tax records are separated by the ASCII record separator and commas split the fields of each,
     * so a single merchant-total field can carry several tax types, returned in input order.
     */
    public static List<TotalTax> unpackTotalTaxs(String response) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new ArrayList<>();
        }
        String[] arr = response.split("\u001e");
        List<TotalTax> list = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            list.add(unpackTotalTax(arr[i]));
        }
        return list;
    }

    /**
     * Reads reference number, ECR reference number, time stamp and invoice number from the first
     * four of eight unit-separated fields. SN, settlement date and global UID then come from data,
     * as empty strings when data is null.
     */
    public static TraceResponse unpackTraceResponse(String response, Map<String,String> data) {
        if (BaseUnPackUtil.isEmpty(response)) {
            return new TraceResponse();
        }
        String[] arr = response.split("\u001f");
        arr = UnpackUtil.concat(arr, 8);

        return new TraceResponseBuilder().
                referenceNumber(arr[0]).
                ecrReferenceNumber(arr[1]).
                timeStamp(arr[2]).
                invoiceNumber(arr[3]).
                sn(data == null ? "" : UnpackUtil.getOrDefault(data, "SN")).
                settlementDate(data == null ? "" : UnpackUtil.getOrDefault(data, "SETTLEMENTDATE")).
                globalUid(data == null ? "" : UnpackUtil.getOrDefault(data, "GLOBALUID")).
                build();
    }

    /**
     * PIN entry status and user language status, each converted through its enum from a keyed
     * value; a null or empty map returns the default object.
     */
    public static TransactionBehaviorResponse unpackTransactionBehavior(Map<String, String> data) {
        TransactionBehaviorResponse transactionBehaviorResponse = new TransactionBehaviorResponse();
        if (null == data || data.isEmpty()) {
            return transactionBehaviorResponse;
        }
        return new TransactionBehaviorResponseBuilder()
                .pinStatusNumber(PinEntryStatus.getValueByIndex(UnpackUtil.getOrDefault(data, "PINSTATUSNUM")))
                .userLanguageStatus(UserLanguage.getValueByIndex(UnpackUtil.getOrDefault(data, "USERLANGUAGESTATUS")))
                .build();
    }

}
