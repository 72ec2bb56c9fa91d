package com.pax.poslinksemiintegration.internal.util;

import com.pax.poslinkadmin.Request;
import com.pax.poslinkadmin.internal.util.PackUtil;
import com.pax.poslinkadmin.internal.util.UnpackUtil;
import com.pax.poslinksemiintegration.constant.AdditionalChargeItemType;
import com.pax.poslinksemiintegration.constant.CardType;
import com.pax.poslinksemiintegration.constant.CvvBypassReason;
import com.pax.poslinksemiintegration.constant.EbtCountType;
import com.pax.poslinksemiintegration.constant.ExtraChargeItemType;
import com.pax.poslinksemiintegration.constant.GiftCardType;
import com.pax.poslinksemiintegration.constant.GiftTenderType;
import com.pax.poslinksemiintegration.constant.LastTransaction;
import com.pax.poslinksemiintegration.constant.LodgingNoShowFlag;
import com.pax.poslinksemiintegration.constant.LodgingSpecialProgramCode;
import com.pax.poslinksemiintegration.constant.MotoECommerceMode;
import com.pax.poslinksemiintegration.constant.MotoECommerceSecureType;
import com.pax.poslinksemiintegration.constant.MotoECommerceTransactionType;
import com.pax.poslinksemiintegration.constant.PrimaryChargeType;
import com.pax.poslinksemiintegration.constant.RentalProgramType;
import com.pax.poslinksemiintegration.constant.SafIndicator;
import com.pax.poslinksemiintegration.constant.SafReportIndicator;
import com.pax.poslinksemiintegration.constant.TaxExemptIndicator;
import com.pax.poslinksemiintegration.constant.TaxType;
import com.pax.poslinksemiintegration.constant.TransactionResultType;
import com.pax.poslinksemiintegration.constant.VehicleClassId;
import com.pax.poslinksemiintegration.transaction.DoCreditRequest;
import com.pax.poslinksemiintegration.util.AccountRequest;
import com.pax.poslinksemiintegration.util.AutoRental;
import com.pax.poslinksemiintegration.util.AvsRequest;
import com.pax.poslinksemiintegration.util.CashierRequest;
import com.pax.poslinksemiintegration.util.CofRequest;
import com.pax.poslinksemiintegration.util.CommercialRequest;
import com.pax.poslinksemiintegration.util.EwicData;
import com.pax.poslinksemiintegration.util.ExtraChargeItem;
import com.pax.poslinksemiintegration.util.FleetData;
import com.pax.poslinksemiintegration.util.FsaData;
import com.pax.poslinksemiintegration.util.HostCredentialRequest;
import com.pax.poslinksemiintegration.util.HostInformationRequest;
import com.pax.poslinksemiintegration.util.HostTraceRequest;
import com.pax.poslinksemiintegration.util.LineItemDetail;
import com.pax.poslinksemiintegration.util.Lodging;
import com.pax.poslinksemiintegration.util.LodgingItem;
import com.pax.poslinksemiintegration.util.MotoECommerceRequest;
import com.pax.poslinksemiintegration.util.RoomRate;
import com.pax.poslinksemiintegration.util.TaxDetail;
import com.pax.poslinksemiintegration.util.TraceRequest;
import com.pax.poslinksemiintegration.util.TransactionBehaviorRequest;
import com.pax.posmodel.internal.model.CommRequestJsonEntity;
import com.pax.posmodel.internal.util.BasePackUtil;
import com.pax.posmodel.internal.util.PaxStringBuilder;

import java.util.List;
import java.util.Map;

/**
 * Has no fields. Reuses removeUselessUS, makeAdditional and the other helpers inherited from
 * PackUtil, and adds the semi-integration field layouts on top of them.
 */
public class SemiPackUtil extends PackUtil {

    /**
     * Returns true only when all eight FSA amount strings are empty. The first non-empty amount
     * returns false at once. The argument and each getter result must be non-null, because isEmpty
     * is called on them directly.
     */
    public static boolean isFsaDataEmpty(FsaData fsadata) {
        if (!fsadata.getHealthCareAmount().isEmpty()) return false;
        if (!fsadata.getRxAmount().isEmpty()) return false;
        if (!fsadata.getVisionAmount().isEmpty()) return false;
        if (!fsadata.getDentalAmount().isEmpty()) return false;
        if (!fsadata.getClinicalAmount().isEmpty()) return false;
        if (!fsadata.getCopayAmount().isEmpty()) return false;
        if (!fsadata.getTransitAmount().isEmpty()) return false;

        return fsadata.getOverTheCounterAmount().isEmpty();
    }

