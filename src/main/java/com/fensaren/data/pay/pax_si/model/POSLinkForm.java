/*
 * Defines the value types for form-screen requests and responses and turns each one into a
 * Map<String, Object> keyed by field name, then back again. Each nested class other than the enums
 * and the callback interface follows one pattern: nullable fields with getters and setters, a
 * Builder whose build() copies its fields onto a new instance, a toMap() that writes every field,
 * and a static fromMap() that reads them back. Enum fields cross the map as their int index and
 * are decoded by position in values(). Button fields cross as nested maps from the button class's
 * own toMap(). Strings pass through untouched, including numeric-looking ones such as timeouts and
 * prices.
 */
package com.fensaren.data.pay.pax_si.model;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves only as a namespace. It declares no fields or instance methods, just enums, a callback
 * interface, a static error helper and static nested classes, so none of its members needs an
 * outer instance.
 */
public class POSLinkForm {

  // Each enum's index equals its ordinal, so fromMap decodes it with values()[index].
  public enum FormPinpadType {
    /**
     * NOT_SET is a real constant, not an absence. A field holding NOT_SET goes into the map as 0
     * and reads back as NOT_SET, while a null field goes in as a null value and reads back as
     * null. Every enum in this class starts with NOT_SET at 0 in the same way.
     */
    NOT_SET(0),
    INTERNAL_PINPAD(1),
    EXTERNAL_PINPAD(2),
    RNIB_PINPAD(3),
    EXTERNAL_PINPAD_FIRST(4);

    /**
     * This is the int that every toMap writes for this type; the nested classes read it directly
     * through the outer class's private access. The constant's name never enters the map, so
     * renaming a constant keeps its encoded value. Moving a constant to another position breaks
     * decoding, because toMap writes the explicit number while fromMap picks by declaration order.
     */
    private int index;

    /**
     * Stores the number given in the declaration. Nothing compares it with the ordinal, so keeping
     * the two equal is up to whoever edits the constant list.
     */
    private FormPinpadType(final int index) {
      this.index = index;
    }
  }

  /**
   * Three values with indexes 0 to 2, used by the dialog, dialog form, input text, text box and
   * remove card requests. An Integer of 3 or more, or a negative one, makes their fromMap throw
   * ArrayIndexOutOfBoundsException.
   */
  public enum FormContinuousScreen {
    NOT_SET(0),
    DEFAULT(1),
    NOT_GO_TO_IDLE_SCREEN(2);

    private int index;

    private FormContinuousScreen(final int index) {
      this.index = index;
    }
  }

  /**
   * Eight values with indexes 0 to 7, carried only by the text box request's barcodeName field,
   * next to barcodeData, which is a free-form String. For example, QR_CODE goes into the map as 7,
   * and reading 7 back selects values()[7], which is QR_CODE again.
   */
  public enum FormBarcodeName {
    NOT_SET(0),
    CODE39(1),
    CODE128(2),
    EAN13(3),
    EAN128(4),
    PDF417(5),
    GRID_MATRIX(6),
    QR_CODE(7);

    private int index;

    private FormBarcodeName(final int index) {
      this.index = index;
    }
  }

  /**
   * Each key constant is one higher than its digit because NOT_SET holds 0: KEY0 is 1, KEY9 is 10,
   * and OK is 13, the last of fourteen values. Only FormStbButton.hardKey uses this type; the text
   * box request's hardKeyList is a plain String and is not decoded through it.
   */
  public enum FormHardKey {
    NOT_SET(0),
    KEY0(1),
    KEY1(2),
    KEY2(3),
    KEY3(4),
    KEY4(5),
    KEY5(6),
    KEY6(7),
    KEY7(8),
    KEY8(9),
    KEY9(10),
    CLEAR(11),
    CANCEL(12),
    OK(13);

    private int index;

    private FormHardKey(final int index) {
      this.index = index;
    }
  }

  /**
   * Nine values with indexes 0 to 8, shared by the input text request and the text box request,
   * which both write the field under the key inputType. SOCIAL_SECURITY is 8, so a map value of 9
   * throws on decode.
   */
  public enum FormInputType {
    NOT_SET(0),
    ALPHA_NUMERIC(1),
    NUMERIC(2),
    DATE(3),
    TIME(4),
    CURRENCY(5),
    PASSWORD(6),
    PHONE_NUMBER(7),
    SOCIAL_SECURITY(8);

    private int index;

    private FormInputType(final int index) {
      this.index = index;
    }
  }

  /**
   * Appears only in a response: FormShowTextBoxResponse.signStatus. The map value must be an
   * Integer from 0 to 2, for example 2 for DONE_THE_SIGNATURE.
   */
  public enum FormSignatureStatus {
    NOT_SET(0),
    NOT_DONE_THE_SIGNATURE(1),
    DONE_THE_SIGNATURE(2);

    private int index;

    private FormSignatureStatus(final int index) {
      this.index = index;
    }
  }

  /**
   * A setting on the text box request, with indexes 0 to 4. VERTICAL_DISPLAY is the last value at
   * 4, so 5 and above fail to decode.
   */
  public enum FormSignatureBoxType {
    NOT_SET(0),
    NO_SIGNATURE_BOX(1),
    TERMINAL_PREFERENCE(2),
    HORIZONTAL_DISPLAY(3),
    VERTICAL_DISPLAY(4);

    private int index;

    private FormSignatureBoxType(final int index) {
      this.index = index;
    }
  }

  /**
   * Three values used by the text box request's inputText field; SHOW_INPUT_TEXT is 2. The
   * inputTextTitle field in the same request is a String, not this enum.
   */
  public enum FormInputTextType {
    NOT_SET(0),
    NO_INPUT_TEXT(1),
    SHOW_INPUT_TEXT(2);

    private int index;

    private FormInputTextType(final int index) {
      this.index = index;
    }
  }

  /**
   * Used by the dialog form request's buttonType. RADIO_BUTTON is 1 and CHECK_BOX is 2; both are
   * decoded by position like every other enum here.
   */
  public enum FormButtonType {
    NOT_SET(0),
    RADIO_BUTTON(1),
    CHECK_BOX(2);

    private int index;

    private FormButtonType(final int index) {
      this.index = index;
    }
  }

  /**
   * Carried by the text box request under the key enableKeyType.
   * ENABLE_VIRTUAL_BUTTON_AND_HARD_KEYS encodes as 1 and ENABLE_HARD_KEY_ONLY as 2.
   */
  public enum FormEnableKeyType {
    NOT_SET(0),
    ENABLE_VIRTUAL_BUTTON_AND_HARD_KEYS(1),
    ENABLE_HARD_KEY_ONLY(2);

    private int index;

    private FormEnableKeyType(final int index) {
      this.index = index;
    }
  }

  /**
   * The largest enum here, with thirty-two values and indexes 0 to 31. It is the type of the input
   * text request's title, so that title crosses the map as a number rather than as text. For
   * example, ENTER_TIP is written as 9, and values()[9] returns ENTER_TIP.
   */
  public enum FormInputTextPrompt {
    NOT_SET(0),
    ENTER_AMOUNT(1),
    ENTER_POINTS(2),
    ENTER_TABLE_NUMBER(3),
    ENTER_THE_NUMBER_OF_GUESTS(4),
    ENTER_ORDER_NUMBER(5),
    ENTER_TICKET_NUMBER(6),
    ENTER_VOUCHER_NUMBER(7),
    ENTER_AUTH_CODE(8),
    ENTER_TIP(9),
    ENTER_CASH_BACK(10),
    ENTER_MERCHANT_FEE(11),
    ENTER_SURCHARGE_FEE(12),
    ENTER_YOUR_ADDRESS(13),
    ENTER_YOUR_ZIP_CODE(14),
    ENTER_CUSTOMER_CODE(15),
    ENTER_PO_NUMBER(16),
    ENTER_DESTINATION_ZIP(17),
    ENTER_PRODUCT_DESCRIPTION(18),
    ENTER_MERCHANT_TAX_ID(19),
    ENTER_TAX_AMOUNT(20),
    ENTER_TAX_EXEMPT_ID(21),
    ENTER_REFERENCE_NUMBER(22),
    ENTER_PHONE_NUMBER(23),
    ENTER_SOCIAL_SECURITY(24),
    ENTER_USER_NAME(25),
    ENTER_CUSTOMER_SERVICE_PHONE(26),
    ENTER_ORIGINAL_TRANSACTION_DATE(27),
    ENTER_ORIGINAL_TRANSACTION_TIME(28),
    ENTER_DATE(29),
    ENTER_TIME(30),
    /**
     * ENTER_PASSWORD closes the list at 31. A new prompt has to be appended after it with index 32
     * to keep index and position equal. Any map value above 31 fails to decode with
     * ArrayIndexOutOfBoundsException.
     */
    ENTER_PASSWORD(31);

    private int index;

    private FormInputTextPrompt(final int index) {
      this.index = index;
    }
  }

  /**
   * Marks each of the four dialog form labels. The dialog form request keeps one per label, in
   * label1Property to label4Property, and encodes each on its own, so CHECKED on label 3 becomes
   * the entry label3Property = 2.
   */
  public enum FormLabelProperty {
    NOT_SET(0),
    UNCHECKED(1),
    CHECKED(2);

    private int index;

    private FormLabelProperty(final int index) {
      this.index = index;
    }
  }

  /**
   * Shared by the item request and the message request under the key lineItemAction; DELETE is 3.
   * Its companion itemIndex is a String in both classes and is passed through without parsing.
   */
  public enum FormLineItemAction {
    NOT_SET(0),
    ADD(1),
    UPDATE(2),
    DELETE(3);

    private int index;

    private FormLineItemAction(final int index) {
      this.index = index;
    }
  }

  /**
   * Written under the key textPushedMode by both the item request and the message request. TOPDOWN
   * is 1 and BOTTOM_UP is 2.
   */
  public enum FormTextPushedMode {
    NOT_SET(0),
    TOPDOWN(1),
    BOTTOM_UP(2);

    private int index;

    private FormTextPushedMode(final int index) {
      this.index = index;
    }
  }

  /**
   * The unit of a line item, stored in FormItemDetail.unit. PER_ITEM is 1, PER_POUND is 2, and
   * PER_FOOT is 3, the last value.
   */
  public enum FormItemDetailUnit {
    NOT_SET(0),
    PER_ITEM(1),
    PER_POUND(2),
    PER_FOOT(3);

    private int index;

    private FormItemDetailUnit(final int index) {
      this.index = index;
    }
  }

  /**
   * Callback shape that pairs a typed success value with a Throwable failure. The interface itself
   * imposes no order or count of calls; that contract rests with whoever implements and invokes
   * it.
   */
  public interface Result<T> {
    void success(T result);

    void error(Throwable error);
  }

