/*
 * Stand-in for the PAX POSLink SDK enum TransactionType, which is not served: only the members that the
 * partial SDK sources in src/main/java/com/pax use, written from those callers.
 * Constants: those the callers name, and those of the app-side mirror enum in POSLinkTransaction /
 * POSLinkManage; getIndex() is the position among them ("" for NOT_SET), as the wire codes are not known.
 */
package com.pax.poslinkadmin.constant;

public enum TransactionType {
    NOT_SET(""),
    UNKNOWN("0"),
    SALE("1"),
    RETURN("2"),
    AUTHORIZATION("3"),
    POST_AUTHORIZATION("4"),
    FORCE_AUTHORIZATION("5"),
    ADJUST("6"),
    WITHDRAWAL("7"),
    ACTIVATE("8"),
    ISSUE("9"),
    RELOAD("10"),
    CASHOUT("11"),
    DEACTIVATE("12"),
    REPLACE("13"),
    MERGE("14"),
    REPORT_LOST("15"),
    VOID("16"),
    VOID_SALE("17"),
    VOID_RETURN("18"),
    VOID_AUTHORIZATION("19"),
    VOID_POST_AUTHORIZATION("20"),
    VOID_FORCE_AUTHORIZATION("21"),
    VOID_WITHDRAWAL("22"),
    INQUIRY("23"),
    VERIFY("24"),
    REACTIVATE("25"),
    FORCED_ISSUE("26"),
    FORCED_ADD("27"),
    UNLOAD("28"),
    RENEW("29"),
    GET_CONVERT_DETAIL("30"),
    CONVERT("31"),
    TOKENIZE("32"),
    INCREMENTAL_AUTHORIZATION("33"),
    BALANCE_WITH_LOCK("34"),
    REDEMPTION_WITH_UNLOCK("35"),
    REWARDS("36"),
    REENTER("37"),
    TRANSACTION_ADJUSTMENT("38"),
    TRANSFER("39"),
    FINALIZE("40"),
    DEPOSIT("41"),
    ACCOUNT_PAYMENT("42"),
    REVERSAL("43");
    private final String index;
    TransactionType(String index) {
        this.index = index;
    }
    public String getIndex() {
        return index;
    }
    /** The constant whose index is [index]; NOT_SET for an unknown index. */
    public static TransactionType getValueByIndex(String index) {
        for (TransactionType value : values()) {
            if (value.index.equals(index)) {
                return value;
            }
        }
        return NOT_SET;
    }
}