    /**
     * Builds the account field as fifteen US-separated positions in a fixed order; a null account
     * request gives an empty string. The terminal reads each value by its position, so a new field
     * must be added without shifting the existing ones.
     */
    public static String packAccountInfo(AccountRequest accountRequest, TransactionBehaviorRequest behaviorRequest) {
        if (accountRequest == null) {
            return "";
        }

        final PaxStringBuilder accountInfoBuilder = new PaxStringBuilder();
        // The sixth position, force-duplicate, comes from the behavior request rather than the
        // account request. When behaviorRequest is null that slot is empty but still takes its
        // separator. The EBT, gift card, CVV-bypass and gift-tender positions hold enum index
        // strings.
        accountInfoBuilder.append(accountRequest.getAccount())
                .append("\u001f")
                .append(accountRequest.getCardExpireDate())
                .append("\u001f")
                .append(accountRequest.getCvvCode())
                .append("\u001f")
                .append(packEbtType(accountRequest.getEbtType()))
                .append("\u001f")
                .append(accountRequest.getVoucherNumber())
                .append("\u001f")
                .append(behaviorRequest != null ? behaviorRequest.getForceDuplicate() : "")
                .append("\u001f")
                .append(accountRequest.getFirstName())
                .append("\u001f")
                .append(accountRequest.getLastName())
                .append("\u001f")
                .append(accountRequest.getCountryCode())
                .append("\u001f")
                .append(accountRequest.getStateCode())
                .append("\u001f")
                .append(accountRequest.getCityName())
                .append("\u001f")
                .append(accountRequest.getEmailAddress())
                .append("\u001f")
                .append(packGiftCardType(accountRequest.getGiftCardType()))
                .append("\u001f")
                .append(packCvvBypassReason(accountRequest.getCvvBypassReason()))
                .append("\u001f")
                .append(packGiftTenderType(accountRequest.getGiftTenderType()));

        // The raw string keeps every separator, including those after empty trailing fields,
        // before removeUselessUS from PackUtil post-processes it.
        return removeUselessUS(accountInfoBuilder.toString());
    }

    /**
     * Like the other enum helpers here, a null value is replaced by NOT_SET, so the caller always
     * gets that constant's index and never a null.
     */
    private static String packAdditionalChargeItemType(AdditionalChargeItemType additionalChargeItemType) {
        if (additionalChargeItemType == null) {
            additionalChargeItemType = AdditionalChargeItemType.NOT_SET;
        }
        return additionalChargeItemType.getIndex();
    }

    /**
     * Builds the additional-data field of a credit request. It collects each sub-object's
     * key=value text, runs it through removeDuplicatedItems, checks that fleet and FSA data are
     * not both set, and then appends the fleet and FSA passthrough blocks after a US separator
     * each.
     */
    public static String packAdds(DoCreditRequest doCreditRequest) {
        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        // Order matters only until removeDuplicatedItems rebuilds the string from a map. After
        // that, each key appears once, in whatever order getExtDataMap's map iterates.
        packStringBuilder.append(makeAdditional(doCreditRequest.getOriginal()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getAmountInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getRestaurant()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getHostInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getAccountInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getCashierInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getTraceInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getHostTraceInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getTransactionBehavior()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getFleetCard()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getMultiMerchant()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getCofInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getSignatureInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getFsaData()));
        packStringBuilder.append(makeAdditional(doCreditRequest.getCommercialInformation()));
        packStringBuilder.append(makeAdditional(doCreditRequest));
        //Remove duplicated
        final PaxStringBuilder eliminatedDuplicatedBuilder = new PaxStringBuilder(removeDuplicatedItems(packStringBuilder.toString()));

        // The check runs only when a fleet card object exists. It runs after deduplication and
        // before anything is appended, so a conflicting request throws and returns nothing.
        if (doCreditRequest.getFleetCard() != null) {
            List<FleetData> fleetProductData = doCreditRequest.getFleetCard().getFleetProductData();
            FsaData fsaData = doCreditRequest.getFsaData();

            // Both must be present and non-empty to throw. For example, an FSA object whose eight
            // amounts are all empty, combined with two fleet products, passes because
            // isFsaDataEmpty returns true.
            if (fsaData != null && fleetProductData != null && !isFsaDataEmpty(fsaData) && !fleetProductData.isEmpty()) {
                throw new IllegalStateException("FleetData and FsaData can not be set at the same time.");
            }
        }

        // The test is on the list being non-null, not non-empty. An empty fleet list still appends
        // a US with nothing after it, since packFleetDataList returns an empty string for it.
        if (doCreditRequest.getFleetCard() != null && doCreditRequest.getFleetCard().getFleetProductData() != null) {
            eliminatedDuplicatedBuilder.append("\u001f");
            eliminatedDuplicatedBuilder.append(packFleetDataList(doCreditRequest.getFleetCard().getFleetProductData()));

        }
        // Same pattern: a non-null FsaData with only empty amounts appends a bare US, because
        // packFsaData returns an empty string for it.
        if (doCreditRequest.getFsaData() != null) {
            eliminatedDuplicatedBuilder.append("\u001f");
            eliminatedDuplicatedBuilder.append(packFsaData(doCreditRequest.getFsaData()));
        }
        return eliminatedDuplicatedBuilder.toString();
    }