  /** Converts a throwable into a map with message, code and details entries. */
  @NonNull
  private static Map<String, Object> wrapError(@NonNull Throwable exception) {
    // Builds a new three-entry HashMap on every call, so the caller owns it and may change it. The
    // message entry uses Throwable.toString(), which is the class name followed by the message
    // when there is one, e.g. "java.lang.IllegalStateException: closed". The code entry keeps only
    // the simple name, "IllegalStateException".
    Map<String, Object> errorMap = new HashMap<>();
    errorMap.put("message", exception.toString());
    errorMap.put("code", exception.getClass().getSimpleName());
    // String concatenation turns a missing cause into the text "null", so details always begins
    // with "Cause: " even for an exception with no cause. The stack trace text from
    // Log.getStackTraceString follows after ", Stacktrace: ".
    errorMap.put(
        "details",
        "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    return errorMap;
  }

  /**
   * The smallest model: a single nullable name. It is the button type of the four-button dialog
   * request, which nests each button as its own one-key map.
   */
  public static class FormSdButton {

    @Nullable private String name;

    @Nullable
    public String getName() {
      return name;
    }

    public void setName(@Nullable String setterArg) {
      this.name = setterArg;
    }

    /**
     * Setters return this for chaining. Every field starts as null, and any field never set stays
     * null on the built object. The outer model also has a public no-argument constructor and
     * public setters, so the Builder is one of two ways to fill it; the same holds for every
     * Builder in this file.
     */
    public static final class Builder {

      @Nullable private String name;

      @NonNull
      public Builder setName(@Nullable String setterArg) {
        this.name = setterArg;
        return this;
      }

      @NonNull
      public FormSdButton build() {
        // Each build() call returns a new instance, so one Builder can produce several independent
        // buttons. Changing the Builder afterwards does not touch buttons that were already built.
        FormSdButton pigeonReturn = new FormSdButton();
        pigeonReturn.setName(name);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      // The key name is always present, with a null value when name is unset, so the map always
      // has exactly one entry.
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("name", name);
      return toMapResult;
    }

    @NonNull
    public static FormSdButton fromMap(@NonNull Map<String, Object> map) {
      // A missing name key and an explicit null both leave name null. A non-String value fails the
      // cast with ClassCastException. Any other keys in the map are ignored.
      FormSdButton pigeonResult = new FormSdButton();
      Object nameValue = map.get("name");
      pigeonResult.setName((String) nameValue);
      return pigeonResult;
    }
  }

  /**
   * Button used by the text box request, with a label, a colour string and an optional hard key.
   * The colour is stored and sent exactly as given; nothing here parses it or checks its format.
   */
  public static class FormStbButton {

    @Nullable private String name;

    @Nullable
    public String getName() {
      return name;
    }

    public void setName(@Nullable String setterArg) {
      this.name = setterArg;
    }

    @Nullable private String color;

    @Nullable
    public String getColor() {
      return color;
    }

    public void setColor(@Nullable String setterArg) {
      this.color = setterArg;
    }

    @Nullable private FormHardKey hardKey;

    @Nullable
    public FormHardKey getHardKey() {
      return hardKey;
    }

    public void setHardKey(@Nullable FormHardKey setterArg) {
      this.hardKey = setterArg;
    }

    public static final class Builder {

      @Nullable private String name;

      @NonNull
      public Builder setName(@Nullable String setterArg) {
        this.name = setterArg;
        return this;
      }

      @Nullable private String color;

      @NonNull
      public Builder setColor(@Nullable String setterArg) {
        this.color = setterArg;
        return this;
      }

      @Nullable private FormHardKey hardKey;

      @NonNull
      public Builder setHardKey(@Nullable FormHardKey setterArg) {
        this.hardKey = setterArg;
        return this;
      }

      @NonNull
      public FormStbButton build() {
        // Copies the three fields onto a new button. hardKey is an enum constant, so the built
        // button and the Builder hold the same shared constant; the other two fields are immutable
        // Strings.
        FormStbButton pigeonReturn = new FormStbButton();
        pigeonReturn.setName(name);
        pigeonReturn.setColor(color);
        pigeonReturn.setHardKey(hardKey);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("name", name);
      toMapResult.put("color", color);
      // hardKey is the only non-String field here, so it is the only one converted. KEY5 goes in
      // as 6, null stays null, and the result always has three keys.
      toMapResult.put("hardKey", hardKey == null ? null : hardKey.index);
      return toMapResult;
    }

    @NonNull
    public static FormStbButton fromMap(@NonNull Map<String, Object> map) {
      FormStbButton pigeonResult = new FormStbButton();
      Object nameValue = map.get("name");
      pigeonResult.setName((String) nameValue);
      Object colorValue = map.get("color");
      pigeonResult.setColor((String) colorValue);
      Object hardKeyValue = map.get("hardKey");
      // The (int) cast on an Object unboxes through Integer, so the value must be an Integer. A
      // Long or a String throws ClassCastException, and an Integer outside 0 to 13 throws
      // ArrayIndexOutOfBoundsException.
      pigeonResult.setHardKey(
          hardKeyValue == null ? null : FormHardKey.values()[(int) hardKeyValue]);
      return pigeonResult;
    }
  }

  /**
   * One line item for the item request. Price, unit price, tax and quantity are Strings and cross
   * the map as given, so a value like "2.50" is never parsed or rounded here; only unit is an
   * enum. None of the models override equals or hashCode, so two items with identical fields are
   * unequal under equals, and tests must compare getters.
   */
  public static class FormItemDetail {

    @Nullable private String productName;

    @Nullable
    public String getProductName() {
      return productName;
    }

    public void setProductName(@Nullable String setterArg) {
      this.productName = setterArg;
    }

    @Nullable private String pluCode;

    @Nullable
    public String getPluCode() {
      return pluCode;
    }

    public void setPluCode(@Nullable String setterArg) {
      this.pluCode = setterArg;
    }

    @Nullable private String price;

    @Nullable
    public String getPrice() {
      return price;
    }

    public void setPrice(@Nullable String setterArg) {
      this.price = setterArg;
    }

    @Nullable private FormItemDetailUnit unit;

    @Nullable
    public FormItemDetailUnit getUnit() {
      return unit;
    }

    public void setUnit(@Nullable FormItemDetailUnit setterArg) {
      this.unit = setterArg;
    }

    @Nullable private String unitPrice;

    @Nullable
    public String getUnitPrice() {
      return unitPrice;
    }

    public void setUnitPrice(@Nullable String setterArg) {
      this.unitPrice = setterArg;
    }

    @Nullable private String tax;

    @Nullable
    public String getTax() {
      return tax;
    }

    public void setTax(@Nullable String setterArg) {
      this.tax = setterArg;
    }

    @Nullable private String quantity;

    @Nullable
    public String getQuantity() {
      return quantity;
    }

    public void setQuantity(@Nullable String setterArg) {
      this.quantity = setterArg;
    }

    @Nullable private String productImageName;

    @Nullable
    public String getProductImageName() {
      return productImageName;
    }

    public void setProductImageName(@Nullable String setterArg) {
      this.productImageName = setterArg;
    }

    @Nullable private String productImageDescription;

    @Nullable
    public String getProductImageDescription() {
      return productImageDescription;
    }

    public void setProductImageDescription(@Nullable String setterArg) {
      this.productImageDescription = setterArg;
    }

    public static final class Builder {

      @Nullable private String productName;

      @NonNull
      public Builder setProductName(@Nullable String setterArg) {
        this.productName = setterArg;
        return this;
      }

      @Nullable private String pluCode;

      @NonNull
      public Builder setPluCode(@Nullable String setterArg) {
        this.pluCode = setterArg;
        return this;
      }

      @Nullable private String price;

      @NonNull
      public Builder setPrice(@Nullable String setterArg) {
        this.price = setterArg;
        return this;
      }

      @Nullable private FormItemDetailUnit unit;

      @NonNull
      public Builder setUnit(@Nullable FormItemDetailUnit setterArg) {
        this.unit = setterArg;
        return this;
      }

      @Nullable private String unitPrice;

      @NonNull
      public Builder setUnitPrice(@Nullable String setterArg) {
        this.unitPrice = setterArg;
        return this;
      }

      @Nullable private String tax;

      @NonNull
      public Builder setTax(@Nullable String setterArg) {
        this.tax = setterArg;
        return this;
      }

      @Nullable private String quantity;

      @NonNull
      public Builder setQuantity(@Nullable String setterArg) {
        this.quantity = setterArg;
        return this;
      }

      @Nullable private String productImageName;

      @NonNull
      public Builder setProductImageName(@Nullable String setterArg) {
        this.productImageName = setterArg;
        return this;
      }

      @Nullable private String productImageDescription;

      @NonNull
      public Builder setProductImageDescription(@Nullable String setterArg) {
        this.productImageDescription = setterArg;
        return this;
      }

      @NonNull
      public FormItemDetail build() {
        // Copies all nine fields in declaration order. The setters are independent of each other,
        // so the order has no effect. The item shares the Builder's String references, and because
        // Strings are immutable, later Builder calls cannot alter it.
        FormItemDetail pigeonReturn = new FormItemDetail();
        pigeonReturn.setProductName(productName);
        pigeonReturn.setPluCode(pluCode);
        pigeonReturn.setPrice(price);
        pigeonReturn.setUnit(unit);
        pigeonReturn.setUnitPrice(unitPrice);
        pigeonReturn.setTax(tax);
        pigeonReturn.setQuantity(quantity);
        pigeonReturn.setProductImageName(productImageName);
        pigeonReturn.setProductImageDescription(productImageDescription);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      // Produces exactly nine keys, one per field, with null values included. unit is written as
      // its index, e.g. PER_FOOT as 3, and every other value is the String itself.
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("productName", productName);
      toMapResult.put("pluCode", pluCode);
      toMapResult.put("price", price);
      toMapResult.put("unit", unit == null ? null : unit.index);
      toMapResult.put("unitPrice", unitPrice);
      toMapResult.put("tax", tax);
      toMapResult.put("quantity", quantity);
      toMapResult.put("productImageName", productImageName);
      toMapResult.put("productImageDescription", productImageDescription);
      return toMapResult;
    }

    @NonNull
    public static FormItemDetail fromMap(@NonNull Map<String, Object> map) {
      FormItemDetail pigeonResult = new FormItemDetail();
      Object productNameValue = map.get("productName");
      pigeonResult.setProductName((String) productNameValue);
      Object pluCodeValue = map.get("pluCode");
      pigeonResult.setPluCode((String) pluCodeValue);
      Object priceValue = map.get("price");
      pigeonResult.setPrice((String) priceValue);
      Object unitValue = map.get("unit");
      // A null unit value leaves unit null rather than NOT_SET, so null and NOT_SET stay distinct
      // after a round trip through toMap and fromMap.
      pigeonResult.setUnit(unitValue == null ? null : FormItemDetailUnit.values()[(int) unitValue]);
      Object unitPriceValue = map.get("unitPrice");
      pigeonResult.setUnitPrice((String) unitPriceValue);
      Object taxValue = map.get("tax");
      pigeonResult.setTax((String) taxValue);
      Object quantityValue = map.get("quantity");
      pigeonResult.setQuantity((String) quantityValue);
      Object productImageNameValue = map.get("productImageName");
      pigeonResult.setProductImageName((String) productImageNameValue);
      Object productImageDescriptionValue = map.get("productImageDescription");
      pigeonResult.setProductImageDescription((String) productImageDescriptionValue);
      return pigeonResult;
    }
  }

  /**
   * Request with a title, tax and total lines, an optional list of FormItemDetail, and a line item
   * action with the item position it applies to. It is the only model here with a list field.
   */
  public static class FormShowItemRequest {

    @Nullable private String title;

    @Nullable
    public String getTitle() {
      return title;
    }

    public void setTitle(@Nullable String setterArg) {
      this.title = setterArg;
    }

    @Nullable private FormTextPushedMode textPushedMode;

    @Nullable
    public FormTextPushedMode getTextPushedMode() {
      return textPushedMode;
    }

    public void setTextPushedMode(@Nullable FormTextPushedMode setterArg) {
      this.textPushedMode = setterArg;
    }

    @Nullable private String taxLine;

    @Nullable
    public String getTaxLine() {
      return taxLine;
    }

    public void setTaxLine(@Nullable String setterArg) {
      this.taxLine = setterArg;
    }

    @Nullable private String totalLine;

    @Nullable
    public String getTotalLine() {
      return totalLine;
    }

    public void setTotalLine(@Nullable String setterArg) {
      this.totalLine = setterArg;
    }

    /**
     * Held by reference. The setter and the Builder store the list passed in, so later changes to
     * that list show through this request and through any map made from it.
     */
    @Nullable private List<FormItemDetail> itemDetails;

    @Nullable
    public List<FormItemDetail> getItemDetails() {
      return itemDetails;
    }

    public void setItemDetails(@Nullable List<FormItemDetail> setterArg) {
      this.itemDetails = setterArg;
    }

    @Nullable private FormLineItemAction lineItemAction;

    @Nullable
    public FormLineItemAction getLineItemAction() {
      return lineItemAction;
    }

    public void setLineItemAction(@Nullable FormLineItemAction setterArg) {
      this.lineItemAction = setterArg;
    }

    /**
     * Kept as a String, not a number. toMap and fromMap pass it through unchanged, so "03" and "3"
     * remain different values.
     */
    @Nullable private String itemIndex;

    @Nullable
    public String getItemIndex() {
      return itemIndex;
    }

    public void setItemIndex(@Nullable String setterArg) {
      this.itemIndex = setterArg;
    }

    public static final class Builder {

      @Nullable private String title;

      @NonNull
      public Builder setTitle(@Nullable String setterArg) {
        this.title = setterArg;
        return this;
      }

      @Nullable private FormTextPushedMode textPushedMode;

      @NonNull
      public Builder setTextPushedMode(@Nullable FormTextPushedMode setterArg) {
        this.textPushedMode = setterArg;
        return this;
      }

      @Nullable private String taxLine;

      @NonNull
      public Builder setTaxLine(@Nullable String setterArg) {
        this.taxLine = setterArg;
        return this;
      }

      @Nullable private String totalLine;

      @NonNull
      public Builder setTotalLine(@Nullable String setterArg) {
        this.totalLine = setterArg;
        return this;
      }

      @Nullable private List<FormItemDetail> itemDetails;

      @NonNull
      public Builder setItemDetails(@Nullable List<FormItemDetail> setterArg) {
        this.itemDetails = setterArg;
        return this;
      }

      @Nullable private FormLineItemAction lineItemAction;

      @NonNull
      public Builder setLineItemAction(@Nullable FormLineItemAction setterArg) {
        this.lineItemAction = setterArg;
        return this;
      }

      @Nullable private String itemIndex;

      @NonNull
      public Builder setItemIndex(@Nullable String setterArg) {
        this.itemIndex = setterArg;
        return this;
      }

      @NonNull
      public FormShowItemRequest build() {
        // build hands the same itemDetails list object to the new request. Reusing the Builder
        // after changing that list therefore affects every request built from it.
        FormShowItemRequest pigeonReturn = new FormShowItemRequest();
        pigeonReturn.setTitle(title);
        pigeonReturn.setTextPushedMode(textPushedMode);
        pigeonReturn.setTaxLine(taxLine);
        pigeonReturn.setTotalLine(totalLine);
        pigeonReturn.setItemDetails(itemDetails);
        pigeonReturn.setLineItemAction(lineItemAction);
        pigeonReturn.setItemIndex(itemIndex);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("title", title);
      toMapResult.put("textPushedMode", textPushedMode == null ? null : textPushedMode.index);
      toMapResult.put("taxLine", taxLine);
      toMapResult.put("totalLine", totalLine);
      // Unlike the enum and button fields, the list goes into the map as the list object itself.
      // Its FormItemDetail elements are left as they are, and FormItemDetail.toMap is not called
      // for them.
      toMapResult.put("itemDetails", itemDetails);
      toMapResult.put("lineItemAction", lineItemAction == null ? null : lineItemAction.index);
      toMapResult.put("itemIndex", itemIndex);
      return toMapResult;
    }

    @NonNull
    public static FormShowItemRequest fromMap(@NonNull Map<String, Object> map) {
      FormShowItemRequest pigeonResult = new FormShowItemRequest();
      Object titleValue = map.get("title");
      pigeonResult.setTitle((String) titleValue);
      Object textPushedModeValue = map.get("textPushedMode");
      pigeonResult.setTextPushedMode(
          textPushedModeValue == null ? null : FormTextPushedMode.values()[(int) textPushedModeValue]);
      Object taxLineValue = map.get("taxLine");
      pigeonResult.setTaxLine((String) taxLineValue);
      Object totalLineValue = map.get("totalLine");
      pigeonResult.setTotalLine((String) totalLineValue);
      Object itemDetailsValue = map.get("itemDetails");
      // The cast to List<FormItemDetail> is unchecked, so it only checks that the value is a List;
      // element types are not checked until an element is used as a FormItemDetail. When the map
      // came straight from toMap, the very same list object is returned.
      pigeonResult.setItemDetails((List<FormItemDetail>) itemDetailsValue);
      Object lineItemActionValue = map.get("lineItemAction");
      pigeonResult.setLineItemAction(
          lineItemActionValue == null ? null : FormLineItemAction.values()[(int) lineItemActionValue]);
      Object itemIndexValue = map.get("itemIndex");
      pigeonResult.setItemIndex((String) itemIndexValue);
      return pigeonResult;
    }
  }

  /**
   * Result pair of a response code and a message, both Strings that this class does not interpret.
   * Its map always has exactly two keys.
   */
  public static class FormClearMessageResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @NonNull
      public FormClearMessageResponse build() {
        FormClearMessageResponse pigeonReturn = new FormClearMessageResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }

    @NonNull
    public static FormClearMessageResponse fromMap(@NonNull Map<String, Object> map) {
      FormClearMessageResponse pigeonResult = new FormClearMessageResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      return pigeonResult;
    }
  }

  /**
   * Request with a single classID String. Its map has one key, classID, and fromMap ignores
   * everything else in the incoming map.
   */
  public static class FormClearMessageRequest {

    @Nullable private String classID;

    @Nullable
    public String getClassID() {
      return classID;
    }

    public void setClassID(@Nullable String setterArg) {
      this.classID = setterArg;
    }

    public static final class Builder {

      @Nullable private String classID;

      @NonNull
      public Builder setClassID(@Nullable String setterArg) {
        this.classID = setterArg;
        return this;
      }

      @NonNull
      public FormClearMessageRequest build() {
        FormClearMessageRequest pigeonReturn = new FormClearMessageRequest();
        pigeonReturn.setClassID(classID);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      // classID is written even when null, so a consumer always finds the key; its value is then
      // null.
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("classID", classID);
      return toMapResult;
    }

    @NonNull
    public static FormClearMessageRequest fromMap(@NonNull Map<String, Object> map) {
      FormClearMessageRequest pigeonResult = new FormClearMessageRequest();
      Object classIDValue = map.get("classID");
      pigeonResult.setClassID((String) classIDValue);
      return pigeonResult;
    }
  }

  /**
   * Result of the dialog form, adding labelSelected to the code and message. labelSelected is a
   * String, and nothing in this class relates it to the request's four labels.
   */
  public static class FormShowDialogFormResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    @Nullable private String labelSelected;

    @Nullable
    public String getLabelSelected() {
      return labelSelected;
    }

    public void setLabelSelected(@Nullable String setterArg) {
      this.labelSelected = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @Nullable private String labelSelected;

      @NonNull
      public Builder setLabelSelected(@Nullable String setterArg) {
        this.labelSelected = setterArg;
        return this;
      }

      @NonNull
      public FormShowDialogFormResponse build() {
        FormShowDialogFormResponse pigeonReturn = new FormShowDialogFormResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setLabelSelected(labelSelected);
        return pigeonReturn;
      }
    }

    /**
     * Always three keys. A response built with only responseCode still carries responseMessage and
     * labelSelected as null entries.
     */
    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("labelSelected", labelSelected);
      return toMapResult;
    }

    @NonNull
    public static FormShowDialogFormResponse fromMap(@NonNull Map<String, Object> map) {
      FormShowDialogFormResponse pigeonResult = new FormShowDialogFormResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      Object labelSelectedValue = map.get("labelSelected");
      pigeonResult.setLabelSelected((String) labelSelectedValue);
      return pigeonResult;
    }
  }

  /**
   * Ten-field request with two message lines, a title, tax and total lines, an image name and
   * description, and the same lineItemAction and itemIndex pair as the item request. Unlike that
   * request, it has no list of items.
   */
  public static class FormShowMessageRequest {

    @Nullable private String displayMessage1;

    @Nullable
    public String getDisplayMessage1() {
      return displayMessage1;
    }

    public void setDisplayMessage1(@Nullable String setterArg) {
      this.displayMessage1 = setterArg;
    }

    @Nullable private String title;

    @Nullable
    public String getTitle() {
      return title;
    }

    public void setTitle(@Nullable String setterArg) {
      this.title = setterArg;
    }

    @Nullable private String displayMessage2;

    @Nullable
    public String getDisplayMessage2() {
      return displayMessage2;
    }

    public void setDisplayMessage2(@Nullable String setterArg) {
      this.displayMessage2 = setterArg;
    }

    @Nullable private FormTextPushedMode textPushedMode;

    @Nullable
    public FormTextPushedMode getTextPushedMode() {
      return textPushedMode;
    }

    public void setTextPushedMode(@Nullable FormTextPushedMode setterArg) {
      this.textPushedMode = setterArg;
    }

    @Nullable private String taxLine;

    @Nullable
    public String getTaxLine() {
      return taxLine;
    }

    public void setTaxLine(@Nullable String setterArg) {
      this.taxLine = setterArg;
    }

    @Nullable private String totalLine;

    @Nullable
    public String getTotalLine() {
      return totalLine;
    }

    public void setTotalLine(@Nullable String setterArg) {
      this.totalLine = setterArg;
    }

    @Nullable private String imageName;

    @Nullable
    public String getImageName() {
      return imageName;
    }

    public void setImageName(@Nullable String setterArg) {
      this.imageName = setterArg;
    }

    @Nullable private String imageDescription;

    @Nullable
    public String getImageDescription() {
      return imageDescription;
    }

    public void setImageDescription(@Nullable String setterArg) {
      this.imageDescription = setterArg;
    }

    @Nullable private FormLineItemAction lineItemAction;

    @Nullable
    public FormLineItemAction getLineItemAction() {
      return lineItemAction;
    }

    public void setLineItemAction(@Nullable FormLineItemAction setterArg) {
      this.lineItemAction = setterArg;
    }

    @Nullable private String itemIndex;

    @Nullable
    public String getItemIndex() {
      return itemIndex;
    }

    public void setItemIndex(@Nullable String setterArg) {
      this.itemIndex = setterArg;
    }

    public static final class Builder {

      @Nullable private String displayMessage1;

      @NonNull
      public Builder setDisplayMessage1(@Nullable String setterArg) {
        this.displayMessage1 = setterArg;
        return this;
      }

      @Nullable private String title;

      @NonNull
      public Builder setTitle(@Nullable String setterArg) {
        this.title = setterArg;
        return this;
      }

      @Nullable private String displayMessage2;

      @NonNull
      public Builder setDisplayMessage2(@Nullable String setterArg) {
        this.displayMessage2 = setterArg;
        return this;
      }

      @Nullable private FormTextPushedMode textPushedMode;

      @NonNull
      public Builder setTextPushedMode(@Nullable FormTextPushedMode setterArg) {
        this.textPushedMode = setterArg;
        return this;
      }

      @Nullable private String taxLine;

      @NonNull
      public Builder setTaxLine(@Nullable String setterArg) {
        this.taxLine = setterArg;
        return this;
      }

      @Nullable private String totalLine;

      @NonNull
      public Builder setTotalLine(@Nullable String setterArg) {
        this.totalLine = setterArg;
        return this;
      }

      @Nullable private String imageName;

      @NonNull
      public Builder setImageName(@Nullable String setterArg) {
        this.imageName = setterArg;
        return this;
      }

      @Nullable private String imageDescription;

      @NonNull
      public Builder setImageDescription(@Nullable String setterArg) {
        this.imageDescription = setterArg;
        return this;
      }

      @Nullable private FormLineItemAction lineItemAction;

      @NonNull
      public Builder setLineItemAction(@Nullable FormLineItemAction setterArg) {
        this.lineItemAction = setterArg;
        return this;
      }

      @Nullable private String itemIndex;

      @NonNull
      public Builder setItemIndex(@Nullable String setterArg) {
        this.itemIndex = setterArg;
        return this;
      }

      @NonNull
      public FormShowMessageRequest build() {
        FormShowMessageRequest pigeonReturn = new FormShowMessageRequest();
        pigeonReturn.setDisplayMessage1(displayMessage1);
        pigeonReturn.setTitle(title);
        pigeonReturn.setDisplayMessage2(displayMessage2);
        pigeonReturn.setTextPushedMode(textPushedMode);
        pigeonReturn.setTaxLine(taxLine);
        pigeonReturn.setTotalLine(totalLine);
        pigeonReturn.setImageName(imageName);
        pigeonReturn.setImageDescription(imageDescription);
        pigeonReturn.setLineItemAction(lineItemAction);
        pigeonReturn.setItemIndex(itemIndex);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      // HashMap does not keep the order of these put calls. Only the key names matter to fromMap,
      // which looks each one up by name.
      toMapResult.put("displayMessage1", displayMessage1);
      toMapResult.put("title", title);
      toMapResult.put("displayMessage2", displayMessage2);
      toMapResult.put("textPushedMode", textPushedMode == null ? null : textPushedMode.index);
      toMapResult.put("taxLine", taxLine);
      toMapResult.put("totalLine", totalLine);
      toMapResult.put("imageName", imageName);
      toMapResult.put("imageDescription", imageDescription);
      toMapResult.put("lineItemAction", lineItemAction == null ? null : lineItemAction.index);
      toMapResult.put("itemIndex", itemIndex);
      return toMapResult;
    }

    @NonNull
    public static FormShowMessageRequest fromMap(@NonNull Map<String, Object> map) {
      FormShowMessageRequest pigeonResult = new FormShowMessageRequest();
      Object displayMessage1Value = map.get("displayMessage1");
      pigeonResult.setDisplayMessage1((String) displayMessage1Value);
      Object titleValue = map.get("title");
      pigeonResult.setTitle((String) titleValue);
      Object displayMessage2Value = map.get("displayMessage2");
      pigeonResult.setDisplayMessage2((String) displayMessage2Value);
      Object textPushedModeValue = map.get("textPushedMode");
      // The two enum fields here decode independently. An out-of-range textPushedMode throws
      // before lineItemAction is read, so no partly filled request escapes.
      pigeonResult.setTextPushedMode(
          textPushedModeValue == null ? null : FormTextPushedMode.values()[(int) textPushedModeValue]);
      Object taxLineValue = map.get("taxLine");
      pigeonResult.setTaxLine((String) taxLineValue);
      Object totalLineValue = map.get("totalLine");
      pigeonResult.setTotalLine((String) totalLineValue);
      Object imageNameValue = map.get("imageName");
      pigeonResult.setImageName((String) imageNameValue);
      Object imageDescriptionValue = map.get("imageDescription");
      pigeonResult.setImageDescription((String) imageDescriptionValue);
      Object lineItemActionValue = map.get("lineItemAction");
      pigeonResult.setLineItemAction(
          lineItemActionValue == null ? null : FormLineItemAction.values()[(int) lineItemActionValue]);
      Object itemIndexValue = map.get("itemIndex");
      pigeonResult.setItemIndex((String) itemIndexValue);
      return pigeonResult;
    }
  }

  /**
   * Its title is a FormInputTextPrompt, not free text as in the other requests, so the prompt
   * comes from the fixed list and crosses the map as a number. minLength, maxLength, defaultValue
   * and timeout stay Strings.
   */
  public static class FormInputTextRequest {

    @Nullable private FormInputTextPrompt title;

    @Nullable
    public FormInputTextPrompt getTitle() {
      return title;
    }

    public void setTitle(@Nullable FormInputTextPrompt setterArg) {
      this.title = setterArg;
    }

    @Nullable private FormInputType inputType;

    @Nullable
    public FormInputType getInputType() {
      return inputType;
    }

    public void setInputType(@Nullable FormInputType setterArg) {
      this.inputType = setterArg;
    }

    /**
     * A String such as "4". No conversion happens in this class and it is never compared with
     * maxLength, so a minimum above the maximum passes through as given.
     */
    @Nullable private String minLength;

    @Nullable
    public String getMinLength() {
      return minLength;
    }

    public void setMinLength(@Nullable String setterArg) {
      this.minLength = setterArg;
    }

    @Nullable private String maxLength;

    @Nullable
    public String getMaxLength() {
      return maxLength;
    }

    public void setMaxLength(@Nullable String setterArg) {
      this.maxLength = setterArg;
    }

    @Nullable private String defaultValue;

    @Nullable
    public String getDefaultValue() {
      return defaultValue;
    }

    public void setDefaultValue(@Nullable String setterArg) {
      this.defaultValue = setterArg;
    }

    @Nullable private String timeout;

    @Nullable
    public String getTimeout() {
      return timeout;
    }

    public void setTimeout(@Nullable String setterArg) {
      this.timeout = setterArg;
    }

    @Nullable private FormContinuousScreen continuousScreen;

    @Nullable
    public FormContinuousScreen getContinuousScreen() {
      return continuousScreen;
    }

    public void setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
      this.continuousScreen = setterArg;
    }

    public static final class Builder {

      @Nullable private FormInputTextPrompt title;

      @NonNull
      public Builder setTitle(@Nullable FormInputTextPrompt setterArg) {
        this.title = setterArg;
        return this;
      }

      @Nullable private FormInputType inputType;

      @NonNull
      public Builder setInputType(@Nullable FormInputType setterArg) {
        this.inputType = setterArg;
        return this;
      }

      @Nullable private String minLength;

      @NonNull
      public Builder setMinLength(@Nullable String setterArg) {
        this.minLength = setterArg;
        return this;
      }

      @Nullable private String maxLength;

      @NonNull
      public Builder setMaxLength(@Nullable String setterArg) {
        this.maxLength = setterArg;
        return this;
      }

      @Nullable private String defaultValue;

      @NonNull
      public Builder setDefaultValue(@Nullable String setterArg) {
        this.defaultValue = setterArg;
        return this;
      }

      @Nullable private String timeout;

      @NonNull
      public Builder setTimeout(@Nullable String setterArg) {
        this.timeout = setterArg;
        return this;
      }

      @Nullable private FormContinuousScreen continuousScreen;

      @NonNull
      public Builder setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
        this.continuousScreen = setterArg;
        return this;
      }

      @NonNull
      public FormInputTextRequest build() {
        // Copies the seven fields onto a new request; the two enum fields end up holding the same
        // shared constants as the Builder.
        FormInputTextRequest pigeonReturn = new FormInputTextRequest();
        pigeonReturn.setTitle(title);
        pigeonReturn.setInputType(inputType);
        pigeonReturn.setMinLength(minLength);
        pigeonReturn.setMaxLength(maxLength);
        pigeonReturn.setDefaultValue(defaultValue);
        pigeonReturn.setTimeout(timeout);
        pigeonReturn.setContinuousScreen(continuousScreen);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      // title is written as its index like the other enums, so ENTER_AMOUNT becomes 1 and a null
      // title becomes a null value.
      toMapResult.put("title", title == null ? null : title.index);
      toMapResult.put("inputType", inputType == null ? null : inputType.index);
      toMapResult.put("minLength", minLength);
      toMapResult.put("maxLength", maxLength);
      toMapResult.put("defaultValue", defaultValue);
      toMapResult.put("timeout", timeout);
      toMapResult.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
      return toMapResult;
    }

    @NonNull
    public static FormInputTextRequest fromMap(@NonNull Map<String, Object> map) {
      FormInputTextRequest pigeonResult = new FormInputTextRequest();
      Object titleValue = map.get("title");
      // Reads title by position in FormInputTextPrompt.values(). An Integer 31 yields
      // ENTER_PASSWORD, and 32 throws ArrayIndexOutOfBoundsException.
      pigeonResult.setTitle(titleValue == null ? null : FormInputTextPrompt.values()[(int) titleValue]);
      Object inputTypeValue = map.get("inputType");
      pigeonResult.setInputType(
          inputTypeValue == null ? null : FormInputType.values()[(int) inputTypeValue]);
      Object minLengthValue = map.get("minLength");
      pigeonResult.setMinLength((String) minLengthValue);
      Object maxLengthValue = map.get("maxLength");
      pigeonResult.setMaxLength((String) maxLengthValue);
      Object defaultValueValue = map.get("defaultValue");
      pigeonResult.setDefaultValue((String) defaultValueValue);
      Object timeoutValue = map.get("timeout");
      pigeonResult.setTimeout((String) timeoutValue);
      Object continuousScreenValue = map.get("continuousScreen");
      pigeonResult.setContinuousScreen(
          continuousScreenValue == null
              ? null
              : FormContinuousScreen.values()[(int) continuousScreenValue]);
      return pigeonResult;
    }
  }

  /**
   * Carries the entered text along with the code and message. text is a plain String, and this
   * class has no link to the inputType of the request that produced it.
   */
  public static class FormInputTextResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    @Nullable private String text;

    @Nullable
    public String getText() {
      return text;
    }

    public void setText(@Nullable String setterArg) {
      this.text = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @Nullable private String text;

      @NonNull
      public Builder setText(@Nullable String setterArg) {
        this.text = setterArg;
        return this;
      }

      @NonNull
      public FormInputTextResponse build() {
        FormInputTextResponse pigeonReturn = new FormInputTextResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setText(text);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("text", text);
      return toMapResult;
    }

    @NonNull
    public static FormInputTextResponse fromMap(@NonNull Map<String, Object> map) {
      // All three fields are plain String casts, so an empty map yields a response whose fields
      // are all null.
      FormInputTextResponse pigeonResult = new FormInputTextResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      Object textValue = map.get("text");
      pigeonResult.setText((String) textValue);
      return pigeonResult;
    }
  }

  /**
   * Response that reports a pinpadType along with the code and message. It uses the same
   * FormPinpadType index scheme as the request, with EXTERNAL_PINPAD_FIRST encoded as 4.
   */
  public static class FormShowMessageCenterResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    @Nullable private FormPinpadType pinpadType;

    @Nullable
    public FormPinpadType getPinpadType() {
      return pinpadType;
    }

    public void setPinpadType(@Nullable FormPinpadType setterArg) {
      this.pinpadType = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @Nullable private FormPinpadType pinpadType;

      @NonNull
      public Builder setPinpadType(@Nullable FormPinpadType setterArg) {
        this.pinpadType = setterArg;
        return this;
      }

      @NonNull
      public FormShowMessageCenterResponse build() {
        FormShowMessageCenterResponse pigeonReturn = new FormShowMessageCenterResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setPinpadType(pinpadType);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("pinpadType", pinpadType == null ? null : pinpadType.index);
      return toMapResult;
    }

    @NonNull
    public static FormShowMessageCenterResponse fromMap(@NonNull Map<String, Object> map) {
      FormShowMessageCenterResponse pigeonResult = new FormShowMessageCenterResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      Object pinpadTypeValue = map.get("pinpadType");
      pigeonResult.setPinpadType(
          pinpadTypeValue == null ? null : FormPinpadType.values()[(int) pinpadTypeValue]);
      return pigeonResult;
    }
  }

  /**
   * Dialog with a title and up to four FormSdButton slots. Each slot is optional and independent
   * of the others, so button2 can be set while button1 is null.
   */
  public static class FormShowDialogRequest {

    @Nullable private String title;

    @Nullable
    public String getTitle() {
      return title;
    }

    public void setTitle(@Nullable String setterArg) {
      this.title = setterArg;
    }

    @Nullable private FormSdButton button1;

    @Nullable
    public FormSdButton getButton1() {
      return button1;
    }

    public void setButton1(@Nullable FormSdButton setterArg) {
      this.button1 = setterArg;
    }

    @Nullable private FormSdButton button2;

    @Nullable
    public FormSdButton getButton2() {
      return button2;
    }

    public void setButton2(@Nullable FormSdButton setterArg) {
      this.button2 = setterArg;
    }

    @Nullable private FormSdButton button3;

    @Nullable
    public FormSdButton getButton3() {
      return button3;
    }

    public void setButton3(@Nullable FormSdButton setterArg) {
      this.button3 = setterArg;
    }

    @Nullable private FormSdButton button4;

    @Nullable
    public FormSdButton getButton4() {
      return button4;
    }

    public void setButton4(@Nullable FormSdButton setterArg) {
      this.button4 = setterArg;
    }

    @Nullable private String timeout;

    @Nullable
    public String getTimeout() {
      return timeout;
    }

    public void setTimeout(@Nullable String setterArg) {
      this.timeout = setterArg;
    }

    @Nullable private FormContinuousScreen continuousScreen;

    @Nullable
    public FormContinuousScreen getContinuousScreen() {
      return continuousScreen;
    }

    public void setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
      this.continuousScreen = setterArg;
    }

    public static final class Builder {

      @Nullable private String title;

      @NonNull
      public Builder setTitle(@Nullable String setterArg) {
        this.title = setterArg;
        return this;
      }

      @Nullable private FormSdButton button1;

      @NonNull
      public Builder setButton1(@Nullable FormSdButton setterArg) {
        this.button1 = setterArg;
        return this;
      }

      @Nullable private FormSdButton button2;

      @NonNull
      public Builder setButton2(@Nullable FormSdButton setterArg) {
        this.button2 = setterArg;
        return this;
      }

      @Nullable private FormSdButton button3;

      @NonNull
      public Builder setButton3(@Nullable FormSdButton setterArg) {
        this.button3 = setterArg;
        return this;
      }

      @Nullable private FormSdButton button4;

      @NonNull
      public Builder setButton4(@Nullable FormSdButton setterArg) {
        this.button4 = setterArg;
        return this;
      }

      @Nullable private String timeout;

      @NonNull
      public Builder setTimeout(@Nullable String setterArg) {
        this.timeout = setterArg;
        return this;
      }

      @Nullable private FormContinuousScreen continuousScreen;

      @NonNull
      public Builder setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
        this.continuousScreen = setterArg;
        return this;
      }

      @NonNull
      public FormShowDialogRequest build() {
        // The four buttons are stored by reference. Calling setName on one of them after build
        // changes the name that the built request later writes in toMap.
        FormShowDialogRequest pigeonReturn = new FormShowDialogRequest();
        pigeonReturn.setTitle(title);
        pigeonReturn.setButton1(button1);
        pigeonReturn.setButton2(button2);
        pigeonReturn.setButton3(button3);
        pigeonReturn.setButton4(button4);
        pigeonReturn.setTimeout(timeout);
        pigeonReturn.setContinuousScreen(continuousScreen);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("title", title);
      // Each button becomes its own one-key map through FormSdButton.toMap, so the result is a map
      // of maps. A null button is stored as a null value, not as an empty map.
      toMapResult.put("button1", button1 == null ? null : button1.toMap());
      toMapResult.put("button2", button2 == null ? null : button2.toMap());
      toMapResult.put("button3", button3 == null ? null : button3.toMap());
      toMapResult.put("button4", button4 == null ? null : button4.toMap());
      toMapResult.put("timeout", timeout);
      toMapResult.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
      return toMapResult;
    }

    @NonNull
    public static FormShowDialogRequest fromMap(@NonNull Map<String, Object> map) {
      FormShowDialogRequest pigeonResult = new FormShowDialogRequest();
      Object titleValue = map.get("title");
      pigeonResult.setTitle((String) titleValue);
      Object button1Value = map.get("button1");
      // The nested value must itself be a Map. It is cast without checking its key or value types
      // and passed to FormSdButton.fromMap, which creates a new button, so a round trip yields
      // equal but distinct button objects.
      pigeonResult.setButton1(
          button1Value == null ? null : FormSdButton.fromMap((Map<String, Object>) button1Value));
      Object button2Value = map.get("button2");
      pigeonResult.setButton2(
          button2Value == null ? null : FormSdButton.fromMap((Map<String, Object>) button2Value));
      Object button3Value = map.get("button3");
      pigeonResult.setButton3(
          button3Value == null ? null : FormSdButton.fromMap((Map<String, Object>) button3Value));
      Object button4Value = map.get("button4");
      pigeonResult.setButton4(
          button4Value == null ? null : FormSdButton.fromMap((Map<String, Object>) button4Value));
      Object timeoutValue = map.get("timeout");
      pigeonResult.setTimeout((String) timeoutValue);
      Object continuousScreenValue = map.get("continuousScreen");
      pigeonResult.setContinuousScreen(
          continuousScreenValue == null
              ? null
              : FormContinuousScreen.values()[(int) continuousScreenValue]);
      return pigeonResult;
    }
  }

  /**
   * The richest response. Besides code and message it holds the pressed button number, a signature
   * status with its signatureData String, and entered text. buttonNumber is a String, so "1" is
   * never converted to an int.
   */
  public static class FormShowTextBoxResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    @Nullable private String buttonNumber;

    @Nullable
    public String getButtonNumber() {
      return buttonNumber;
    }

    public void setButtonNumber(@Nullable String setterArg) {
      this.buttonNumber = setterArg;
    }

    /**
     * The only enum in this response. NOT_DONE_THE_SIGNATURE encodes as 1 and DONE_THE_SIGNATURE
     * as 2; signatureData is not cleared or checked against this status.
     */
    @Nullable private FormSignatureStatus signStatus;

    @Nullable
    public FormSignatureStatus getSignStatus() {
      return signStatus;
    }

    public void setSignStatus(@Nullable FormSignatureStatus setterArg) {
      this.signStatus = setterArg;
    }

    @Nullable private String signatureData;

    @Nullable
    public String getSignatureData() {
      return signatureData;
    }

    public void setSignatureData(@Nullable String setterArg) {
      this.signatureData = setterArg;
    }

    @Nullable private String text;

    @Nullable
    public String getText() {
      return text;
    }

    public void setText(@Nullable String setterArg) {
      this.text = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @Nullable private String buttonNumber;

      @NonNull
      public Builder setButtonNumber(@Nullable String setterArg) {
        this.buttonNumber = setterArg;
        return this;
      }

      @Nullable private FormSignatureStatus signStatus;

      @NonNull
      public Builder setSignStatus(@Nullable FormSignatureStatus setterArg) {
        this.signStatus = setterArg;
        return this;
      }

      @Nullable private String signatureData;

      @NonNull
      public Builder setSignatureData(@Nullable String setterArg) {
        this.signatureData = setterArg;
        return this;
      }

      @Nullable private String text;

      @NonNull
      public Builder setText(@Nullable String setterArg) {
        this.text = setterArg;
        return this;
      }

      @NonNull
      public FormShowTextBoxResponse build() {
        FormShowTextBoxResponse pigeonReturn = new FormShowTextBoxResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setButtonNumber(buttonNumber);
        pigeonReturn.setSignStatus(signStatus);
        pigeonReturn.setSignatureData(signatureData);
        pigeonReturn.setText(text);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      // Six keys, always written. signStatus is the only value converted, and the signature data
      // String goes in unchanged, however long it is.
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("buttonNumber", buttonNumber);
      toMapResult.put("signStatus", signStatus == null ? null : signStatus.index);
      toMapResult.put("signatureData", signatureData);
      toMapResult.put("text", text);
      return toMapResult;
    }

    @NonNull
    public static FormShowTextBoxResponse fromMap(@NonNull Map<String, Object> map) {
      FormShowTextBoxResponse pigeonResult = new FormShowTextBoxResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      Object buttonNumberValue = map.get("buttonNumber");
      pigeonResult.setButtonNumber((String) buttonNumberValue);
      Object signStatusValue = map.get("signStatus");
      pigeonResult.setSignStatus(
          signStatusValue == null ? null : FormSignatureStatus.values()[(int) signStatusValue]);
      Object signatureDataValue = map.get("signatureData");
      pigeonResult.setSignatureData((String) signatureDataValue);
      Object textValue = map.get("text");
      pigeonResult.setText((String) textValue);
      return pigeonResult;
    }
  }

  /**
   * Only a code and a message. toMap and fromMap mirror each other on the keys responseCode and
   * responseMessage.
   */
  public static class FormShowItemResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @NonNull
      public FormShowItemResponse build() {
        FormShowItemResponse pigeonReturn = new FormShowItemResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }

    @NonNull
    public static FormShowItemResponse fromMap(@NonNull Map<String, Object> map) {
      FormShowItemResponse pigeonResult = new FormShowItemResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      return pigeonResult;
    }
  }

  /**
   * The same three fields as the message center response: code, message and pinpadType. An Integer
   * 2 in the map decodes to EXTERNAL_PINPAD.
   */
  public static class FormRemoveCardResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    @Nullable private FormPinpadType pinpadType;

    @Nullable
    public FormPinpadType getPinpadType() {
      return pinpadType;
    }

    public void setPinpadType(@Nullable FormPinpadType setterArg) {
      this.pinpadType = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @Nullable private FormPinpadType pinpadType;

      @NonNull
      public Builder setPinpadType(@Nullable FormPinpadType setterArg) {
        this.pinpadType = setterArg;
        return this;
      }

      @NonNull
      public FormRemoveCardResponse build() {
        FormRemoveCardResponse pigeonReturn = new FormRemoveCardResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setPinpadType(pinpadType);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("pinpadType", pinpadType == null ? null : pinpadType.index);
      return toMapResult;
    }

    @NonNull
    public static FormRemoveCardResponse fromMap(@NonNull Map<String, Object> map) {
      FormRemoveCardResponse pigeonResult = new FormRemoveCardResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      Object pinpadTypeValue = map.get("pinpadType");
      pigeonResult.setPinpadType(
          pinpadTypeValue == null ? null : FormPinpadType.values()[(int) pinpadTypeValue]);
      return pigeonResult;
    }
  }

  /**
   * Two message lines plus continuousScreen and pinpadType. The two enum fields are encoded
   * independently, so a map can carry one as null and the other as a number.
   */
  public static class FormRemoveCardRequest {

    @Nullable private String message1;

    @Nullable
    public String getMessage1() {
      return message1;
    }

    public void setMessage1(@Nullable String setterArg) {
      this.message1 = setterArg;
    }

    @Nullable private String message2;

    @Nullable
    public String getMessage2() {
      return message2;
    }

    public void setMessage2(@Nullable String setterArg) {
      this.message2 = setterArg;
    }

    @Nullable private FormContinuousScreen continuousScreen;

    @Nullable
    public FormContinuousScreen getContinuousScreen() {
      return continuousScreen;
    }

    public void setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
      this.continuousScreen = setterArg;
    }

    @Nullable private FormPinpadType pinpadType;

    @Nullable
    public FormPinpadType getPinpadType() {
      return pinpadType;
    }

    public void setPinpadType(@Nullable FormPinpadType setterArg) {
      this.pinpadType = setterArg;
    }

    public static final class Builder {

      @Nullable private String message1;

      @NonNull
      public Builder setMessage1(@Nullable String setterArg) {
        this.message1 = setterArg;
        return this;
      }

      @Nullable private String message2;

      @NonNull
      public Builder setMessage2(@Nullable String setterArg) {
        this.message2 = setterArg;
        return this;
      }

      @Nullable private FormContinuousScreen continuousScreen;

      @NonNull
      public Builder setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
        this.continuousScreen = setterArg;
        return this;
      }

      @Nullable private FormPinpadType pinpadType;

      @NonNull
      public Builder setPinpadType(@Nullable FormPinpadType setterArg) {
        this.pinpadType = setterArg;
        return this;
      }

      @NonNull
      public FormRemoveCardRequest build() {
        FormRemoveCardRequest pigeonReturn = new FormRemoveCardRequest();
        pigeonReturn.setMessage1(message1);
        pigeonReturn.setMessage2(message2);
        pigeonReturn.setContinuousScreen(continuousScreen);
        pigeonReturn.setPinpadType(pinpadType);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("message1", message1);
      toMapResult.put("message2", message2);
      // Four keys are always present. With continuousScreen DEFAULT and pinpadType
      // INTERNAL_PINPAD, the map holds 1 under both keys.
      toMapResult.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
      toMapResult.put("pinpadType", pinpadType == null ? null : pinpadType.index);
      return toMapResult;
    }

    @NonNull
    public static FormRemoveCardRequest fromMap(@NonNull Map<String, Object> map) {
      // continuousScreen is decoded before pinpadType, so a bad continuousScreen value throws
      // first even if pinpadType is also out of range.
      FormRemoveCardRequest pigeonResult = new FormRemoveCardRequest();
      Object message1Value = map.get("message1");
      pigeonResult.setMessage1((String) message1Value);
      Object message2Value = map.get("message2");
      pigeonResult.setMessage2((String) message2Value);
      Object continuousScreenValue = map.get("continuousScreen");
      pigeonResult.setContinuousScreen(
          continuousScreenValue == null
              ? null
              : FormContinuousScreen.values()[(int) continuousScreenValue]);
      Object pinpadTypeValue = map.get("pinpadType");
      pigeonResult.setPinpadType(
          pinpadTypeValue == null ? null : FormPinpadType.values()[(int) pinpadTypeValue]);
      return pigeonResult;
    }
  }

