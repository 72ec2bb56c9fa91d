package com.fensaren.data.pay.pax_si.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class POSLinkTransaction {
  public enum TransactionGiftTenderType {
    NOT_SET(0),
    UNKNOWN(1),
    CREDIT_CARD(2),
    DEBIT_CARD(3),
    CHECK(4),
    CASH(5);
    /**
     * The index must stay equal to the constant's position in declaration order, because fromMap
     * looks constants up with values()[index] and toMap writes index back out.
     */
    private int index;
    private TransactionGiftTenderType(int index) { this.index = index; }
  }

  /**
   * The reason why CVV was not entered
   */
  public enum TransactionCvvBypassReason {
    /**
     * NOT_SET sits at 0 so that an index of 0 in a map decodes to a constant rather than null;
     * null is kept for a key that is absent or mapped to null.
     */
    NOT_SET(0),
    /**
     * Deliberately bypassed
     */
    DELIBERATELY_BYPASSED(1),
    /**
     * No CVV available on card
     */
    NOT_AVAILABLE(2),
    /**
     * CVV could not be read
     */
    ILLEGIBLE(3);
    private int index;
    private TransactionCvvBypassReason(int index) { this.index = index; }
  }

  /**
   * The type of Gift Card
   */
  public enum TransactionGiftCardType {
    NOT_SET(0),
    /**
     * Capable of storing a monetary value of any amount
     */
    CUSTOM_VALUE_GIFT_CARD(1),
    /**
     * Capable of storing one of limited, predetermined monetary values
     */
    PREDETERMINE_VALUE_GIFT_CARD(2);
    private int index;
    private TransactionGiftCardType(int index) { this.index = index; }
  }

  /**
   * The subaccount information for EBT Transaction
   */
  public enum TransactionEbtCountType {
    NOT_SET(0),
    CASH_BENEFITS(1),
    FOOD_STAMP(2),
    VOUCHER(3),
    EWIC(4),
    EWIC_VOUCHER(5);
    private int index;
    private TransactionEbtCountType(int index) { this.index = index; }
  }

  /**
   * Transaction model for account level information request
   */
  public static class TransactionAccountRequest {
    private @Nullable String account;

    private @Nullable String cardExpireDate;

    /**
     * City name
     */
    private @Nullable String cityName;

    /**
     * Country code
     */
    private @Nullable String countryCode;

    /**
     * The reason why CVV was not entered
     */
    private @Nullable TransactionCvvBypassReason cvvBypassReason;

    private @Nullable String cvvCode;

    /**
     * The type of sub-accounts for EBT transaction
     */
    private @Nullable TransactionEbtCountType ebtType;

    /**
     * The email address of the account holder
     */
    private @Nullable String emailAddress;

    /**
     * Customer first name
     */
    private @Nullable String firstName;

    /**
     * The type of a Gift Card
     */
    private @Nullable TransactionGiftCardType giftCardType;

    private @Nullable TransactionGiftTenderType giftTenderType;

    /**
     * Customer last name
     */
    private @Nullable String lastName;

    /**
     * State code
     */
    private @Nullable String stateCode;

    private @Nullable String voucherNumber;

    /**
     * Builds a request from the plain map that toMap produces; keys not listed here are ignored.
     */
    @NonNull
    public static TransactionAccountRequest fromMap(@NonNull Map<String, Object> data) {
      TransactionAccountRequest request = new TransactionAccountRequest();
      request.setAccount((String) data.get("account"));
      request.setCardExpireDate((String) data.get("cardExpireDate"));
      request.setCvvCode((String) data.get("cvvCode"));
      // The map holds each enum as its ordinal, which matches index because every enum lists its
      // constants with index 0, 1, 2 in declaration order; a value outside that range throws
      // ArrayIndexOutOfBoundsException, and a non-Integer value throws ClassCastException on the
      // cast.
      request.setEbtType(data.get("ebtType") == null ? null : TransactionEbtCountType.values()[(int) data.get("ebtType")]);
      request.setVoucherNumber((String) data.get("voucherNumber"));
      request.setFirstName((String) data.get("firstName"));
      request.setLastName((String) data.get("lastName"));
      request.setCountryCode((String) data.get("countryCode"));
      request.setStateCode((String) data.get("stateCode"));
      request.setCityName((String) data.get("cityName"));
      request.setEmailAddress((String) data.get("emailAddress"));
      request.setGiftCardType(data.get("giftCardType") == null ? null : TransactionGiftCardType.values()[(int) data.get("giftCardType")]);
      request.setCvvBypassReason(data.get("cvvBypassReason") == null ? null : TransactionCvvBypassReason.values()[(int) data.get("cvvBypassReason")]);
      request.setGiftTenderType(data.get("giftTenderType") == null ? null : TransactionGiftTenderType.values()[(int) data.get("giftTenderType")]);
      return request;
    }

    public @Nullable String getAccount() {
      return account;
    }

    public @Nullable String getCardExpireDate() {
      return cardExpireDate;
    }

    public @Nullable String getCityName() {
      return cityName;
    }

    public @Nullable String getCountryCode() {
      return countryCode;
    }

    public @Nullable TransactionCvvBypassReason getCvvBypassReason() {
      return cvvBypassReason;
    }

    public @Nullable String getCvvCode() {
      return cvvCode;
    }

    public @Nullable TransactionEbtCountType getEbtType() {
      return ebtType;
    }

    public @Nullable String getEmailAddress() {
      return emailAddress;
    }

    public @Nullable String getFirstName() {
      return firstName;
    }

    public @Nullable TransactionGiftCardType getGiftCardType() {
      return giftCardType;
    }

    public @Nullable TransactionGiftTenderType getGiftTenderType() {
      return giftTenderType;
    }

    public @Nullable String getLastName() {
      return lastName;
    }

    public @Nullable String getStateCode() {
      return stateCode;
    }

    public @Nullable String getVoucherNumber() {
      return voucherNumber;
    }

    public void setAccount(@Nullable String account) {
      this.account = account;
    }

    public void setCardExpireDate(@Nullable String cardExpireDate) {
      this.cardExpireDate = cardExpireDate;
    }

    public void setCityName(@Nullable String cityName) {
      this.cityName = cityName;
    }

    public void setCountryCode(@Nullable String countryCode) {
      this.countryCode = countryCode;
    }

    public void setCvvBypassReason(@Nullable TransactionCvvBypassReason cvvBypassReason) {
      this.cvvBypassReason = cvvBypassReason;
    }

    public void setCvvCode(@Nullable String cvvCode) {
      this.cvvCode = cvvCode;
    }

    public void setEbtType(@Nullable TransactionEbtCountType ebtType) {
      this.ebtType = ebtType;
    }

    public void setEmailAddress(@Nullable String emailAddress) {
      this.emailAddress = emailAddress;
    }

    public void setFirstName(@Nullable String firstName) {
      this.firstName = firstName;
    }

    public void setGiftCardType(@Nullable TransactionGiftCardType giftCardType) {
      this.giftCardType = giftCardType;
    }

    public void setGiftTenderType(@Nullable TransactionGiftTenderType giftTenderType) {
      this.giftTenderType = giftTenderType;
    }

    public void setLastName(@Nullable String lastName) {
      this.lastName = lastName;
    }

    public void setStateCode(@Nullable String stateCode) {
      this.stateCode = stateCode;
    }

    public void setVoucherNumber(@Nullable String voucherNumber) {
      this.voucherNumber = voucherNumber;
    }

    /**
     * Converts the request to a plain map of Strings, Integers and nulls; enums are stored by
     * index.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("account", account);
      data.put("cardExpireDate", cardExpireDate);
      data.put("cvvCode", cvvCode);
      // Writes index rather than the constant so that fromMap can read it back through
      // values()[n]; this round trip only holds while index equals the ordinal, so inserting or
      // reordering constants in an enum breaks maps already produced.
      data.put("ebtType", ebtType == null ? null : ebtType.index);
      data.put("voucherNumber", voucherNumber);
      data.put("firstName", firstName);
      data.put("lastName", lastName);
      data.put("countryCode", countryCode);
      data.put("stateCode", stateCode);
      data.put("cityName", cityName);
      data.put("emailAddress", emailAddress);
      data.put("giftCardType", giftCardType == null ? null : giftCardType.index);
      data.put("cvvBypassReason", cvvBypassReason == null ? null : cvvBypassReason.index);
      data.put("giftTenderType", giftTenderType == null ? null : giftTenderType.index);
      return data;
    }

    /**
     * Collects values and copies them into a new request on each build, so one builder can produce
     * several independent requests; nothing is required, and any field left unset stays null.
     */
    public static final class Builder {
      private @Nullable String account;

      private @Nullable String cardExpireDate;

      private @Nullable String cvvCode;

      private @Nullable String voucherNumber;

      private @Nullable String firstName;

      private @Nullable String lastName;

      private @Nullable String stateCode;

      private @Nullable String countryCode;

      private @Nullable String cityName;

      private @Nullable String emailAddress;

      private @Nullable TransactionGiftCardType giftCardType;

      private @Nullable TransactionEbtCountType ebtType;

      private @Nullable TransactionCvvBypassReason cvvBypassReason;

      private @Nullable TransactionGiftTenderType giftTenderType;

      @NonNull
      public TransactionAccountRequest build() {
        TransactionAccountRequest data = new TransactionAccountRequest();
        data.setAccount(account);
        data.setCardExpireDate(cardExpireDate);
        data.setCvvCode(cvvCode);
        data.setEbtType(ebtType);
        data.setVoucherNumber(voucherNumber);
        data.setFirstName(firstName);
        data.setLastName(lastName);
        data.setCountryCode(countryCode);
        data.setStateCode(stateCode);
        data.setCityName(cityName);
        data.setEmailAddress(emailAddress);
        data.setGiftCardType(giftCardType);
        data.setCvvBypassReason(cvvBypassReason);
        data.setGiftTenderType(giftTenderType);
        return data;
      }

      @NonNull
      public Builder setAccount(@Nullable String account) {
        this.account = account;
        return this;
      }

      @NonNull
      public Builder setCardExpireDate(@Nullable String cardExpireDate) {
        this.cardExpireDate = cardExpireDate;
        return this;
      }

      @NonNull
      public Builder setCityName(@Nullable String cityName) {
        this.cityName = cityName;
        return this;
      }

      @NonNull
      public Builder setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
        return this;
      }

      @NonNull
      public Builder setCvvBypassReason(@Nullable TransactionCvvBypassReason cvvBypassReason) {
        this.cvvBypassReason = cvvBypassReason;
        return this;
      }

      @NonNull
      public Builder setCvvCode(@Nullable String cvvCode) {
        this.cvvCode = cvvCode;
        return this;
      }

      @NonNull
      public Builder setEbtType(@Nullable TransactionEbtCountType ebtType) {
        this.ebtType = ebtType;
        return this;
      }

      @NonNull
      public Builder setEmailAddress(@Nullable String emailAddress) {
        this.emailAddress = emailAddress;
        return this;
      }

      @NonNull
      public Builder setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
        return this;
      }

      @NonNull
      public Builder setGiftCardType(@Nullable TransactionGiftCardType giftCardType) {
        this.giftCardType = giftCardType;
        return this;
      }

      @NonNull
      public Builder setGiftTenderType(@Nullable TransactionGiftTenderType giftTenderType) {
        this.giftTenderType = giftTenderType;
        return this;
      }

      @NonNull
      public Builder setLastName(@Nullable String lastName) {
        this.lastName = lastName;
        return this;
      }

      @NonNull
      public Builder setStateCode(@Nullable String stateCode) {
        this.stateCode = stateCode;
        return this;
      }

      @NonNull
      public Builder setVoucherNumber(@Nullable String voucherNumber) {
        this.voucherNumber = voucherNumber;
        return this;
      }
    }
  }

  /**
   * Transaction model to tracing information
   */
  public static class TransactionTraceRequest {
    /**
     * Authorization code
     */
    private @Nullable String authorizationCode;

    /**
     * ECR reference number
     */
    private @Nullable String ecrReferenceNumber;

    /**
     * ECR transaction ID
     */
    private @Nullable String ecrTransactionId;

    /**
     * Invoice Number
     */
    private @Nullable String invoiceNumber;

    /**
     * Original ECR reference number
     */
    private @Nullable String originalEcrReferenceNumber;

    /**
     * Original reference number
     */
    private @Nullable String originalReferenceNumber;

    /**
     * Original trace number
     */
    private @Nullable String originalTraceNumber;

    /**
     * Identifier of the original transaction
     */
    private @Nullable String originalTransactionIdentifier;

    /**
     * Time stamp of the transaction
     */
    private @Nullable String timeStamp;

    @NonNull
    public static TransactionTraceRequest fromMap(@NonNull Map<String, Object> data) {
      TransactionTraceRequest request = new TransactionTraceRequest();
      request.setEcrReferenceNumber((String) data.get("ecrReferenceNumber"));
      request.setInvoiceNumber((String) data.get("invoiceNumber"));
      request.setAuthorizationCode((String) data.get("authorizationCode"));
      request.setOriginalReferenceNumber((String) data.get("originalReferenceNumber"));
      request.setTimeStamp((String) data.get("timeStamp"));
      request.setEcrTransactionId((String) data.get("ecrTransactionId"));
      request.setOriginalEcrReferenceNumber((String) data.get("originalEcrReferenceNumber"));
      request.setOriginalTraceNumber((String) data.get("originalTraceNumber"));
      request.setOriginalTransactionIdentifier((String) data.get("originalTransactionIdentifier"));
      return request;
    }

    public @Nullable String getAuthorizationCode() {
      return authorizationCode;
    }

    public @Nullable String getEcrReferenceNumber() {
      return ecrReferenceNumber;
    }

    public @Nullable String getEcrTransactionId() {
      return ecrTransactionId;
    }

    public @Nullable String getInvoiceNumber() {
      return invoiceNumber;
    }

    public @Nullable String getOriginalEcrReferenceNumber() {
      return originalEcrReferenceNumber;
    }

    public @Nullable String getOriginalReferenceNumber() {
      return originalReferenceNumber;
    }

    public @Nullable String getOriginalTraceNumber() {
      return originalTraceNumber;
    }

    public @Nullable String getOriginalTransactionIdentifier() {
      return originalTransactionIdentifier;
    }

    public @Nullable String getTimeStamp() {
      return timeStamp;
    }

    public void setAuthorizationCode(@Nullable String authorizationCode) {
      this.authorizationCode = authorizationCode;
    }

    public void setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
      this.ecrReferenceNumber = ecrReferenceNumber;
    }

    public void setEcrTransactionId(@Nullable String ecrTransactionId) {
      this.ecrTransactionId = ecrTransactionId;
    }

    public void setInvoiceNumber(@Nullable String invoiceNumber) {
      this.invoiceNumber = invoiceNumber;
    }

    public void setOriginalEcrReferenceNumber(@Nullable String originalEcrReferenceNumber) {
      this.originalEcrReferenceNumber = originalEcrReferenceNumber;
    }

    public void setOriginalReferenceNumber(@Nullable String originalReferenceNumber) {
      this.originalReferenceNumber = originalReferenceNumber;
    }

    public void setOriginalTraceNumber(@Nullable String originalTraceNumber) {
      this.originalTraceNumber = originalTraceNumber;
    }

    public void setOriginalTransactionIdentifier(@Nullable String originalTransactionIdentifier) {
      this.originalTransactionIdentifier = originalTransactionIdentifier;
    }

    public void setTimeStamp(@Nullable String timeStamp) {
      this.timeStamp = timeStamp;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("ecrReferenceNumber", ecrReferenceNumber);
      data.put("invoiceNumber", invoiceNumber);
      data.put("authorizationCode", authorizationCode);
      data.put("originalReferenceNumber", originalReferenceNumber);
      data.put("timeStamp", timeStamp);
      data.put("ecrTransactionId", ecrTransactionId);
      data.put("originalEcrReferenceNumber", originalEcrReferenceNumber);
      data.put("originalTraceNumber", originalTraceNumber);
      data.put("originalTransactionIdentifier", originalTransactionIdentifier);
      return data;
    }

    /**
     * Each build creates a fresh request from the current values, so later setter calls do not
     * change requests already built.
     */
    public static final class Builder {
      private @Nullable String invoiceNumber;

      private @Nullable String authorizationCode;

      private @Nullable String ecrReferenceNumber;

      private @Nullable String originalReferenceNumber;

      private @Nullable String timeStamp;

      private @Nullable String ecrTransactionId;

      private @Nullable String originalEcrReferenceNumber;

      private @Nullable String originalTraceNumber;

      private @Nullable String originalTransactionIdentifier;

      @NonNull
      public TransactionTraceRequest build() {
        TransactionTraceRequest data = new TransactionTraceRequest();
        data.setEcrReferenceNumber(ecrReferenceNumber);
        data.setInvoiceNumber(invoiceNumber);
        data.setAuthorizationCode(authorizationCode);
        data.setOriginalReferenceNumber(originalReferenceNumber);
        data.setTimeStamp(timeStamp);
        data.setEcrTransactionId(ecrTransactionId);
        data.setOriginalEcrReferenceNumber(originalEcrReferenceNumber);
        data.setOriginalTraceNumber(originalTraceNumber);
        data.setOriginalTransactionIdentifier(originalTransactionIdentifier);
        return data;
      }

      @NonNull
      public Builder setAuthorizationCode(@Nullable String authorizationCode) {
        this.authorizationCode = authorizationCode;
        return this;
      }

      @NonNull
      public Builder setEcrReferenceNumber(@Nullable String ecrReferenceNumber) {
        this.ecrReferenceNumber = ecrReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setEcrTransactionId(@Nullable String ecrTransactionId) {
        this.ecrTransactionId = ecrTransactionId;
        return this;
      }

      @NonNull
      public Builder setInvoiceNumber(@Nullable String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalEcrReferenceNumber(
          @Nullable String originalEcrReferenceNumber) {
        this.originalEcrReferenceNumber = originalEcrReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalReferenceNumber(
          @Nullable String originalReferenceNumber) {
        this.originalReferenceNumber = originalReferenceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalTraceNumber(@Nullable String originalTraceNumber) {
        this.originalTraceNumber = originalTraceNumber;
        return this;
      }

      @NonNull
      public Builder setOriginalTransactionIdentifier(
          @Nullable String originalTransactionIdentifier) {
        this.originalTransactionIdentifier = originalTransactionIdentifier;
        return this;
      }

      @NonNull
      public Builder setTimeStamp(@Nullable String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
      }
    }
  }

  /**
   * Transaction model for cashier information request
   */
  public static class TransactionCashierRequest {
    /**
     * Identifier of the cashier
     */
    private @Nullable String clerkId;

    /**
     * Identifier of the cashier's shift
     */
    private @Nullable String shiftId;

    @NonNull
    public static TransactionCashierRequest fromMap(@NonNull Map<String, Object> data) {
      TransactionCashierRequest request = new TransactionCashierRequest();
      request.setClerkId((String) data.get("clerkId"));
      request.setShiftId((String) data.get("shiftId"));
      return request;
    }

    public @Nullable String getClerkId() {
      return clerkId;
    }

    public @Nullable String getShiftId() {
      return shiftId;
    }

    public void setClerkId(@Nullable String clerkId) {
      this.clerkId = clerkId;
    }

    public void setShiftId(@Nullable String shiftId) {
      this.shiftId = shiftId;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("clerkId", clerkId);
      data.put("shiftId", shiftId);
      return data;
    }

    /**
     * Each build returns a new request; unset fields stay null.
     */
    public static final class Builder {
      private @Nullable String clerkId;

      private @Nullable String shiftId;

      @NonNull
      public TransactionCashierRequest build() {
        TransactionCashierRequest data = new TransactionCashierRequest();
        data.setClerkId(clerkId);
        data.setShiftId(shiftId);
        return data;
      }

      @NonNull
      public Builder setClerkId(@Nullable String clerkId) {
        this.clerkId = clerkId;
        return this;
      }

      @NonNull
      public Builder setShiftId(@Nullable String shiftId) {
        this.shiftId = shiftId;
        return this;
      }
    }
  }

  /**
   * Transaction model for restaurant information request
   */
  public static class TransactionRestaurant {
    /**
     * Guest number for a restaurant
     */
    private @Nullable String guestNumber;

    /**
     * Table number for a restaurant
     */
    private @Nullable String tableNumber;

    /**
     * Ticket number for a restaurant
     */
    private @Nullable String ticketNumber;

    @NonNull
    public static TransactionRestaurant fromMap(@NonNull Map<String, Object> data) {
      TransactionRestaurant request = new TransactionRestaurant();
      request.setTableNumber((String) data.get("tableNumber"));
      request.setGuestNumber((String) data.get("guestNumber"));
      request.setTicketNumber((String) data.get("ticketNumber"));
      return request;
    }

    public @Nullable String getGuestNumber() {
      return guestNumber;
    }

    public @Nullable String getTableNumber() {
      return tableNumber;
    }

    public @Nullable String getTicketNumber() {
      return ticketNumber;
    }

    public void setGuestNumber(@Nullable String guestNumber) {
      this.guestNumber = guestNumber;
    }

    public void setTableNumber(@Nullable String tableNumber) {
      this.tableNumber = tableNumber;
    }

    public void setTicketNumber(@Nullable String ticketNumber) {
      this.ticketNumber = ticketNumber;
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> data = new HashMap<>();
      data.put("tableNumber", tableNumber);
      data.put("guestNumber", guestNumber);
      data.put("ticketNumber", ticketNumber);
      return data;
    }

    /**
     * Each build returns a new object from the current values; nothing is required.
     */
    public static final class Builder {
      private @Nullable String guestNumber;

      private @Nullable String ticketNumber;

      private @Nullable String tableNumber;

      @NonNull
      public TransactionRestaurant build() {
        TransactionRestaurant data = new TransactionRestaurant();
        data.setTableNumber(tableNumber);
        data.setGuestNumber(guestNumber);
        data.setTicketNumber(ticketNumber);
        return data;
      }

      @NonNull
      public Builder setGuestNumber(@Nullable String guestNumber) {
        this.guestNumber = guestNumber;
        return this;
      }

      @NonNull
      public Builder setTableNumber(@Nullable String tableNumber) {
        this.tableNumber = tableNumber;
        return this;
      }

      @NonNull
      public Builder setTicketNumber(@Nullable String ticketNumber) {
        this.ticketNumber = ticketNumber;
        return this;
      }
    }
  }
}