    /**
     * Packs the auto-rental block as twenty-four US-separated positions; null input gives an empty
     * string. The program type and vehicle class become enum index strings. The extra-charge items
     * sit in one position as a comma-and-pipe list.
     */
    public static String packAutoRental(AutoRental autoRental) {
        if (autoRental == null) {
            return "";
        }

        final PaxStringBuilder autorentalBuilder = new PaxStringBuilder();

        // The extra-charge list uses commas and pipes inside its single position, so it does not
        // add US separators that would shift the later extra-charges-amount field.
        autorentalBuilder.append(autoRental.getAgreementNumber())
                .append("\u001f")
                .append(autoRental.getDailyRate())
                .append("\u001f")
                .append(autoRental.getRentalDuration())
                .append("\u001f")
                .append(autoRental.getInsuranceAmount())
                .append("\u001f")
                .append(autoRental.getMilesAllocated())
                .append("\u001f")
                .append(autoRental.getMileRate())
                .append("\u001f")
                .append(autoRental.getName())
                .append("\u001f")
                .append(autoRental.getDriverLicenseNumber())
                .append("\u001f")
                .append(packAutoRentalProgram(autoRental.getRentalProgramType()))
                .append("\u001f")
                .append(autoRental.getPickupLocationName())
                .append("\u001f")
                .append(autoRental.getPickupCity())
                .append("\u001f")
                .append(autoRental.getPickupState())
                .append("\u001f")
                .append(autoRental.getPickupCountryCode())
                .append("\u001f")
                .append(autoRental.getPickupDatetime())
                .append("\u001f")
                .append(autoRental.getReturnLocation())
                .append("\u001f")
                .append(autoRental.getReturnCity())
                .append("\u001f")
                .append(autoRental.getReturnState())
                .append("\u001f")
                .append(autoRental.getReturnCountryCode())
                .append("\u001f")
                .append(autoRental.getReturnDatetime())
                .append("\u001f")
                .append(autoRental.getTotalMiles())
                .append("\u001f")
                .append(autoRental.getCustomerTaxId())
                .append("\u001f")
                .append(packVechicleClassId(autoRental.getVehicleClassId()))
                .append("\u001f")
                .append(packExtraChargeItems(autoRental.getExtraChargeItems()))
                .append("\u001f")
                .append(autoRental.getExtraChargesAmount());


        // removeUselessUS post-processes the joined string, as in the other block packers.
        return removeUselessUS(autorentalBuilder.toString());
    }

    /**
     * A null rental program type becomes RentalProgramType.NOT_SET before its index is read.
     */
    private static String packAutoRentalProgram(RentalProgramType rentalProgramType) {
        if (rentalProgramType == null) rentalProgramType = RentalProgramType.NOT_SET;
        return rentalProgramType.getIndex();
    }

    /**
     * Address-verification block: zip code, address and second address line in that order. A null
     * request gives an empty string.
     */
    public static String packAvsInfo(AvsRequest avsRequest) {
        if (avsRequest == null) {
            return "";
        }

        final PaxStringBuilder builder = new PaxStringBuilder();

        builder.append(avsRequest.getZipCode())
                .append("\u001f")
                .append(avsRequest.getAddress())
                .append("\u001f")
                .append(avsRequest.getAddress2());


        return removeUselessUS(builder.toString());
    }

    /**
     * Unlike the other enum helpers, a null card type yields an empty string directly rather than
     * a NOT_SET index.
     */
    public static String packCardType(CardType cardType) {
        return null == cardType ? "" : cardType.getIndex();
    }

    /**
     * Two positions, clerk id then shift id. A null request gives an empty string.
     */
    public static String packCashierInfo(CashierRequest cashierRequest) {
        if (cashierRequest == null) {
            return "";
        }

        final PaxStringBuilder builder = new PaxStringBuilder();
        builder.append(cashierRequest.getClerkId())
                .append("\u001f")
                .append(cashierRequest.getShiftId());


        return removeUselessUS(builder.toString());
    }