  /**
   * Answer to the four-button dialog. It gives which button was pressed as a String buttonNumber,
   * beside the code and message.
   */
  public static class FormShowDialogResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    @Nullable private String buttonNumber;

    @Nullable
    public String getButtonNumber() {
      return buttonNumber;
    }

    public void setButtonNumber(@Nullable String setterArg) {
      this.buttonNumber = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @Nullable private String buttonNumber;

      @NonNull
      public Builder setButtonNumber(@Nullable String setterArg) {
        this.buttonNumber = setterArg;
        return this;
      }

      @NonNull
      public FormShowDialogResponse build() {
        FormShowDialogResponse pigeonReturn = new FormShowDialogResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        pigeonReturn.setButtonNumber(buttonNumber);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      toMapResult.put("buttonNumber", buttonNumber);
      return toMapResult;
    }

    @NonNull
    public static FormShowDialogResponse fromMap(@NonNull Map<String, Object> map) {
      // buttonNumber is read as a String cast, so an Integer stored under that key throws
      // ClassCastException rather than being converted.
      FormShowDialogResponse pigeonResult = new FormShowDialogResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      Object buttonNumberValue = map.get("buttonNumber");
      pigeonResult.setButtonNumber((String) buttonNumberValue);
      return pigeonResult;
    }
  }

