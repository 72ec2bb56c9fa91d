/*
 * Defines only string constants, grouped into nested interfaces, with no methods and no state.
 * Each nested group collects the keys for one request, response or data area. Many values recur
 * across groups, so the same string can be reached under several qualified names. Most values are
 * upper case with no separators, and several differ in wording from their Java names, so a search
 * should cover both the name and the value.
 */
package com.pax.posmodel.internal.constant;

/**
 * Every field of an interface is implicitly public, static and final, and each nested interface is
 * implicitly public and static, so no modifiers are needed and a key is reached as
 * InnerExtDataNameConst.Group.NAME. Because the fields are compile-time String constants, Java
 * copies their values into the classes that read them, so those classes must be rebuilt after a
 * value changes.
 */
public interface InnerExtDataNameConst {

    interface CompleteOnlineEmvResponse {
        String ISSUER_SCRIPT_RESULTS = "ISSUERSCRIPTRESULTS";
    }

    /**
     * This CVM value is the same as the CVM keys in ReportEmvTag, PaymentEmvTag and
     * AuthorizeCardResponse, so all four names compare equal.
     */
    interface InputAccountWithEmvResponse {
        String CVM = "CVM";
    }

    /**
     * REPORTSTATUS is also the value of TransactionBehaviorRequest.STATUS_REPORT_FLAG.
     */
    interface InputAccountWithEmvRequest {
        String STATUS_REPORT_FLAG = "REPORTSTATUS";
    }

    /**
     * All 13 values here also appear in PaymentEmvTag, which adds AC, AIP, the IAC and TAC triples
     * and five more keys. The two groups are separate declarations, so adding a key to one does
     * not add it to the other.
     */
    interface ReportEmvTag {
        String AID = "AID";
        String ATC = "ATC";
        String APP_LABEL = "APPLAB";
        String APP_PREFER_NAME = "APPPN";
        String ARQC = "ARQC";
        String TC = "TC";
        String ARC = "ARC";
        String TVR = "TVR";
        String TSI = "TSI";
        String IAD = "IAD";
        String CID = "CID";
        String PAN_SEQUENCE_NUMBER = "PANSEQNUM";
        String CVM = "CVM";
    }

    /**
     * Each of the five values here also appears in PaymentTransactionInformation, which adds
     * signature data, the original tip, the EDC type and five print lines.
     */
    interface ReportTransactionInformation {
        String SN = "SN";
        String SETTLEMENT_DATE = "SETTLEMENTDATE";
        String DISCOUNT_AMOUNT = "DISAMT";
        String SIGNATURE_STATUS = "SIGNSTATUS";
        String GLOBAL_UID = "GLOBALUID";
    }

    /**
     * Some names do not spell out their values: ISSUER_AUTHORIZATION_DATA is IAUTHD and
     * HOST_RESPONSE_EMV_DATA is HRED. The IAC and TAC keys each come as a default, denial and
     * online triple.
     */
    interface PaymentEmvTag {
        String AID = "AID";
        String ATC = "ATC";
        String APP_LABEL = "APPLAB";
        String APP_PREFER_NAME = "APPPN";
        String ARQC = "ARQC";
        String TC = "TC";
        String AC = "AC";
        String ARC = "ARC";
        String TVR = "TVR";
        String TSI = "TSI";
        String IAD = "IAD";
        String CID = "CID";
        String PAN_SEQUENCE_NUMBER = "PANSEQNUM";
        String CVM = "CVM";
        String AIP = "AIP";
        String IAC_DEFAULT = "IACDEFAULT";
        String IAC_DENIAL = "IACDENIAL";
        String IAC_ONLINE = "IACONLINE";
        String ISSUER_AUTHORIZATION_DATA = "IAUTHD";
        String TAC_DEFAULT = "TACDEFAULT";
        String TAC_DENIAL = "TACDENIAL";
        String TAC_ONLINE = "TACONLINE";
        String HOST_RESPONSE_EMV_DATA = "HRED";
        String CDOL2 = "CDOL2";
        String AUC = "AUC";
        String AVN = "AVN";
    }

    interface PaymentTransactionInformation {
        String SN = "SN";
        String SETTLEMENT_DATE = "SETTLEMENTDATE";
        String DISCOUNT_AMOUNT = "DISAMT";
        String SIGNATURE_STATUS = "SIGNSTATUS";
        String SIGNATURE_DATA = "SIGNDATA";
        String GLOBAL_UID = "GLOBALUID";
        String ORIGINAL_TIP_AMOUNT = "ORIGTIP";
        String EDC_TYPE = "EDCTYPE";

