/*
 * Sends each kind of payment request (cash, credit, debit, EBT, gift, loyalty, QR) to one terminal
 * and returns a typed result. Each method passes its request to terminal.newCall, runs that call
 * with execute, and casts the untyped ExecutionResult to the response type for that request. The
 * terminal given at construction is shared by every method.
 */
package com.pax.poslinksemiintegration.transaction;

import androidx.annotation.Keep;

import com.pax.poslinkadmin.BaseTerminal;
import com.pax.poslinkadmin.ExecutionResult;

/**
 * Tells Android code shrinking to keep this class and its name.
 */
@Keep
public final class Transaction {
    private final BaseTerminal terminal;

    public Transaction(BaseTerminal terminal) {
        this.terminal = terminal;
    }

    /**
     * All the do methods below follow this same pattern and differ only in their request and
     * response types.
     */
    public ExecutionResult<DoCashResponse> doCash(DoCashRequest request) {
        return (ExecutionResult) terminal.newCall(request).execute();
    }

    public ExecutionResult<DoCreditResponse> doCredit(DoCreditRequest request) {
        return (ExecutionResult) terminal.newCall(request).execute();
    }

    public ExecutionResult<DoDebitResponse> doDebit(DoDebitRequest request) {
        return (ExecutionResult) terminal.newCall(request).execute();
    }

    public ExecutionResult<DoEbtResponse> doEbt(DoEbtRequest request) {
        return (ExecutionResult) terminal.newCall(request).execute();
    }

    public ExecutionResult<DoGiftResponse> doGift(DoGiftRequest request) {
        return (ExecutionResult) terminal.newCall(request).execute();
    }

    public ExecutionResult<DoLoyaltyResponse> doLoyalty(DoLoyaltyRequest request) {
        return (ExecutionResult) terminal.newCall(request).execute();
    }

    public ExecutionResult<DoQrPaymentResponse> doQrPayment(DoQrPaymentRequest request) {
        return (ExecutionResult) terminal.newCall(request).execute();
    }

}