  /**
   * The largest request, with seventeen fields: title and text, three FormStbButton slots,
   * timeout, key enabling with hardKeyList, a signature box type, continuous screen, barcode name
   * and data, and input text settings. Six fields are enums, three are nested buttons, and the
   * remaining eight are Strings.
   */
  public static class FormShowTextBoxRequest {

    @Nullable private String title;

    @Nullable
    public String getTitle() {
      return title;
    }

    public void setTitle(@Nullable String setterArg) {
      this.title = setterArg;
    }

    @Nullable private String text;

    @Nullable
    public String getText() {
      return text;
    }

    public void setText(@Nullable String setterArg) {
      this.text = setterArg;
    }

    @Nullable private FormStbButton button1;

    @Nullable
    public FormStbButton getButton1() {
      return button1;
    }

    public void setButton1(@Nullable FormStbButton setterArg) {
      this.button1 = setterArg;
    }

    @Nullable private FormStbButton button2;

    @Nullable
    public FormStbButton getButton2() {
      return button2;
    }

    public void setButton2(@Nullable FormStbButton setterArg) {
      this.button2 = setterArg;
    }

    @Nullable private FormStbButton button3;

    @Nullable
    public FormStbButton getButton3() {
      return button3;
    }

    public void setButton3(@Nullable FormStbButton setterArg) {
      this.button3 = setterArg;
    }