    /**
     * Packs commercial (purchase-card) data as nineteen US-separated positions; a null request
     * gives an empty string. Tax details fill the tenth position and line-item details the
     * sixteenth.
     */
    public static String packCommercialInfo(CommercialRequest request) {
        if (request == null) {
            return "";
        }
        PaxStringBuilder builder = new PaxStringBuilder();
        // The nested tax details use commas and pipes, and the line items use RS and GS. This
        // keeps each nested list inside its own US-delimited position.
        builder.append(request.getPoNumber())
                .append("\u001f")
                .append(request.getCustomerCode())
                .append("\u001f")
                .append(packTaxExempt(request.getTaxExempt()))
                .append("\u001f")
                .append(request.getTaxExemptId())
                .append("\u001f")
                .append(request.getMerchantTaxId())
                .append("\u001f")
                .append(request.getDestinationZipCode())
                .append("\u001f")
                .append(request.getProductDescription())
                .append("\u001f")
                .append(request.getShipFromZipCode())
                .append("\u001f")
                .append(request.getDestinationCountryCode())
                .append("\u001f")
                .append(packTaxDetails(request.getTaxDetails()))
                .append("\u001f")
                .append(request.getSummaryCommodityCode())
                .append("\u001f")
                .append(request.getDiscountAmount())
                .append("\u001f")
                .append(request.getFreightAmount())
                .append("\u001f")
                .append(request.getDutyAmount())
                .append("\u001f")
                .append(request.getOrderDate())
                .append("\u001f")
                .append(packLineItemDetails(request.getLineItemDetails()))
                .append("\u001f")
                .append(request.getShippingCompany())
                .append("\u001f")
                .append(request.getShippingTrackingNumber())
                .append("\u001f")
                .append(request.getAdditionalFees());
        return removeUselessUS(builder.toString());
    }

    /**
     * Null maps to CvvBypassReason.NOT_SET, so the account block always gets an index string for
     * this slot.
     */
    private static String packCvvBypassReason(CvvBypassReason cvvBypassReason) {
        if (cvvBypassReason == null) cvvBypassReason = CvvBypassReason.NOT_SET;
        return cvvBypassReason.getIndex();
    }

    /**
     * Null maps to EbtCountType.NOT_SET before getIndex is called.
     */
    private static String packEbtType(EbtCountType ebtType) {
        if (ebtType == null) ebtType = EbtCountType.NOT_SET;
        return ebtType.getIndex();
    }

    /**
     * Builds an eWIC passthrough entry. A null or empty list gives an empty string; otherwise the
     * entry starts with a fixed prefix, and each item lists its UPC/PLU indicator, data, price and
     * quantity separated by commas.
     */
    public static String packEwicDataList(List<EwicData> ewicDataList) {
        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        if (ewicDataList == null || ewicDataList.isEmpty()) {
            return packStringBuilder.toString();
        }

        // The "PASSTHRUDATA=" prefix makes the result a key=value item, the same shape as the
        // other additional-data pairs.
        packStringBuilder.append("PASSTHRUDATA=eWIC:");
        for (int i = 0; i < ewicDataList.size(); i++) {
            EwicData data = ewicDataList.get(i);
            packStringBuilder.append(data.getUpcPluInd())
                    .append(",")
                    .append(data.getUpcPluData())
                    .append(",")
                    .append(data.getUpcPrice())
                    .append(",")
                    .append(data.getUpcQty());
            // The pipe goes only between items. For example, two items produce
            // "PASSTHRUDATA=eWIC:a,b,c,d|e,f,g,h" with no trailing pipe.
            if (i != ewicDataList.size() - 1) {
                packStringBuilder.append("|");
            }
        }

        return packStringBuilder.toString();
    }

    /**
     * Null maps to ExtraChargeItemType.NOT_SET before its index is read.
     */
    private static String packExtraChargeItemType(ExtraChargeItemType extraChargeItemType) {
        if (extraChargeItemType == null) extraChargeItemType = ExtraChargeItemType.NOT_SET;
        return extraChargeItemType.getIndex();
    }

    /**
     * Each extra charge becomes "typeIndex,amount", and items are joined by pipes. A null or empty
     * list gives an empty string, which leaves the auto-rental position blank.
     */
    private static String packExtraChargeItems(List<ExtraChargeItem> extraChargeItemList) {
        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        if (extraChargeItemList == null || extraChargeItemList.isEmpty()) {
            return packStringBuilder.toString();
        }
        for (ExtraChargeItem item : extraChargeItemList) {
            packStringBuilder.append(packExtraChargeItemType(item.getItemType()))
                    .append(",")
                    .append(item.getExtraChargeAmount());
            // The last item gets no pipe after it, so the list does not end with a separator.
            if (extraChargeItemList.indexOf(item) != extraChargeItemList.size() - 1) {
                packStringBuilder.append("|");
            }
        }
        return packStringBuilder.toString();
    }