        /**
         * These five print-line values are identical to the ones in HostInformationResponse.
         */
        String PRINT_LINE1 = "PRINTLINE1";
        String PRINT_LINE2 = "PRINTLINE2";
        String PRINT_LINE3 = "PRINTLINE3";
        String PRINT_LINE4 = "PRINTLINE4";
        String PRINT_LINE5 = "PRINTLINE5";
    }

    interface FpsResponse {
        String FPS = "FPS";
        String FPS_RECEIPT = "FPSRECEIPT";
        String FPS_SIGNATURE = "FPSSIGN";
    }

    /**
     * Holds exactly the same four name-value pairs as BatchCloseResponse. Since they are declared
     * separately, changing one leaves the other unchanged.
     */
    interface ForceBatchCloseResponse {
        String FAILED_COUNT = "FAILEDCOUNT";
        String FAILED_TRANSACTION_NUMBER = "FAILEDTRANSNO";
        String SAF_FAILED_TOTAL = "SAFFAILEDTOTAL";
        String SAF_FAILED_COUNT = "SAFFAILEDCOUNT";
    }

    interface BatchCloseResponse {
        String FAILED_COUNT = "FAILEDCOUNT";
        String FAILED_TRANSACTION_NUMBER = "FAILEDTRANSNO";
        String SAF_FAILED_TOTAL = "SAFFAILEDTOTAL";
        String SAF_FAILED_COUNT = "SAFFAILEDCOUNT";
    }

    /**
     * Both values also appear in PaymentTransactionInformation.
     */
    interface AmountResponse {
        String DISCOUNT_AMOUNT = "DISAMT";
        String ORIGINAL_TIP_AMOUNT = "ORIGTIP";
    }

    /**
     * Holds the same four values as CardInformation, declared in a different order. Declaration
     * order has no effect on the constants.
     */
    interface AccountResponse {
        String CARD_BIN = "CARDBIN";
        String UPDATED_CARD_BIN = "NEWCARDBIN";
        String PROGRAM_TYPE = "PROGRAMTYPE";
        String HOST_PROGRAM_TYPE = "HOSTPROGRAMTYPE";
    }

    interface InputAccountResponse {
        String CARD_HOLDER = "CARDHOLDER";
    }

    interface InitResponse {
        String WIFI_MAC = "WIFIMAC";
        String APP_NAME = "APPNAME";
        String APP_VERSION = "APPVERSION";
    }

    interface CommercialRequest {
        String FORCE_CC = "FORCECC";
    }

    interface AmountRequest {
        String ORIGINAL_AMOUNT = "ORIGAMOUNT";
    }

    /**
     * ORIGPAN and ORIGEXPIRYDATE match Original.PAN and Original.EXPIRY_DATE, and
     * AmountRequest.ORIGINAL_AMOUNT matches Original.AMOUNT.
     */
    interface AccountRequest {
        String CARD_TYPE = "CARDTYPE";
        String ORIGINAL_PAN = "ORIGPAN";
        String ORIGINAL_EXPIRY_DATE = "ORIGEXPIRYDATE";
    }

    interface DeleteTransactionRequest {
        String GLOBAL_UID = "GLOBALUID";
    }

    /**
     * These are the only values in the file that contain an underscore.
     */
    interface MultiMerchant {
        String MULTI_MERCHANT_ID = "MM_ID";
        String MULTI_MERCHANT_NAME = "MM_NAME";
    }

    /**
     * ORIGTRANSTYPE is also the original-transaction-type value in the Loyalty, Gift, Ebt, Debit,
     * Credit and Cash request groups. ORIGTRANSDATE and ORIGTRANSTIME match TraceRequest.
     */
    interface Original {
        String TRANSACTION_TYPE = "ORIGTRANSTYPE";
        String PAN = "ORIGPAN";
        String AMOUNT = "ORIGAMOUNT";
        String EXPIRY_DATE = "ORIGEXPIRYDATE";
        String TRANSACTION_DATE = "ORIGTRANSDATE";
        String TRANSACTION_TIME = "ORIGTRANSTIME";
    }

    /**
     * These two values match the signature keys in PaymentTransactionInformation. The request side
     * uses the different keys GETSIGN, SIGN and SIGNUPLOAD.
     */
    interface SignatureResponse {
        String SIGNATURE_STATUS = "SIGNSTATUS";
        String SIGNATURE_DATA = "SIGNDATA";
    }

    interface TorResponse {
        String REVERSE_AMOUNT = "REVERSEDAMT";
        String REVERSAL_STATUS = "REVERSALSTATUSNUM";
    }

    interface TraceRequest {
        String ORIGINAL_TRANSACTION_DATE = "ORIGTRANSDATE";
        String ORIGINAL_TRANSACTION_TIME = "ORIGTRANSTIME";
        /**
         * GLOBALUID is shared by six groups: both TransactionInformation groups,
         * DeleteTransactionRequest, TraceRequest, TraceResponse and LocalDetailReportRequest.
         */
        String GLOBAL_UID = "GLOBALUID";
    }