    @Nullable private String timeout;

    @Nullable
    public String getTimeout() {
      return timeout;
    }

    public void setTimeout(@Nullable String setterArg) {
      this.timeout = setterArg;
    }

    @Nullable private FormEnableKeyType enableKeyType;

    @Nullable
    public FormEnableKeyType getEnableKeyType() {
      return enableKeyType;
    }

    public void setEnableKeyType(@Nullable FormEnableKeyType setterArg) {
      this.enableKeyType = setterArg;
    }

    /**
     * A single String, not a list of FormHardKey values. It passes through toMap and fromMap
     * unparsed, so its format is whatever the caller puts in.
     */
    @Nullable private String hardKeyList;

    @Nullable
    public String getHardKeyList() {
      return hardKeyList;
    }

    public void setHardKeyList(@Nullable String setterArg) {
      this.hardKeyList = setterArg;
    }

    @Nullable private FormSignatureBoxType signatureBox;

    @Nullable
    public FormSignatureBoxType getSignatureBox() {
      return signatureBox;
    }

    public void setSignatureBox(@Nullable FormSignatureBoxType setterArg) {
      this.signatureBox = setterArg;
    }

    @Nullable private FormContinuousScreen continuousScreen;

    @Nullable
    public FormContinuousScreen getContinuousScreen() {
      return continuousScreen;
    }