    /**
     * Builds the fleet passthrough entry. A null or empty list gives an empty string; otherwise
     * "PASSTHRUDATA=FLEET:" is followed by product code, amount, unit price, quantity and unit of
     * measure per product, with a pipe between products.
     */
    public static String packFleetDataList(List<FleetData> fleetDataList) {
        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        if (fleetDataList == null || fleetDataList.isEmpty()) {
            return packStringBuilder.toString();
        }
        packStringBuilder.append("PASSTHRUDATA=FLEET:");
        for (int i = 0; i < fleetDataList.size(); i++) {
            FleetData data = fleetDataList.get(i);
            packStringBuilder.append(data.getProductCode())
                    .append(",")
                    .append(data.getProductAmount())
                    .append(",")
                    .append(data.getUnitPrice())
                    .append(",")
                    .append(data.getQuantity())
                    .append(",")
                    .append(data.getUnitOfMeasure());
            // The pipe is skipped after the final product.
            if (i != fleetDataList.size() - 1) {
                packStringBuilder.append("|");
            }
        }
        return packStringBuilder.toString();
    }

    /**
     * Returns an empty string for null or all-empty FSA data. Otherwise it writes all eight
     * labelled categories in a fixed order, including those whose amount is empty.
     */
    public static String packFsaData(FsaData fsaData) {
        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        if (fsaData == null || isFsaDataEmpty(fsaData)) {
            return packStringBuilder.toString();
        }
        // For example, with only Rx set to "10.00" the result is
        // "PASSTHRUDATA=FSA:HealthCare,|Rx,10.00|Vision,|Dental,|Clinical,|CoPay,|Transit,|OverTheCounter,".
        packStringBuilder.append("PASSTHRUDATA=FSA:")
                .append("HealthCare")
                .append(",")
                .append(fsaData.getHealthCareAmount())
                .append("|")
                .append("Rx")
                .append(",")
                .append(fsaData.getRxAmount())
                .append("|")
                .append("Vision")
                .append(",")
                .append(fsaData.getVisionAmount())
                .append("|")
                .append("Dental")
                .append(",")
                .append(fsaData.getDentalAmount())
                .append("|")
                .append("Clinical")
                .append(",")
                .append(fsaData.getClinicalAmount())
                .append("|")
                .append("CoPay")
                .append(",")
                .append(fsaData.getCopayAmount())
                .append("|")
                .append("Transit")
                .append(",")
                .append(fsaData.getTransitAmount())
                .append("|")
                .append("OverTheCounter")
                .append(",")
                .append(fsaData.getOverTheCounterAmount());
        return packStringBuilder.toString();
    }

    /**
     * Null maps to GiftCardType.NOT_SET.
     */
    private static String packGiftCardType(GiftCardType giftCardType) {
        if (giftCardType == null) giftCardType = GiftCardType.NOT_SET;
        return giftCardType.getIndex();
    }

    /**
     * Null maps to GiftTenderType.NOT_SET.
     */
    private static String packGiftTenderType(GiftTenderType giftTenderType) {
        if (giftTenderType == null) giftTenderType = GiftTenderType.NOT_SET;
        return giftTenderType.getIndex();
    }

    /**
     * Packs five credential positions: merchant id, service user, service password, user name and
     * password. A null request gives an empty string.
     */
    public static String packHostCredential(HostCredentialRequest hostCredentialRequest) {
        if (hostCredentialRequest == null) {
            return "";
        }

        final PaxStringBuilder builder = new PaxStringBuilder();
        builder.append(hostCredentialRequest.getMid())
                .append("\u001f")
                .append(hostCredentialRequest.getServiceUser())
                .append("\u001f")
                .append(hostCredentialRequest.getServicePassword())
                .append("\u001f")
                .append(hostCredentialRequest.getUserName())
                .append("\u001f")
                .append(hostCredentialRequest.getPassword());

        return removeUselessUS(builder.toString());
    }

    /**
     * Null maps to LastTransaction.NOT_SET, so callers always get an index string.
     */
    public static String packLastTransaction(LastTransaction lastTransaction) {
        if (lastTransaction == null) lastTransaction = LastTransaction.NOT_SET;
        return lastTransaction.getIndex();
    }