    interface TraceResponse {
        String SN = "SN";
        String GLOBAL_UID = "GLOBALUID";
        String SETTLEMENT_DATE = "SETTLEMENTDATE";
    }

    interface ReprintRequest {
        String RECEIPT_PRINT_FLAG = "RECEIPTPRINT";
    }

    interface DoLoyaltyRequest {
        String ORIGINAL_TRANSACTION_TYPE = "ORIGTRANSTYPE";
    }

    interface DoGiftRequest {
        String ORIGINAL_TRANSACTION_TYPE = "ORIGTRANSTYPE";
    }

    interface DoEbtRequest {
        String ORIGINAL_TRANSACTION_TYPE = "ORIGTRANSTYPE";
    }

    interface DoDebitRequest {
        String ORIGINAL_TRANSACTION_TYPE = "ORIGTRANSTYPE";
        /**
         * PASSTHRUDATA is the value of four differently named keys: FSA_DATA here and in
         * DoCreditRequest, FleetCardRequest.FLEET_PRODUCT_DATA and
         * EwicInformationRequest.EWIC_DATA. The string alone therefore does not tell which of
         * these names produced it.
         */
        String FSA_DATA = "PASSTHRUDATA";
    }

    interface DoCreditResponse {
        String EDC_TYPE = "EDCTYPE";
    }

    interface DoCreditRequest {
        String ORIGINAL_TRANSACTION_TYPE = "ORIGTRANSTYPE";
        String FSA_DATA = "PASSTHRUDATA";
    }

    interface DoCashRequest {
        String ORIGINAL_TRANSACTION_TYPE = "ORIGTRANSTYPE";
    }

    interface CashierRequest {
        /**
         * The name says ID while the value says STATIONNO.
         */
        String STATION_ID = "STATIONNO";
    }

    interface CardInformation {
        String PROGRAM_TYPE = "PROGRAMTYPE";
        String HOST_PROGRAM_TYPE = "HOSTPROGRAMTYPE";
        String UPDATED_CARD_BIN = "NEWCARDBIN";
        String CARD_BIN = "CARDBIN";
    }

    interface AuthorizeCardResponse {
        String CVM = "CVM";
    }

    /**
     * FleetCardRequest repeats all 11 keys here and adds FLEETPROMPTCODE and PASSTHRUDATA.
     */
    interface FleetCardResponse {
        String USER_ID = "USERID";
        String EMPLOYEE_NUMBER = "EMPLOYEENO";
        String LICENSE_NUMBER = "LICENSENO";
        String VEHICLE_NUMBER = "VEHICLENO";
        String VEHICLE_ID = "VEHICLEID";
        String DRIVER_ID = "DRIVERID";
        String DEPARTMENT_NUMBER = "DEPARTMENTNO";
        String JOB_NUMBER = "JOBNO";
        String JOB_ID = "JOBID";
        String ODOMETER = "ODOMETER";
        String CUSTOMER_DATA = "CUSTOMERDATA";
    }

    /**
     * EARLIEST_BENEFIT_EXPIRY_DATE maps to the shortened value EWICBENEFITEXPD.
     */
    interface EwicInformationResponse {
        String EWIC_DETAIL = "EWICDETAIL";
        String EWIC_BALANCE = "EWICBALANCE";
        String EARLIEST_BENEFIT_EXPIRY_DATE = "EWICBENEFITEXPD";
    }

    interface FleetCardRequest {
        String FLEET_PROMPT_CODE = "FLEETPROMPTCODE";
        String USER_ID = "USERID";
        String EMPLOYEE_NUMBER = "EMPLOYEENO";
        String LICENSE_NUMBER = "LICENSENO";
        String VEHICLE_NUMBER = "VEHICLENO";
        String VEHICLE_ID = "VEHICLEID";
        String DRIVER_ID = "DRIVERID";
        String DEPARTMENT_NUMBER = "DEPARTMENTNO";
        String JOB_NUMBER = "JOBNO";
        String JOB_ID = "JOBID";
        String ODOMETER = "ODOMETER";
        String CUSTOMER_DATA = "CUSTOMERDATA";
        String FLEET_PRODUCT_DATA = "PASSTHRUDATA";
    }

    interface FsaData {
        String FORCE_FSA = "FORCEFSA";
    }

    /**
     * TOKEN and TOKENSERIALNUMBER are repeated with the same values in CofResponse.
     */
    interface CofRequest {
        String TOKEN_REQUEST_FLAG = "TOKENREQUEST";
        String COF_INITIATOR = "COFINITIATOR";
        String COF_INDICATOR = "COFINDICATOR";
        String TOKEN = "TOKEN";
        String TOKEN_SERIAL_NUMBER = "TOKENSERIALNUMBER";
    }