    public void setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
      this.continuousScreen = setterArg;
    }

    @Nullable private FormBarcodeName barcodeName;

    @Nullable
    public FormBarcodeName getBarcodeName() {
      return barcodeName;
    }

    public void setBarcodeName(@Nullable FormBarcodeName setterArg) {
      this.barcodeName = setterArg;
    }

    @Nullable private String barcodeData;

    @Nullable
    public String getBarcodeData() {
      return barcodeData;
    }

    public void setBarcodeData(@Nullable String setterArg) {
      this.barcodeData = setterArg;
    }

    @Nullable private String inputTextTitle;

    @Nullable
    public String getInputTextTitle() {
      return inputTextTitle;
    }

    public void setInputTextTitle(@Nullable String setterArg) {
      this.inputTextTitle = setterArg;
    }

    @Nullable private FormInputTextType inputText;

    @Nullable
    public FormInputTextType getInputText() {
      return inputText;
    }

    public void setInputText(@Nullable FormInputTextType setterArg) {
      this.inputText = setterArg;
    }

    @Nullable private FormInputType inputType;

    @Nullable
    public FormInputType getInputType() {
      return inputType;
    }

    public void setInputType(@Nullable FormInputType setterArg) {
      this.inputType = setterArg;
    }

    @Nullable private String minLength;

    @Nullable
    public String getMinLength() {
      return minLength;
    }

    public void setMinLength(@Nullable String setterArg) {
      this.minLength = setterArg;
    }

    @Nullable private String maxLength;

    @Nullable
    public String getMaxLength() {
      return maxLength;
    }

    public void setMaxLength(@Nullable String setterArg) {
      this.maxLength = setterArg;
    }

    public static final class Builder {

      @Nullable private String title;

      @NonNull
      public Builder setTitle(@Nullable String setterArg) {
        this.title = setterArg;
        return this;
      }

      @Nullable private String text;

      @NonNull
      public Builder setText(@Nullable String setterArg) {
        this.text = setterArg;
        return this;
      }

      @Nullable private FormStbButton button1;

      @NonNull
      public Builder setButton1(@Nullable FormStbButton setterArg) {
        this.button1 = setterArg;
        return this;
      }

      @Nullable private FormStbButton button2;

      @NonNull
      public Builder setButton2(@Nullable FormStbButton setterArg) {
        this.button2 = setterArg;
        return this;
      }

      @Nullable private FormStbButton button3;

      @NonNull
      public Builder setButton3(@Nullable FormStbButton setterArg) {
        this.button3 = setterArg;
        return this;
      }

      @Nullable private String timeout;

      @NonNull
      public Builder setTimeout(@Nullable String setterArg) {
        this.timeout = setterArg;
        return this;
      }

      @Nullable private FormEnableKeyType enableKeyType;

      @NonNull
      public Builder setEnableKeyType(@Nullable FormEnableKeyType setterArg) {
        this.enableKeyType = setterArg;
        return this;
      }

      @Nullable private String hardKeyList;

      @NonNull
      public Builder setHardKeyList(@Nullable String setterArg) {
        this.hardKeyList = setterArg;
        return this;
      }