    public static String packLineItemDetails(List<LineItemDetail> lineItemDetailList) {
        final PaxStringBuilder lineItemDetailBuilder = new PaxStringBuilder();
        if (lineItemDetailList == null || lineItemDetailList.isEmpty()) {
            return lineItemDetailBuilder.toString();
        }

        for (int i = 0; i < lineItemDetailList.size(); i++) {
            final LineItemDetail lineItemDetail = lineItemDetailList.get(i);
            // The item's own tax details are nested in the tenth RS position using commas and
            // pipes. They therefore do not collide with the RS and GS separators.
            lineItemDetailBuilder
                    .append(lineItemDetail.getItemSequenceNumber())
                    .append("\u001e")
                    .append(lineItemDetail.getProductCode())
                    .append("\u001e")
                    .append(lineItemDetail.getItemCommodityCode())
                    .append("\u001e")
                    .append(lineItemDetail.getItemDescription())
                    .append("\u001e")
                    .append(lineItemDetail.getItemQuantity())
                    .append("\u001e")
                    .append(lineItemDetail.getItemMeasurementUnit())
                    .append("\u001e")
                    .append(lineItemDetail.getItemUnitPrice())
                    .append("\u001e")
                    .append(lineItemDetail.getItemDiscountAmount())
                    .append("\u001e")
                    .append(lineItemDetail.getItemDiscountRate())
                    .append("\u001e")
                    .append(packTaxDetails(lineItemDetail.getTaxDetails()))
                    .append("\u001e")
                    .append(lineItemDetail.getLineItemTotal());
            // GS goes only between items. For example, three items give two GS characters.
            if (i != lineItemDetailList.size() - 1) {
                lineItemDetailBuilder.append("\u001d");
            }
        }

        // removeUselessUS is applied to the whole line-item string before it is placed in the
        // commercial block.
        return removeUselessUS(lineItemDetailBuilder.toString());
    }

    /**
     * Packs the lodging block as ten US-separated positions; a null lodging gives an empty string.
     * Room rates and lodging items are nested lists. The charge type, no-show flag and special
     * program code positions hold enum indexes.
     */
    public static String packLodging(Lodging lodging) {
        if (lodging == null) {
            return "";
        }

        final PaxStringBuilder builder = new PaxStringBuilder();
        builder.append(lodging.getRoomNumber())
                .append("\u001f")
                .append(lodging.getFolioNumber())
                .append("\u001f")
                .append(packRoomRates(lodging.getRoomRates()))
                .append("\u001f")
                .append(packPrimaryChargeType(lodging.getChargeType()))
                .append("\u001f")
                .append(packLodgingNoShowFlag(lodging.getNoShowFlag()))
                .append("\u001f")
                .append(lodging.getCheckInDate())
                .append("\u001f")
                .append(lodging.getCheckOutDate())
                .append("\u001f")
                .append(packLodgingSpecialProgramCode(lodging.getSpecialProgramCode()))
                .append("\u001f")
                .append(lodging.getDepartureAdjustedAmount())
                .append("\u001f")
                .append(packLodgingItems(lodging.getLodgingItems()));

        return removeUselessUS(builder.toString());

    }

    /**
     * Each lodging item becomes "typeIndex,amount,code", and items are joined by pipes. A null or
     * empty list gives an empty string.
     */
    private static String packLodgingItems(List<LodgingItem> lodgingItemList) {
        if (lodgingItemList == null || lodgingItemList.isEmpty()) {
            return "";
        }

        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        for (LodgingItem item : lodgingItemList) {
            packStringBuilder.append(packAdditionalChargeItemType(item.getItemType()))
                    .append(",")
                    .append(item.getItemAmount())
                    .append(",")
                    .append(item.getItemCode());
            // The separator is omitted after the last item.
            if (lodgingItemList.indexOf(item) != lodgingItemList.size() - 1) {
                packStringBuilder.append("|");
            }
        }
        return packStringBuilder.toString();
    }

    /**
     * Null maps to LodgingNoShowFlag.NOT_SET.
     */
    private static String packLodgingNoShowFlag(LodgingNoShowFlag lodgingNoShowFlag) {
        if (lodgingNoShowFlag == null) lodgingNoShowFlag = LodgingNoShowFlag.NOT_SET;
        return lodgingNoShowFlag.getIndex();
    }

    /**
     * Null maps to LodgingSpecialProgramCode.NOT_SET.
     */
    private static String packLodgingSpecialProgramCode(LodgingSpecialProgramCode lodgingSpecialProgramCode) {
        if (lodgingSpecialProgramCode == null) lodgingSpecialProgramCode = LodgingSpecialProgramCode.NOT_SET;
        return lodgingSpecialProgramCode.getIndex();
    }

    /**
     * Public so other packers can reuse it; null maps to MotoECommerceMode.NOT_SET.
     */
    public static String packMotoECommerceMode(MotoECommerceMode mode) {
        if (mode == null) mode = MotoECommerceMode.NOT_SET;
        return mode.getIndex();
    }