    interface CofResponse {
        String TOKEN = "TOKEN";
        String TOKEN_SERIAL_NUMBER = "TOKENSERIALNUMBER";
    }

    interface EwicInformationRequest {
        String EWIC_DISCOUNT_AMOUNT = "EWICDISCOUNTAMOUNT";
        String EWIC_DATA = "PASSTHRUDATA";
    }

    /**
     * HREF is also the value of HostTraceRequest.HOST_REFERENCE_NUMBER.
     */
    interface HostDetailReportRequest {
        String HOST_REFERENCE_NUMBER = "HREF";
    }

    /**
     * Several names differ in wording from their values. For example, ACCEPTED_CARD_TYPE is
     * CARDTYPEBITMAP, PROGRAM_PROMPTS_FLAG is DISPROGPROMPTS and TIP_REQUEST_FLAG is TIPREQ.
     */
    interface TransactionBehaviorRequest {
        String USER_LANGUAGE = "USERLANGUAGE";
        String STATUS_REPORT_FLAG = "REPORTSTATUS";
        String RECEIPT_PRINT_FLAG = "RECEIPTPRINT";
        String PROGRAM_PROMPTS_FLAG = "DISPROGPROMPTS";
        String TRANSACTION_PROMPT_BITMAP = "DISTRANSPROMPTS";
        String ACCEPTED_CARD_TYPE = "CARDTYPEBITMAP";
        String CARD_PRESENT_MODE = "CPMODE";
        String ENTRY_MODE = "ENTRYMODEBITMAP";
        String ACCESSIBILITY_PIN_PAD = "ACCESSIBILITYPINPAD";
        String DEBIT_NETWORK = "DEBITNETWORK";
        String GIFT_CARD_INDICATOR = "GIFTCARDINDICATOR";
        String TIP_REQUEST_FLAG = "TIPREQ";
        String ADDITIONAL_RESPONSE_DATA_FLAG = "ADDLRSPDATAREQUEST";
    }

    interface TransactionBehaviorResponse {
        String USER_LANGUAGE_STATUS = "USERLANGUAGESTATUS";
        String PIN_STATUS_NUMBER = "PINSTATUSNUM";
    }

    interface HostInformationRequest {
        String RETURN_REASON = "RETURNREASON";
        String STATEMENT_DESCRIPTOR = "STATEMENTDESCRIPTOR";
        String CUSTOMIZE_DATA1 = "CUSTOMIZEDATA1";
        String CUSTOMIZE_DATA2 = "CUSTOMIZEDATA2";
        String CUSTOMIZE_DATA3 = "CUSTOMIZEDATA3";
    }

    interface HostInformationResponse {
        String HOST_ECHO_DATA = "HOSTECHODATA";
        String ADDITIONAL_RESPONSE_DATA = "ADDLRSPDATA";
        String PRINT_LINE1 = "PRINTLINE1";
        String PRINT_LINE2 = "PRINTLINE2";
        String PRINT_LINE3 = "PRINTLINE3";
        String PRINT_LINE4 = "PRINTLINE4";
        String PRINT_LINE5 = "PRINTLINE5";
    }

    interface HostTraceRequest {
        String ORIGINAL_SETTLEMENT_DATE = "ORIGSETTLEMENTDATE";
        String HOST_REFERENCE_NUMBER = "HREF";
        String ORIGINAL_BATCH_NUMBER = "ORIGBATCHNUM";
        String GATEWAY_ID = "GATEWAYID";
    }

    interface HostTraceResponse {
        /**
         * This value is in mixed case, unlike the all-capital HREF used by the two request groups.
         * String equality and hashing are case-sensitive, so "HRef" and "HREF" are different keys.
         */
        String HOST_REFERENCE_NUMBER = "HRef";
    }

    interface LocalDetailReportRequest {
        String GLOBAL_UID = "GLOBALUID";
        String LAST_TRANSACTION = "LASTTRANSACTION";
    }

    /**
     * The values drop the _NUMBER suffix and are just GUEST, TABLE and TICKET.
     */
    interface Restaurant {
        String GUEST_NUMBER = "GUEST";
        String TABLE_NUMBER = "TABLE";
        String TICKET_NUMBER = "TICKET";
    }

    /**
     * None of these three request keys matches SIGNSTATUS or SIGNDATA from SignatureResponse.
     */
    interface SignatureRequest {
        String SIGNATURE_ACQUIRE_FLAG = "GETSIGN";
        String SIGNATURE_CAPTURE_FLAG = "SIGN";
        String SIGNATURE_UPLOAD_FLAG = "SIGNUPLOAD";
    }
}