      @Nullable private FormSignatureBoxType signatureBox;

      @NonNull
      public Builder setSignatureBox(@Nullable FormSignatureBoxType setterArg) {
        this.signatureBox = setterArg;
        return this;
      }

      @Nullable private FormContinuousScreen continuousScreen;

      @NonNull
      public Builder setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
        this.continuousScreen = setterArg;
        return this;
      }

      @Nullable private FormBarcodeName barcodeName;

      @NonNull
      public Builder setBarcodeName(@Nullable FormBarcodeName setterArg) {
        this.barcodeName = setterArg;
        return this;
      }

      @Nullable private String barcodeData;

      @NonNull
      public Builder setBarcodeData(@Nullable String setterArg) {
        this.barcodeData = setterArg;
        return this;
      }

      @Nullable private String inputTextTitle;

      @NonNull
      public Builder setInputTextTitle(@Nullable String setterArg) {
        this.inputTextTitle = setterArg;
        return this;
      }

      @Nullable private FormInputTextType inputText;

      @NonNull
      public Builder setInputText(@Nullable FormInputTextType setterArg) {
        this.inputText = setterArg;
        return this;
      }

      @Nullable private FormInputType inputType;

      @NonNull
      public Builder setInputType(@Nullable FormInputType setterArg) {
        this.inputType = setterArg;
        return this;
      }

      @Nullable private String minLength;

      @NonNull
      public Builder setMinLength(@Nullable String setterArg) {
        this.minLength = setterArg;
        return this;
      }

      @Nullable private String maxLength;

      @NonNull
      public Builder setMaxLength(@Nullable String setterArg) {
        this.maxLength = setterArg;
        return this;
      }

      @NonNull
      public FormShowTextBoxRequest build() {
        // Copies all seventeen fields. The three buttons are shared by reference with the Builder,
        // so changing a FormStbButton after build also changes what the built request holds.
        FormShowTextBoxRequest pigeonReturn = new FormShowTextBoxRequest();
        pigeonReturn.setTitle(title);
        pigeonReturn.setText(text);
        pigeonReturn.setButton1(button1);
        pigeonReturn.setButton2(button2);
        pigeonReturn.setButton3(button3);
        pigeonReturn.setTimeout(timeout);
        pigeonReturn.setEnableKeyType(enableKeyType);
        pigeonReturn.setHardKeyList(hardKeyList);
        pigeonReturn.setSignatureBox(signatureBox);
        pigeonReturn.setContinuousScreen(continuousScreen);
        pigeonReturn.setBarcodeName(barcodeName);
        pigeonReturn.setBarcodeData(barcodeData);
        pigeonReturn.setInputTextTitle(inputTextTitle);
        pigeonReturn.setInputText(inputText);
        pigeonReturn.setInputType(inputType);
        pigeonReturn.setMinLength(minLength);
        pigeonReturn.setMaxLength(maxLength);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      // The result always has seventeen keys. Buttons become nested maps through
      // FormStbButton.toMap, each with its own hardKey index, and the six enum fields become
      // Integers, e.g. signatureBox HORIZONTAL_DISPLAY as 3.
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("title", title);
      toMapResult.put("text", text);
      toMapResult.put("button1", button1 == null ? null : button1.toMap());
      toMapResult.put("button2", button2 == null ? null : button2.toMap());
      toMapResult.put("button3", button3 == null ? null : button3.toMap());
      toMapResult.put("timeout", timeout);
      toMapResult.put("enableKeyType", enableKeyType == null ? null : enableKeyType.index);
      toMapResult.put("hardKeyList", hardKeyList);
      toMapResult.put("signatureBox", signatureBox == null ? null : signatureBox.index);
      toMapResult.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
      toMapResult.put("barcodeName", barcodeName == null ? null : barcodeName.index);
      toMapResult.put("barcodeData", barcodeData);
      toMapResult.put("inputTextTitle", inputTextTitle);
      toMapResult.put("inputText", inputText == null ? null : inputText.index);
      toMapResult.put("inputType", inputType == null ? null : inputType.index);
      toMapResult.put("minLength", minLength);
      toMapResult.put("maxLength", maxLength);
      return toMapResult;
    }