    /**
     * Null maps to MotoECommerceTransactionType.NOT_SET.
     */
    public static String packMotoECommerceTransactionType(MotoECommerceTransactionType transactionType) {
        if (transactionType == null) transactionType = MotoECommerceTransactionType.NOT_SET;
        return transactionType.getIndex();
    }

    /**
     * Packs six positions: mode, transaction type and secure type as enum indexes, then order
     * number, installments and current installment. A null request gives an empty string.
     */
    public static String packMotoEcommerceInfo(MotoECommerceRequest request) {
        if (request == null) {
            return "";
        }

        final PaxStringBuilder builder = new PaxStringBuilder();
        builder.append(packMotoECommerceMode(request.getMode()))
                .append("\u001f")
                .append(packMotoECommerceTransactionType(request.getTransactionType()))
                .append("\u001f")
                .append(packSecureType(request.getSecureType()))
                .append("\u001f")
                .append(request.getOrderNumber())
                .append("\u001f")
                .append(request.getInstallments())
                .append("\u001f")
                .append(request.getCurrentInstallment());
        return removeUselessUS(builder.toString());
    }

    /**
     * Null maps to PrimaryChargeType.NOT_SET.
     */
    private static String packPrimaryChargeType(PrimaryChargeType primaryChargeType) {
        if (primaryChargeType == null) primaryChargeType = PrimaryChargeType.NOT_SET;
        return primaryChargeType.getIndex();
    }

    /**
     * Each room rate becomes "stayDuration,amount,tax", and rates are joined by pipes. A null or
     * empty list gives an empty string.
     */
    private static String packRoomRates(List<RoomRate> roomRateList) {
        if (roomRateList == null || roomRateList.isEmpty()) {
            return "";
        }

        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        for (RoomRate rate : roomRateList) {
            packStringBuilder.append(rate.getStayDuration())
                    .append(",")
                    .append(rate.getRoomRateAmount())
                    .append(",")
                    .append(rate.getRoomRateTax());
            if (roomRateList.indexOf(rate) != roomRateList.size() - 1) {
                packStringBuilder.append("|");
            }
        }
        return packStringBuilder.toString();
    }

    /**
     * Null maps to SafIndicator.NOT_SET.
     */
    public static String packSafIndicator(SafIndicator indicator) {
        if (indicator == null) indicator = SafIndicator.NOT_SET;
        return indicator.getIndex();
    }

    /**
     * Null maps to SafReportIndicator.NOT_SET.
     */
    public static String packSafReportIndicator(SafReportIndicator reportIndicator) {
        if (reportIndicator == null) reportIndicator = SafReportIndicator.NOT_SET;
        return reportIndicator.getIndex();
    }

    /**
     * Null maps to MotoECommerceSecureType.NOT_SET; packMotoEcommerceInfo uses this for its third
     * position.
     */
    public static String packSecureType(MotoECommerceSecureType secureType) {
        if (secureType == null) secureType = MotoECommerceSecureType.NOT_SET;
        return secureType.getIndex();
    }

    /**
     * Builds the envelope through BasePackUtil, passing the fixed string "2.00" along with the
     * caller's protocol version. It then serializes the envelope to JSON with the Gson instance
     * from POSLinkSemiGson.
     */
    public static String packSinglePjRequest(String protocolVersion, Request request) {
        CommRequestJsonEntity commRequestJsonEntity = BasePackUtil.packSinglePjRequest("2.00", protocolVersion, request);

        return POSLinkSemiGson.getGson().toJson(commRequestJsonEntity);
    }

    /**
     * Each tax detail becomes seven comma-separated values: type index, amount, rate, merchant tax
     * id, customer tax id, VAT invoice number and alternate tax id. Details are joined by pipes,
     * and a null or empty list gives an empty string.
     */
    public static String packTaxDetails(List<TaxDetail> taxDetailList) {
        final PaxStringBuilder packStringBuilder = new PaxStringBuilder();
        if (taxDetailList == null || taxDetailList.isEmpty()) {
            return packStringBuilder.toString();
        }

        for (int i = 0; i < taxDetailList.size(); i++) {
            TaxDetail taxDetail = taxDetailList.get(i);
            // A null tax type is replaced inline by TaxType.NOT_SET, so the first value is always
            // an index string.
            packStringBuilder.append((taxDetail.getTaxType() == null ? TaxType.NOT_SET : taxDetail.getTaxType()).getIndex())
                    .append(",")
                    .append(taxDetail.getTaxAmount())
                    .append(",")
                    .append(taxDetail.getTaxRate())
                    .append(",")
                    .append(taxDetail.getMerchantTaxId())
                    .append(",")
                    .append(taxDetail.getCustomerTaxId())
                    .append(",")
                    .append(taxDetail.getValueAddedTaxInvoiceNumber())
                    .append(",")
                    .append(taxDetail.getAlternateTaxId());

            if (i != taxDetailList.size() - 1) {
                packStringBuilder.append("|");
            }
        }
        return packStringBuilder.toString();
    }

