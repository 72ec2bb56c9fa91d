// Stand-in for the Stripe Terminal SDK's DomesticDebitAidsParser and DefaultDomesticDebitAidsParser of com.stripe.jvmcore.hardware.emv (not served in the version the code is written against), written from their callers in the tree (the checked-in Dagger factories): types only.
package com.stripe.jvmcore.hardware.emv

/** Tells the domestic debit application ids (AIDs) of a card. */
interface DomesticDebitAidsParser

class DefaultDomesticDebitAidsParser : DomesticDebitAidsParser