    @NonNull
    public static FormShowTextBoxRequest fromMap(@NonNull Map<String, Object> map) {
      FormShowTextBoxRequest pigeonResult = new FormShowTextBoxRequest();
      Object titleValue = map.get("title");
      pigeonResult.setTitle((String) titleValue);
      Object textValue = map.get("text");
      pigeonResult.setText((String) textValue);
      Object button1Value = map.get("button1");
      // Each button map is decoded by FormStbButton.fromMap, so a bad hardKey inside a button
      // throws from within this call and no request is returned.
      pigeonResult.setButton1(
          button1Value == null ? null : FormStbButton.fromMap((Map<String, Object>) button1Value));
      Object button2Value = map.get("button2");
      pigeonResult.setButton2(
          button2Value == null ? null : FormStbButton.fromMap((Map<String, Object>) button2Value));
      Object button3Value = map.get("button3");
      pigeonResult.setButton3(
          button3Value == null ? null : FormStbButton.fromMap((Map<String, Object>) button3Value));
      Object timeoutValue = map.get("timeout");
      pigeonResult.setTimeout((String) timeoutValue);
      Object enableKeyTypeValue = map.get("enableKeyType");
      // Decoding runs key by key in this order, and the first failing cast or index stops the
      // method with an exception. Nothing is caught here, so callers receive the exception
      // directly.
      pigeonResult.setEnableKeyType(
          enableKeyTypeValue == null
              ? null
              : FormEnableKeyType.values()[(int) enableKeyTypeValue]);
      Object hardKeyListValue = map.get("hardKeyList");
      pigeonResult.setHardKeyList((String) hardKeyListValue);
      Object signatureBoxValue = map.get("signatureBox");
      pigeonResult.setSignatureBox(
          signatureBoxValue == null
              ? null
              : FormSignatureBoxType.values()[(int) signatureBoxValue]);
      Object continuousScreenValue = map.get("continuousScreen");
      pigeonResult.setContinuousScreen(
          continuousScreenValue == null
              ? null
              : FormContinuousScreen.values()[(int) continuousScreenValue]);
      Object barcodeNameValue = map.get("barcodeName");
      pigeonResult.setBarcodeName(
          barcodeNameValue == null ? null : FormBarcodeName.values()[(int) barcodeNameValue]);
      Object barcodeDataValue = map.get("barcodeData");
      pigeonResult.setBarcodeData((String) barcodeDataValue);
      Object inputTextTitleValue = map.get("inputTextTitle");
      pigeonResult.setInputTextTitle((String) inputTextTitleValue);
      Object inputTextValue = map.get("inputText");
      pigeonResult.setInputText(
          inputTextValue == null ? null : FormInputTextType.values()[(int) inputTextValue]);
      Object inputTypeValue = map.get("inputType");
      pigeonResult.setInputType(
          inputTypeValue == null ? null : FormInputType.values()[(int) inputTypeValue]);
      Object minLengthValue = map.get("minLength");
      pigeonResult.setMinLength((String) minLengthValue);
      Object maxLengthValue = map.get("maxLength");
      pigeonResult.setMaxLength((String) maxLengthValue);
      return pigeonResult;
    }
  }

  /**
   * Form with a title and four labels, each paired with its own FormLabelProperty, plus a shared
   * button type, timeout and continuous screen setting. Labels and their properties are separate
   * fields, so a property may be set for a label whose text is null.
   */
  public static class FormShowDialogFormRequest {

    @Nullable private String title;

    @Nullable
    public String getTitle() {
      return title;
    }

    public void setTitle(@Nullable String setterArg) {
      this.title = setterArg;
    }

    @Nullable private String label1;

    @Nullable
    public String getLabel1() {
      return label1;
    }

    public void setLabel1(@Nullable String setterArg) {
      this.label1 = setterArg;
    }

    @Nullable private FormLabelProperty label1Property;

    @Nullable
    public FormLabelProperty getLabel1Property() {
      return label1Property;
    }

    public void setLabel1Property(@Nullable FormLabelProperty setterArg) {
      this.label1Property = setterArg;
    }

    @Nullable private String label2;

    @Nullable
    public String getLabel2() {
      return label2;
    }

    public void setLabel2(@Nullable String setterArg) {
      this.label2 = setterArg;
    }

    @Nullable private FormLabelProperty label2Property;

    @Nullable
    public FormLabelProperty getLabel2Property() {
      return label2Property;
    }

    public void setLabel2Property(@Nullable FormLabelProperty setterArg) {
      this.label2Property = setterArg;
    }

    @Nullable private String label3;

    @Nullable
    public String getLabel3() {
      return label3;
    }

    public void setLabel3(@Nullable String setterArg) {
      this.label3 = setterArg;
    }

    @Nullable private FormLabelProperty label3Property;

    @Nullable
    public FormLabelProperty getLabel3Property() {
      return label3Property;
    }

    public void setLabel3Property(@Nullable FormLabelProperty setterArg) {
      this.label3Property = setterArg;
    }

    @Nullable private String label4;

    @Nullable
    public String getLabel4() {
      return label4;
    }

    public void setLabel4(@Nullable String setterArg) {
      this.label4 = setterArg;
    }

    @Nullable private FormLabelProperty label4Property;

    @Nullable
    public FormLabelProperty getLabel4Property() {
      return label4Property;
    }

    public void setLabel4Property(@Nullable FormLabelProperty setterArg) {
      this.label4Property = setterArg;
    }

    @Nullable private FormButtonType buttonType;

    @Nullable
    public FormButtonType getButtonType() {
      return buttonType;
    }

    public void setButtonType(@Nullable FormButtonType setterArg) {
      this.buttonType = setterArg;
    }

    @Nullable private String timeout;

    @Nullable
    public String getTimeout() {
      return timeout;
    }

    public void setTimeout(@Nullable String setterArg) {
      this.timeout = setterArg;
    }

    @Nullable private FormContinuousScreen continuousScreen;

    @Nullable
    public FormContinuousScreen getContinuousScreen() {
      return continuousScreen;
    }

    public void setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
      this.continuousScreen = setterArg;
    }

    public static final class Builder {

      @Nullable private String title;

      @NonNull
      public Builder setTitle(@Nullable String setterArg) {
        this.title = setterArg;
        return this;
      }

      @Nullable private String label1;

      @NonNull
      public Builder setLabel1(@Nullable String setterArg) {
        this.label1 = setterArg;
        return this;
      }

      @Nullable private FormLabelProperty label1Property;

      @NonNull
      public Builder setLabel1Property(@Nullable FormLabelProperty setterArg) {
        this.label1Property = setterArg;
        return this;
      }

      @Nullable private String label2;

      @NonNull
      public Builder setLabel2(@Nullable String setterArg) {
        this.label2 = setterArg;
        return this;
      }

      @Nullable private FormLabelProperty label2Property;

      @NonNull
      public Builder setLabel2Property(@Nullable FormLabelProperty setterArg) {
        this.label2Property = setterArg;
        return this;
      }

      @Nullable private String label3;

      @NonNull
      public Builder setLabel3(@Nullable String setterArg) {
        this.label3 = setterArg;
        return this;
      }

      @Nullable private FormLabelProperty label3Property;

      @NonNull
      public Builder setLabel3Property(@Nullable FormLabelProperty setterArg) {
        this.label3Property = setterArg;
        return this;
      }

      @Nullable private String label4;

      @NonNull
      public Builder setLabel4(@Nullable String setterArg) {
        this.label4 = setterArg;
        return this;
      }

      @Nullable private FormLabelProperty label4Property;

      @NonNull
      public Builder setLabel4Property(@Nullable FormLabelProperty setterArg) {
        this.label4Property = setterArg;
        return this;
      }

      @Nullable private FormButtonType buttonType;

      @NonNull
      public Builder setButtonType(@Nullable FormButtonType setterArg) {
        this.buttonType = setterArg;
        return this;
      }

      @Nullable private String timeout;

      @NonNull
      public Builder setTimeout(@Nullable String setterArg) {
        this.timeout = setterArg;
        return this;
      }

      @Nullable private FormContinuousScreen continuousScreen;

      @NonNull
      public Builder setContinuousScreen(@Nullable FormContinuousScreen setterArg) {
        this.continuousScreen = setterArg;
        return this;
      }

      @NonNull
      public FormShowDialogFormRequest build() {
        // Copies the twelve fields, keeping each label next to its own property. A Builder that
        // sets only label1 and label1Property yields a request whose other six label fields are
        // null.
        FormShowDialogFormRequest pigeonReturn = new FormShowDialogFormRequest();
        pigeonReturn.setTitle(title);
        pigeonReturn.setLabel1(label1);
        pigeonReturn.setLabel1Property(label1Property);
        pigeonReturn.setLabel2(label2);
        pigeonReturn.setLabel2Property(label2Property);
        pigeonReturn.setLabel3(label3);
        pigeonReturn.setLabel3Property(label3Property);
        pigeonReturn.setLabel4(label4);
        pigeonReturn.setLabel4Property(label4Property);
        pigeonReturn.setButtonType(buttonType);
        pigeonReturn.setTimeout(timeout);
        pigeonReturn.setContinuousScreen(continuousScreen);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("title", title);
      toMapResult.put("label1", label1);
      // Twelve keys in all. Label properties use the same index mapping, with UNCHECKED as 1 and
      // CHECKED as 2.
      toMapResult.put("label1Property", label1Property == null ? null : label1Property.index);
      toMapResult.put("label2", label2);
      toMapResult.put("label2Property", label2Property == null ? null : label2Property.index);
      toMapResult.put("label3", label3);
      toMapResult.put("label3Property", label3Property == null ? null : label3Property.index);
      toMapResult.put("label4", label4);
      toMapResult.put("label4Property", label4Property == null ? null : label4Property.index);
      toMapResult.put("buttonType", buttonType == null ? null : buttonType.index);
      toMapResult.put("timeout", timeout);
      toMapResult.put("continuousScreen", continuousScreen == null ? null : continuousScreen.index);
      return toMapResult;
    }

    @NonNull
    public static FormShowDialogFormRequest fromMap(@NonNull Map<String, Object> map) {
      FormShowDialogFormRequest pigeonResult = new FormShowDialogFormRequest();
      Object titleValue = map.get("title");
      pigeonResult.setTitle((String) titleValue);
      Object label1Value = map.get("label1");
      pigeonResult.setLabel1((String) label1Value);
      Object label1PropertyValue = map.get("label1Property");
      // Each label property is decoded on its own. An out-of-range number in label1Property throws
      // before label2 is even read.
      pigeonResult.setLabel1Property(
          label1PropertyValue == null
              ? null
              : FormLabelProperty.values()[(int) label1PropertyValue]);
      Object label2Value = map.get("label2");
      pigeonResult.setLabel2((String) label2Value);
      Object label2PropertyValue = map.get("label2Property");
      pigeonResult.setLabel2Property(
          label2PropertyValue == null
              ? null
              : FormLabelProperty.values()[(int) label2PropertyValue]);
      Object label3Value = map.get("label3");
      pigeonResult.setLabel3((String) label3Value);
      Object label3PropertyValue = map.get("label3Property");
      pigeonResult.setLabel3Property(
          label3PropertyValue == null
              ? null
              : FormLabelProperty.values()[(int) label3PropertyValue]);
      Object label4Value = map.get("label4");
      pigeonResult.setLabel4((String) label4Value);
      Object label4PropertyValue = map.get("label4Property");
      pigeonResult.setLabel4Property(
          label4PropertyValue == null
              ? null
              : FormLabelProperty.values()[(int) label4PropertyValue]);
      Object buttonTypeValue = map.get("buttonType");
      pigeonResult.setButtonType(
          buttonTypeValue == null ? null : FormButtonType.values()[(int) buttonTypeValue]);
      Object timeoutValue = map.get("timeout");
      pigeonResult.setTimeout((String) timeoutValue);
      Object continuousScreenValue = map.get("continuousScreen");
      pigeonResult.setContinuousScreen(
          continuousScreenValue == null
              ? null
              : FormContinuousScreen.values()[(int) continuousScreenValue]);
      return pigeonResult;
    }
  }

  /**
   * Title, two message lines, a String timeout, a pinpad type and an icon name. pinpadType is the
   * only field converted on the way in or out.
   */
  public static class FormShowMessageCenterRequest {

    @Nullable private String title;

    @Nullable
    public String getTitle() {
      return title;
    }

    public void setTitle(@Nullable String setterArg) {
      this.title = setterArg;
    }

    @Nullable private String message1;

    @Nullable
    public String getMessage1() {
      return message1;
    }

    public void setMessage1(@Nullable String setterArg) {
      this.message1 = setterArg;
    }

    @Nullable private String message2;

    @Nullable
    public String getMessage2() {
      return message2;
    }

    public void setMessage2(@Nullable String setterArg) {
      this.message2 = setterArg;
    }

    @Nullable private String timeout;

    @Nullable
    public String getTimeout() {
      return timeout;
    }

    public void setTimeout(@Nullable String setterArg) {
      this.timeout = setterArg;
    }

    @Nullable private FormPinpadType pinpadType;

    @Nullable
    public FormPinpadType getPinpadType() {
      return pinpadType;
    }

    public void setPinpadType(@Nullable FormPinpadType setterArg) {
      this.pinpadType = setterArg;
    }

    @Nullable private String iconName;

    @Nullable
    public String getIconName() {
      return iconName;
    }

    public void setIconName(@Nullable String setterArg) {
      this.iconName = setterArg;
    }

    public static final class Builder {

      @Nullable private String title;

      @NonNull
      public Builder setTitle(@Nullable String setterArg) {
        this.title = setterArg;
        return this;
      }

      @Nullable private String message1;

      @NonNull
      public Builder setMessage1(@Nullable String setterArg) {
        this.message1 = setterArg;
        return this;
      }

      @Nullable private String message2;

      @NonNull
      public Builder setMessage2(@Nullable String setterArg) {
        this.message2 = setterArg;
        return this;
      }

      @Nullable private String timeout;

      @NonNull
      public Builder setTimeout(@Nullable String setterArg) {
        this.timeout = setterArg;
        return this;
      }

      @Nullable private FormPinpadType pinpadType;

      @NonNull
      public Builder setPinpadType(@Nullable FormPinpadType setterArg) {
        this.pinpadType = setterArg;
        return this;
      }

      @Nullable private String iconName;

      @NonNull
      public Builder setIconName(@Nullable String setterArg) {
        this.iconName = setterArg;
        return this;
      }

      @NonNull
      public FormShowMessageCenterRequest build() {
        FormShowMessageCenterRequest pigeonReturn = new FormShowMessageCenterRequest();
        pigeonReturn.setTitle(title);
        pigeonReturn.setMessage1(message1);
        pigeonReturn.setMessage2(message2);
        pigeonReturn.setTimeout(timeout);
        pigeonReturn.setPinpadType(pinpadType);
        pigeonReturn.setIconName(iconName);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("title", title);
      toMapResult.put("message1", message1);
      toMapResult.put("message2", message2);
      toMapResult.put("timeout", timeout);
      // A null pinpadType writes a null value and NOT_SET writes 0; each decodes back to what it
      // was.
      toMapResult.put("pinpadType", pinpadType == null ? null : pinpadType.index);
      toMapResult.put("iconName", iconName);
      return toMapResult;
    }

    @NonNull
    public static FormShowMessageCenterRequest fromMap(@NonNull Map<String, Object> map) {
      // The other five fields are plain String casts, so a timeout sent as an Integer, for example
      // 30 instead of "30", throws ClassCastException here.
      FormShowMessageCenterRequest pigeonResult = new FormShowMessageCenterRequest();
      Object titleValue = map.get("title");
      pigeonResult.setTitle((String) titleValue);
      Object message1Value = map.get("message1");
      pigeonResult.setMessage1((String) message1Value);
      Object message2Value = map.get("message2");
      pigeonResult.setMessage2((String) message2Value);
      Object timeoutValue = map.get("timeout");
      pigeonResult.setTimeout((String) timeoutValue);
      Object pinpadTypeValue = map.get("pinpadType");
      pigeonResult.setPinpadType(
          pinpadTypeValue == null ? null : FormPinpadType.values()[(int) pinpadTypeValue]);
      Object iconNameValue = map.get("iconName");
      pigeonResult.setIconName((String) iconNameValue);
      return pigeonResult;
    }
  }

  /**
   * Result pair for the message request, holding only responseCode and responseMessage.
   */
  public static class FormShowMessageResponse {

    @Nullable private String responseCode;

    @Nullable
    public String getResponseCode() {
      return responseCode;
    }

    public void setResponseCode(@Nullable String setterArg) {
      this.responseCode = setterArg;
    }

    @Nullable private String responseMessage;

    @Nullable
    public String getResponseMessage() {
      return responseMessage;
    }

    public void setResponseMessage(@Nullable String setterArg) {
      this.responseMessage = setterArg;
    }

    public static final class Builder {

      @Nullable private String responseCode;

      @NonNull
      public Builder setResponseCode(@Nullable String setterArg) {
        this.responseCode = setterArg;
        return this;
      }

      @Nullable private String responseMessage;

      @NonNull
      public Builder setResponseMessage(@Nullable String setterArg) {
        this.responseMessage = setterArg;
        return this;
      }

      @NonNull
      public FormShowMessageResponse build() {
        FormShowMessageResponse pigeonReturn = new FormShowMessageResponse();
        pigeonReturn.setResponseCode(responseCode);
        pigeonReturn.setResponseMessage(responseMessage);
        return pigeonReturn;
      }
    }

    @NonNull
    public Map<String, Object> toMap() {
      Map<String, Object> toMapResult = new HashMap<>();
      toMapResult.put("responseCode", responseCode);
      toMapResult.put("responseMessage", responseMessage);
      return toMapResult;
    }

    /**
     * Reads the two keys and ignores any others. No field is required, so an empty map yields a
     * response with both fields null.
     */
    @NonNull
    public static FormShowMessageResponse fromMap(@NonNull Map<String, Object> map) {
      FormShowMessageResponse pigeonResult = new FormShowMessageResponse();
      Object responseCodeValue = map.get("responseCode");
      pigeonResult.setResponseCode((String) responseCodeValue);
      Object responseMessageValue = map.get("responseMessage");
      pigeonResult.setResponseMessage((String) responseMessageValue);
      return pigeonResult;
    }
  }
}