    /**
     * Null maps to TaxExemptIndicator.NOT_SET.
     */
    public static String packTaxExempt(TaxExemptIndicator taxExempt) {
        if(taxExempt == null) taxExempt = TaxExemptIndicator.NOT_SET;
        return taxExempt.getIndex();
    }

    /**
     * Merges four request objects into one trace field of eleven US-separated positions. It
     * returns an empty string only when all four are null. Any one being null simply blanks the
     * positions it supplies.
     */
    public static String packTraceInfo(TraceRequest traceRequest, CofRequest cofRequest, HostTraceRequest hostTraceRequest, HostInformationRequest hostInformationRequest) {
        if (traceRequest == null && cofRequest == null && hostTraceRequest == null && hostInformationRequest == null) {
            return "";
        }

        final PaxStringBuilder builder = new PaxStringBuilder();
        // Positions one to seven draw on three sources: reference, invoice, original reference,
        // timestamp and original ECR reference come from the trace request; the authorization code
        // comes from host information; and the ECR transaction id comes from host trace.
        builder.append(traceRequest == null ? "" : traceRequest.getEcrReferenceNumber())
                .append("\u001f")
                .append(traceRequest == null ? "" : traceRequest.getInvoiceNumber())
                .append("\u001f")
                .append(hostInformationRequest == null ? "" : hostInformationRequest.getAuthorizationCode())
                .append("\u001f")
                .append(traceRequest == null ? "" : traceRequest.getOriginalReferenceNumber())
                .append("\u001f")
                .append(traceRequest == null ? "" : traceRequest.getTimeStamp())
                .append("\u001f")
                .append(hostTraceRequest == null ? "" : hostTraceRequest.getEcrTransactionId())
                .append("\u001f")
                .append(traceRequest == null ? "" : traceRequest.getOriginalEcrReferenceNumber());

        // Positions eight and nine hold the card-on-file original payment service value and
        // original authorization response.
        if (cofRequest != null) {
            builder.append("\u001f")
                    .append(cofRequest.getOriginalPaymentService2000())
                    .append("\u001f")
                    .append(cofRequest.getOriginalAuthorizationResponse());
        } else {
            // Without card-on-file data, two separators still keep positions eight and nine as
            // empty slots. This keeps the original trace number and transaction identifier in
            // positions ten and eleven.
            builder.append("\u001f")
                    .append("\u001f");
        }
        // Position ten is the host's original trace number, and position eleven is the
        // card-on-file original transaction identifier.
        builder.append("\u001f")
                .append(hostTraceRequest == null ? "" : hostTraceRequest.getOriginalTraceNumber())
                .append("\u001f")
                .append(cofRequest != null ? cofRequest.getOriginalTransactionIdentifier() : "");

        return removeUselessUS(builder.toString());
    }

    /**
     * Null maps to TransactionResultType.NOT_SET.
     */
    public static String packTransactionResultType(TransactionResultType transactionResultType) {
        if (transactionResultType == null) transactionResultType = TransactionResultType.NOT_SET;
        return transactionResultType.getIndex();
    }

    /**
     * Null maps to VehicleClassId.NOT_SET for the auto-rental vehicle class position.
     */
    private static String packVechicleClassId(VehicleClassId vehicleClassId) {
        if (vehicleClassId == null) vehicleClassId = VehicleClassId.NOT_SET;
        return vehicleClassId.getIndex();
    }

    /**
     * Parses the additional-data string into a key/value map with UnpackUtil.getExtDataMap, then
     * rebuilds it as key=value items separated by US. A key that appears more than once therefore
     * comes out once, and output order follows the map's iteration order.
     */
    public static String removeDuplicatedItems(String additionalData) {
        Map<String, String> stringMap = UnpackUtil.getExtDataMap(additionalData);

        StringBuilder retBuilder = new StringBuilder();

        // Every entry, including the last, gets a trailing US at this point. The check below
        // removes the final one.
        for (Map.Entry<String, String> entry : stringMap.entrySet()) {
            retBuilder.append(entry.getKey()).append("=").append(entry.getValue()).append("\u001f");
        }

        String retString = retBuilder.toString();

        // The check matters for an empty map, where the builder is empty and nothing must be cut.
        // In that case the method returns an empty string.
        if (retString.endsWith("\u001f")) {
            return retString.substring(0, retString.length() - 1);
        }
        return retString;
    }
}
